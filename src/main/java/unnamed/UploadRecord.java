/*
 * Plain upload record. isNotUplog is false only when type equals "uplog", and it throws on a null
 * type.
 */
package unnamed;

public class UploadRecord {
    public String type;
    public String source;
    public String tag;
    public String key;
    public String content;
    public Long timestamp;

    public boolean isNotUplog() {
        return !(type.equals("uplog"));
    }
}
