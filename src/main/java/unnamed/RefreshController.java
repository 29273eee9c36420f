/*
 * Controls a refresh layout: it exposes the layout's ViewGroup and RefreshState and offers reset,
 * enabling and scaling. Each mutator returns a RefreshController, so calls can be chained.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshController {
    @NonNull
    ViewGroup getLayout();

    @NonNull
    RefreshState getState();

    RefreshController reset();

    RefreshController setEnabled(boolean enabled);

    /**
     * The scale is annotated to lie between 1.0 and 10.0.
     */
    RefreshController setScale(@FloatRange(from = 1.0d, to = 10.0d) float scale);
}
