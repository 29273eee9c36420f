/*
 * Fluent builder base that collects animation configs in a sparse array keyed by each config's
 * key. Every with-method stores its config through addAnimation and returns the builder cast to
 * the subclass type, so calls can be chained.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;

public abstract class AnimationBuilder<T> {
    public SparseArray<razerdp.util.animation.BaseAnimationConfig> animations;

    // Stores the config under its key, replacing any earlier one with the same key
    public void addAnimation(@NonNull razerdp.util.animation.BaseAnimationConfig config) {
        // The array is created on the first add, so animations stays null until some config has
        // been added.
        if (this.animations == null) {
            this.animations = new SparseArray<>();
        }
        this.animations.delete(config.key());
        this.animations.append(config.key(), config);
    }

    public T withScale(@NonNull razerdp.util.animation.ScaleConfig config) {
        addAnimation(config);
        return (T) this;
    }

    public T withAlpha(@NonNull razerdp.util.animation.AlphaConfig config) {
        addAnimation(config);
        return (T) this;
    }

    public T withTranslation(@NonNull razerdp.util.animation.TranslationConfig config) {
        addAnimation(config);
        return (T) this;
    }
}
