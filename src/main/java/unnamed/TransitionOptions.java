/*
 * Base for Glide transition options, holding a transition factory that starts as the no-transition
 * factory. clone makes a shallow copy typed as the subclass, and equality and hashing depend only
 * on the factory.
 */
package unnamed;

import com.bumptech.glide.request.transition.TransitionFactory;

import com.bumptech.glide.request.transition.NoTransition;

public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    public TransitionFactory<? super TranscodeType> transitionFactory;

    public TransitionOptions() {
        this.transitionFactory = NoTransition.getFactory();
    }

    @Override
    public final CHILD clone() {
        try {
            // Object.clone copies the fields, so the clone shares the same factory instance, and
            // implementing Cloneable keeps the exception from being thrown.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final TransitionFactory<? super TranscodeType> getTransitionFactory() {
        return this.transitionFactory;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TransitionOptions) {
            TransitionOptions<?, ?> that = (TransitionOptions) o;
            // Any two TransitionOptions instances compare equal when their factories match, even
            // across different subclasses.
            return com.bumptech.glide.util.Util.bothNullOrEqual(this.transitionFactory, that.transitionFactory);
        }
        return false;
    }

    @Override
    public int hashCode() {
        TransitionFactory<? super TranscodeType> transitionFactory = this.transitionFactory;
        if (transitionFactory != null) {
            return transitionFactory.hashCode();
        }
        return 0;
    }
}
