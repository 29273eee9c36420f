/*
 * Holds host configurations parsed from a JSON object with a "hosts" array. It keeps only entries
 * that HostConfig.fromJson returns and that report isFresh. The list-based constructors turn
 * configs into such JSON through buildJson and then reparse it, so stale entries are dropped on
 * that path as well. The original JSON is kept for toJson, and clone copies each host and rebuilds
 * the object the same way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HostConfig2 implements Cloneable, JsonSource.JsonProvider {

    /**
     * Only the list constructor and clone set this; the JSON constructor leaves it false.
     */
    public boolean strictMode;

    /**
     * json原始值
     * {
     * "hosts": [
     * {},
     * {}
     * }
     */
    public JSONObject json;

    /**
     * 所有可用的节点
     */
    public final ArrayList<HostConfig> hosts = new ArrayList<>();

    public HostConfig2(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            // 解析hosts数组
            JSONArray array = json.getJSONArray("hosts");
            if (array.length() == 0) {
                // An empty array leaves json null, as does a missing "hosts" key, because
                // getJSONArray throws and the exception is caught below.
                return;
            }

            for (int i = 0; i < array.length(); i++) {
                HostConfig config = HostConfig.fromJson(array.getJSONObject(i));
                if (config != null && config.isFresh()) {
                    hosts.add(config);
                }
            }

            // Set only after the whole array is read, so toJson returns null for null, empty or
            // failing input even if some hosts were already added.
            this.json = json;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HostConfig2(List<HostConfig> hosts) {
        this(hosts, false);
    }

    public HostConfig2(List<HostConfig> hosts, boolean strictMode) {
        this(buildJson(hosts));
        this.strictMode = strictMode;
    }

    public static JSONObject buildJson(List<HostConfig> configs) {
        JSONArray jaHosts = new JSONArray();
        for (HostConfig config : configs) {
            // Configs without rawJson are skipped, so they disappear from the rebuilt object.
            if (config != null && config.rawJson != null) {
                jaHosts.put(config.rawJson);
            }
        }

        JSONObject json = new JSONObject();
        try {
            json.put("hosts", jaHosts);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    public static HostConfig2 fromJson(JSONObject json) {
        return new HostConfig2(json);
    }

    @Override
    public JSONObject toJson() {
        return json;
    }

    /**
     * isFresh is checked again for every host, so a single stale entry makes the result false; an
     * empty list also gives false.
     */
    public boolean hasValidHosts() {
        if (hosts == null || hosts.isEmpty()) {
            return false;
        }
        for (HostConfig host : hosts) {
            if (host.isFresh()) {
                continue;
            }
            return false;
        }

        return true;
    }

    @Override
    public Object clone() {
        ArrayList<HostConfig> configCloneList = new ArrayList<>();
        if (hosts != null && !hosts.isEmpty()) {
            for (HostConfig config : hosts) {
                configCloneList.add((HostConfig) config.clone());
            }
        }

        // Rebuilding through the list constructor drops any cloned host that is no longer fresh or
        // lacks rawJson.
        HostConfig2 config = new HostConfig2(configCloneList);
        config.strictMode = strictMode;
        return config;
    }
}
