/*
 * Keeps a concurrent map of JsonProvider values keyed by string, loads it from one JSON file at
 * construction, and writes the whole map back as one JSON object. Each put bumps a pending
 * counter; when it reaches maxPending, flush copies the map and persists the copy either on the
 * calling thread or through ThreadUtils.runInBackground. The flushing flag, guarded by this
 * object's monitor, lets only one flush run at a time and is cleared once the write ends. Stored
 * values are rebuilt by reflection, so valueClass needs a public constructor taking a JSONObject
 * and must implement JsonProvider.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class JsonSource {

    /**
     * Filled from the constructor's version argument; the Builder default of 1 makes every put
     * flush.
     */
    public final int maxPending;
    public boolean flushing = false;
    public int pendingCount = 0;
    public final Class<?> valueClass;
    public final String fileName;
    public final ConcurrentHashMap<String, JsonProvider> entries = new ConcurrentHashMap<>();
    public final FileStorage storage;

    public JsonSource(Class<?> valueClass, int version, String fileName) {
        this.valueClass = valueClass;
        this.maxPending = version;
        this.fileName = fileName;
        FileStorage temp = null;
        if (valueClass != null) {
            try {
                // Storage stays null when valueClass is null or FileStorage construction throws;
                // loading and writing then do nothing.
                temp = new FileStorage(StringEncoder2.getStoragePrefix() + "/" + valueClass.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.storage = temp;

        loadEntries();
    }

    public interface JsonProvider {
        JSONObject toJson();
    }

    public void put(String key, JsonProvider data, boolean isMainThread) {
        if (StringUtils3.isEmpty(key) || data == null) {
            return;
        }
        entries.put(key, data);
        int x;
        synchronized (this) {
            pendingCount++;
            x = pendingCount;
        }
        // With maxPending 3, the third put reaches 3 and flushes. If a flush is already running,
        // the counter is not reset, so later puts keep retrying.
        if (x >= maxPending) {
            flush(isMainThread);
        }
    }

    public JsonProvider get(String key) {
        return entries.get(key);
    }

    public void clearStorage() {
        storage.clear();
    }

    public void flush(boolean isMainThread) {
        synchronized (this) {
            if (flushing) {
                return;
            }
            flushing = true;
            pendingCount = 0;
        }
        // Copying first lets puts continue on the live map while the copy is serialized.
        final Map<String, JsonProvider> tmp = new HashMap<>(entries);
        if (isMainThread) {
            persistSnapshot(this, tmp);
        } else {
            ThreadUtils.runInBackground(new Runnable() {
                @Override
                public void run() {
                    persistSnapshot(JsonSource.this, tmp);
                }
            });
        }
    }

    public void clear() {
        entries.clear();
    }

    /**
     * The finally block clears flushing even when writing throws, so a failed write cannot block
     * every later flush.
     */
    public static void persistSnapshot(JsonSource $this, Map<String, JsonProvider> map) {
        try {
            $this.writeEntries(map);
        } finally {
            synchronized ($this) {
                $this.flushing = false;
            }
        }
    }

    public final void writeEntries(Map<String, JsonProvider> data) {
        // An empty snapshot writes nothing, so the file keeps its earlier contents.
        if (storage == null || data == null || data.isEmpty()) {
            return;
        }
        JSONObject obj = new JSONObject();
        // Entries that are null, give null JSON, or throw from toJson are left out, and the rest
        // are still written.
        for (String key : data.keySet()) {
            JsonProvider p = data.get(key);
            if (p == null) {
                continue;
            }
            try {
                JSONObject json = p.toJson();
                if (json == null) {
                    continue;
                }
                obj.put(key, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        byte[] bytes = obj.toString().getBytes();
        if (bytes == null || bytes.length == 0) {
            return;
        }
        storage.write(fileName, bytes);
        synchronized (JsonSource.this) {
            flushing = false;
        }
    }

    public final void loadEntries() {
        if (storage == null || valueClass == null) {
            return;
        }
        byte[] data = storage.get(fileName);
        if (data == null || data.length == 0) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(new String(data));
            Iterator<String> iterator = obj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    JSONObject json = obj.getJSONObject(key);
                    // The first key that fails to load ends loading; keys read before it stay in
                    // the map.
                    Constructor<?> cons = valueClass.getConstructor(JSONObject.class);
                    JsonProvider p = (JsonProvider) cons.newInstance(json);
                    entries.put(key, p);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        public final Class<?> valueClass;
        public int version = 1;
        public String versionName = "v1.0.0";

        public Builder(Class<?> cls) {
            valueClass = cls;
        }

        public JsonSource build() {
            // versionName becomes the file name and version becomes maxPending.
            return new JsonSource(valueClass, version, versionName);
        }

        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }
    }
}
