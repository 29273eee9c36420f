package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;

public abstract class AnimationBuilder<T> {
    public SparseArray<razerdp.util.animation.OooO0O0> animations;

    // Stores the config under its key, replacing any earlier one with the same key
    public void addAnimation(@NonNull razerdp.util.animation.OooO0O0 config) {
        if (this.animations == null) {
            this.animations = new SparseArray<>();
        }
        // SparseArray.append is fastest for increasing keys and does not itself clear an old
        // entry, so the old one is deleted first.
        this.animations.delete(config.OooO0o());
        this.animations.append(config.OooO0o(), config);
    }

    /**
     * Returns this cast to T so calls can be chained on the subclass type.
     */
    public T withEnter(@NonNull razerdp.util.animation.OooO00o config) {
        addAnimation(config);
        return (T) this;
    }

    public T withExit(@NonNull razerdp.util.animation.OooO0OO config) {
        addAnimation(config);
        return (T) this;
    }

    public T withShow(@NonNull razerdp.util.animation.OooO0o config) {
        addAnimation(config);
        return (T) this;
    }
}
