package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.bean.MixClientRespBean;

/**
 * Loads the server's client configuration (path "mix/client": ad ids, rules links, topics, tabs,
 * customer service, ...) and keeps the last one fetched for the whole process.
 */
public class CustomServiceLoader {
    public static final CustomServiceLoader INSTANCE = new CustomServiceLoader();

    public volatile MixClientRespBean config;

    public static CustomServiceLoader getInstance() {
        return INSTANCE;
    }

    /** The configuration fetched last, or null before the first successful fetch. */
    @Nullable
    public MixClientRespBean getConfig() {
        return config;
    }

    public void saveMixClient(@Nullable MixClientRespBean bean) {
        config = bean;
    }

    /** Answers from the kept configuration when there is one, else fetches it. */
    public void load(@Nullable MixClientCallback callback) {
        fetch(false, callback);
    }

    /** With force, always asks the server; the callback may be null. */
    public void fetch(boolean force, @Nullable MixClientCallback callback) {
        MixClientRespBean cached = config;
        if (!force && cached != null) {
            if (callback != null) {
                callback.onSuccess(cached);
            }
            return;
        }
        ApiClient.getInstance().get(MixClientRespBean.class, "mix/client", new HttpCallback<MixClientRespBean>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable MixClientRespBean data, @Nullable String logId) {
                if (data != null) {
                    saveMixClient(data);
                }
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable MixClientRespBean data, @Nullable String logId) {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onError(@NonNull Throwable error) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * The features that rest on the server's client configuration (archive, AI feed mode, AI
     * character creation) are offered once that configuration is at hand.
     */
    public static void checkEnabled(@NonNull EnableCallback callback) {
        getInstance().load(new MixClientCallback() {
            @Override
            public void onSuccess(@Nullable MixClientRespBean bean) {
                callback.onResult(bean != null);
            }

            @Override
            public void onFailure() {
                callback.onResult(false);
            }
        });
    }

    public interface MixClientCallback {
        void onSuccess(@Nullable MixClientRespBean bean);

        default void onFailure() {
        }
    }

    public interface EnableCallback {
        void onResult(boolean enable);
    }
}
