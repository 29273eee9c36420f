/*
 * Collects UploadInfo entries under the key of each entry's session listener, merging entries that
 * share a key and recording first-insertion order in keyOrder so lastChildValue can return the
 * newest key's entry. setLastChild records an item and routes it through addChild, while
 * totalSize, countResolved and sumCounts walk the map and aggregate over its current values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClientNode extends TransferRecordBase {

    public ArrayList<Session> children;
    public UploadInfo lastChild;
    public String name;

    public List<String> keyOrder = new CopyOnWriteArrayList<>();
    public Map<String, UploadInfo> childrenByKey = new ConcurrentHashMap<>();

    public ClientNode(String name) {
        this.name = name;
    }

    /**
     * Reads the key added most recently: with keys a then b, b's entry is returned even if a was
     * merged into later. Null when nothing has been added.
     */
    public UploadInfo lastChildValue() {
        int c = keyOrder.size();
        if (c < 1) {
            return null;
        }
        String key_ = keyOrder.get(c - 1);
        return childrenByKey.get(key_);
    }

    public Long totalSize() {
        Long r = 0L;
        for (String childKey : childrenByKey.keySet()) {
            UploadInfo node = childrenByKey.get(childKey);
            if (node != null) {
                r += node.getTotalSize();
            }
        }
        return r;
    }

    /**
     * Items lacking a session, listener or key are dropped without error. A repeated key merges
     * into the stored entry and keeps its original place in keyOrder.
     */
    public void addChild(UploadInfo item) {
        if (item == null || item.session == null || item.session.getListener() == null || item.session.getListener().key == null) {
            return;
        }
        String key = item.session.getListener().key;
        UploadInfo val1 = childrenByKey.get(key);
        if (val1 != null) {
            val1.merge(item);
        } else {
            keyOrder.add(key);
            childrenByKey.put(key, item);
        }
    }

    public UploadInfo getLastChild() {
        return lastChild;
    }

    public String getName() {
        return name;
    }

    /**
     * The key is read again from each entry's session rather than from the map, and only keys
     * other than the literal "unknown" are counted.
     */
    public Long countResolved() {
        Long c = 0L;
        for (String childKey : childrenByKey.keySet()) {
            UploadInfo node = childrenByKey.get(childKey);
            if (node != null) {
                if (node.session == null || node.session.getListener() == null) {
                    continue;
                }
                String r = node.session.getListener().key;
                if (!r.equals("unknown")) {
                    c++;
                }
            }
        }
        return c;
    }

    public Long sumCounts() {
        Long c = 0L;
        for (String childKey : childrenByKey.keySet()) {
            UploadInfo node = childrenByKey.get(childKey);
            if (node != null) {
                c += (long) node.getCount().intValue();
            }
        }
        return c;
    }

    public void setLastChild(UploadInfo lastChild) {
        this.lastChild = lastChild;
        addChild(lastChild);
    }
}
