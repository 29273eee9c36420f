/*
 * Callback contract for an image-load target. It is told when a load starts, fails, finishes with
 * a resource and optional Transition, or is cleared. It reports its size through Glide's
 * SizeReadyCallback and holds its current TaskController.
 */
package unnamed;

import com.bumptech.glide.request.target.SizeReadyCallback;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Target2<R> extends LifecycleCallbacks {


    void onLoadStarted(@Nullable Drawable placeholder);


    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

    void onLoadCleared(@Nullable Drawable placeholder);


    void getSize(@NonNull SizeReadyCallback cb);


    void removeCallback(@NonNull SizeReadyCallback cb);


    void setRequest(@Nullable TaskController request);


    @Nullable
    TaskController getRequest();
}
