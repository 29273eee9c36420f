/*
 * Looks up one keyed value in the host's launch data and converts it to the requested type.
 * resolve picks the bundle by host kind: an Activity's intent extras, a platform Fragment's
 * arguments or an AndroidX Fragment's arguments. It hands the raw value and the type name to
 * coerceToType, which tries an exact class match, then string parsing, then a Serializable or
 * Parcelable pass-through, then an assignability check for nested classes.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Objects;

/**
 * Resolves a value for the host from an Activity's intent extras or a Fragment's arguments.
 */
public final class IntentFragmentArgResolver implements ValueResolver {

    @Override
    public <T> T resolve(String typeName,
                        Object host,
                        @Nullable MemberDescriptor descriptor) {
        // Only a present descriptor with index 0 is served; a null descriptor or any other index
        // yields null.
        if (descriptor == null || descriptor.getIndex() != 0) {
            return null;
        }

        if (host instanceof final Activity activity) {
            final Intent intent = activity.getIntent();
            // A missing intent, missing extras or an absent key all reach coerceToType as null,
            // which returns null.
            return coerceToType(intent != null && intent.getExtras() != null ? intent.getExtras().get(descriptor.getKey()) : null, typeName);
        }

        if (host instanceof final Fragment fragment) {
            final Bundle args = fragment.getArguments();
            return coerceToType(args != null ? args.get(descriptor.getKey()) : null, typeName);
        }

        // The AndroidX Fragment is a separate class from the platform one, so it needs its own
        // check; any other host yields null.
        if (host instanceof final androidx.fragment.app.Fragment compatFragment) {
            final Bundle args = compatFragment.getArguments();
            return coerceToType(args != null ? args.get(descriptor.getKey()) : null, typeName);
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    public final <T> T coerceToType(Object value,
                               String typeName) {
        if (value == null || typeName == null) {
            return null;
        }

        if (ClassUtils.isSameClassName(value.getClass().getName(), typeName)) {
            return (T) value;
        }

        // If parsing throws NumberFormatException, the String still reaches the Serializable check
        // below and is returned unchanged.
        if (Objects.equals(value.getClass().getName(),"java.lang.String")
                || Objects.equals(value.getClass().getName(),"kotlin.String")) { // parse string values
            try {
                return (T) ClassUtils.parseValue(typeName, value.toString());
            } catch (NumberFormatException e) {
                // do nothing move to next step
            }
        }

        if (value instanceof Serializable || value instanceof Parcelable) { // directly cast
            return (T) value;
        }

        if (value.getClass().getName().contains("$")) { // nested or anonymous class
            final Class<?> typeClass = ClassUtils.forName(typeName);
            if (typeClass != null &&
                    (Objects.equals(typeClass.getName(), value.getClass().getName())
                            || typeClass.isAssignableFrom(value.getClass()))) {
                return (T) value;
            }
        }

        return null;
    }
}
