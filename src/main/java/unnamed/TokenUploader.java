/*
 * Resolves the host configuration for a signed token and reports it through HostResolver.Callback.
 * An invalid token fails at once, and a config with valid hosts in the shared static cacheConfig
 * is returned without a query. Otherwise a LogUploader query runs through the shared SingleFlight
 * under buildCacheKey, and a usable response is parsed and stored. When non-empty, the hosts field
 * replaces QiniuConfig.getHosts for the cache key, the DNS prefetch and each query task.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class TokenUploader extends HostResolver {

    /**
     * 类级别的 Single Flight（防并发重复查询）
     */
    public static final SingleFlight<ResponseHolder> singleFlight = new SingleFlight<>();

    /**
     * 类级别的配置缓存
     */
    public static final JsonSource cacheConfig = new JsonSource.Builder(HostConfig2.class)
            .setVersionName("v1")
            .build();

    /**
     * 外部指定 hosts
     */
    public String[] hosts;

    /**
     * 进行中的任务列表
     */
    public final List<LogUploader> tasks = new ArrayList<>();

    /**
     * 内存缓存：cacheKey -> HostConfig2
     */
    public final Map<String, HostConfig2> tokenCache = new ConcurrentHashMap<>();

    @Override
    public void resolve(com.qiniu.android.storage.Configuration config,
                                         final SignedToken token,
                                         final HostResolver.Callback listener) {

        // A null or invalid token is reported with null info and config, before any cache lookup.
        if (token == null || !token.isValid()) {
            listener.onResolved(Source.invalidToken("invalid token"), null, null);
            return;
        }

        // This UploadInfo reaches the listener only on the cache-hit path; network results carry
        // the query's own info.
        final UploadInfo uploadInfo = new UploadInfo(null);
        uploadInfo.start();

        // The key combines the host list, the config and the owner scope, so a change in any of
        // them misses entries stored under another key.
        final String confitCacheKey = buildCacheKey(config, token.getOwnerScope());

        // 读取缓存
        HostConfig2 hostConfig = null;
        // cacheConfig is static and shared by every instance, and a stored value of any other type
        // counts as a miss.
        Object cachedMem = cacheConfig.get(confitCacheKey);
        if (cachedMem instanceof HostConfig2) {
            hostConfig = (HostConfig2) cachedMem;
        }

        // 缓存命中：验证有效直接返回（不请求网络）
        if (hostConfig != null && hostConfig.hasValidHosts()) {
            uploadInfo.end();
            // A hit is still recorded in tokenCache, so the map holds the last config handed out
            // for each key.
            tokenCache.put(confitCacheKey, hostConfig);
            listener.onResolved(Source.success(), uploadInfo, hostConfig);
            return;
        }

        // DNS 预热
        DnsPrefetcher.prefetchHosts(getHostsOrDefault());

        // Reaching this line means any cached config lacked valid hosts, so fallback is either
        // null or such a config; it is used only if the query fails.
        final HostConfig2 fallback = hostConfig;

        try {
            // The Action starts the query, and the CompleteHandler turns its ResponseHolder into
            // the listener call.
            singleFlight.perform(
                    confitCacheKey,
                    new SingleFlight.Action<ResponseHolder>() {
                        @Override
                        public void run(SingleFlight.CompleteHandler<ResponseHolder> deferred) {
                            // newTask adds the task to tasks, and the query callback removes it
                            // before passing the result on.
                            final LogUploader task = newTask(config, token);
                            task.query(true, new LogUploader.UploadCallback() {
                                @Override
                                public void onComplete(Source upResp, UploadInfo info, JSONObject body) {
                                    unregisterTask(task);
                                    ResponseHolder holder = new ResponseHolder();
                                    ResponseHolder.setResponse(holder, upResp);
                                    ResponseHolder.setBody(holder, body);
                                    ResponseHolder.setInfo(holder, info);

                                    deferred.complete(holder);
                                }
                            });
                        }
                    },
                    new SingleFlight.CompleteHandler<ResponseHolder>() {
                        @Override
                        public void complete(ResponseHolder holder) {
                            Source upResp = ResponseHolder.getResponse(holder);
                            UploadInfo info = ResponseHolder.getInfo(holder);
                            JSONObject body = ResponseHolder.getBody(holder);

                            // A null response, a non-OK response and a missing body all count as
                            // failure.
                            if (upResp == null || !upResp.isOK() || body == null) {
                                if (fallback != null) {
                                    // The fallback goes only into tokenCache, not back into
                                    // cacheConfig, and is reported as success with the original
                                    // response kept in the message.
                                    tokenCache.put(confitCacheKey, fallback);
                                    Source source = Source.success();
                                    source.message = "origin response:" + upResp;
                                    listener.onResolved(source, info, fallback);
                                    return;
                                }
                                // With no fallback, the failed response is passed on unchanged and
                                // may be null.
                                listener.onResolved(upResp, info, null);
                                return;
                            }

                            HostConfig2 fetched = HostConfig2.fromJson(body);
                            // A parsed config without valid hosts is stored nowhere and is
                            // reported as an invalid response.
                            if (fetched.hasValidHosts()) {
                                cacheConfig.put(confitCacheKey, fetched, true);
                                tokenCache.put(confitCacheKey, fetched);

                                listener.onResolved(upResp, info, fetched);
                                return;
                            }

                            Source source = Source.invalidResponse("origin response:" + upResp);
                            listener.onResolved(source, info, null);
                        }
                    }
            );
        } catch (Exception e) {
            // An exception thrown out of perform is reported as an unexpected error with null info
            // and config.
            listener.onResolved(Source.unexpectedError(e.toString()), null, null);
        }
    }

    public final LogUploader newTask(com.qiniu.android.storage.Configuration config, SignedToken token) {
        List<String> hostList = getHostList();
        // A null config is replaced by a freshly built default one.
        com.qiniu.android.storage.Configuration config2 = config == null ? (new com.qiniu.android.storage.Configuration.Builder().build()) : (config);
        UploadOptions options = UploadOptions.empty();
        LogUploader task = new LogUploader(config2, options, hostList, "unknown", null, token);
        tasks.add(task);
        return task;
    }

    public final void unregisterTask(LogUploader task) {
        tasks.remove(task);
    }

    public final String[] getHostsOrDefault() {
        // Custom hosts win only when the array is non-null and non-empty.
        if (hosts != null && hosts.length > 0) {
            return hosts;
        }
        return QiniuConfig.getHosts();
    }

    public List<String> getHostList() {
        // Custom hosts are copied into a new ArrayList, while the default path wraps the returned
        // array with Arrays.asList, a fixed-size list backed by that array.
        if (hosts != null && hosts.length > 0) {
            List<String> hostList = new ArrayList<>();
            Collections.addAll(hostList, hosts);
            return hostList;
        }
        return Arrays.asList(QiniuConfig.getHosts());
    }

    /**
     * For example, ownerScope "s", hosts ["a", "", "b"] and accelerateUploading false build
     * "a:b:ss:false", because the suffix repeats the scope, and that string goes to
     * Base64Utils.encodeString. Null and empty hosts are skipped. With no hosts, the raw
     * ownerScope is returned unencoded and the config is ignored.
     */
    public final String buildCacheKey(com.qiniu.android.storage.Configuration config, String ownerScope) {
        String uniqueKey = ownerScope;
        if(config != null){
            String suffix = ownerScope + ownerScope + ":" + (config).accelerateUploading;
            uniqueKey = suffix;
        }
        List<String> hostList = getHostList();
        if(ListUtils.isEmpty(hostList)){
            return ownerScope;
        }
        StringBuilder key = new StringBuilder();
        for (String host : hostList) {
            if (host == null || host.isEmpty()) {
                continue;
            }
            key.append(host).append(":");
        }
        key.append(uniqueKey);
        return Base64Utils.encodeString(key.toString());
    }

    public static JsonSource getConfig() {
        return cacheConfig;
    }

    public static Map getTokenCache(TokenUploader tokenUploader) {
        return tokenUploader.tokenCache;
    }

    // ------------------------
    // internal holder
    // ------------------------

    public static class ResponseHolder {
        public Source response;
        public JSONObject body;
        public UploadInfo info;

        public static Source getResponse(ResponseHolder holder) {
            return holder.response;
        }

        public static Source setResponse(ResponseHolder holder, Source upResp) {
            holder.response = upResp;
            return upResp;
        }

        public static JSONObject getBody(ResponseHolder holder) {
            return holder.body;
        }

        public static JSONObject setBody(ResponseHolder holder, JSONObject body) {
            holder.body = body;
            return body;
        }

        public static UploadInfo setInfo(ResponseHolder holder, UploadInfo info) {
            holder.info = info;
            return info;
        }

        public static UploadInfo getInfo(ResponseHolder holder) {
            return holder.info;
        }
    }

    /**
     * Clears the shared cache in memory and in storage for every instance, but leaves each
     * instance's tokenCache untouched.
     */
    public static void resetConfig() {
        cacheConfig.clear();
        cacheConfig.clearStorage();
    }
}
