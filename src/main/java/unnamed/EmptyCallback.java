/*
 * HttpCallback for JsonElement responses whose three methods all do nothing, so success, failure
 * and error outcomes are discarded without touching their arguments.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;

public final class EmptyCallback implements HttpCallback<JsonElement> {

    @Override
    public void onSuccess(int code, @Nullable String reason, @Nullable JsonElement response, @Nullable String trace) {

    }

    @Override
    public void onFailure(int version, @Nullable String reason, @Nullable JsonElement response, @Nullable String trace) {

    }

    @Override
    public void onError(@NonNull Throwable e) {

    }
}
