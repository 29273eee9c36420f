/*
 * Contract for storing, reading and removing raw byte arrays under string keys.
 */
package unnamed;

public interface KeyValueStore {

    void remove(String key);

    void put(String key, byte[] value);

    byte[] get(String key);
}
