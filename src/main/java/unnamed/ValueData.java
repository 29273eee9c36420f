/*
 * Pairs a string value and an int code with an expiry time.
 */
package unnamed;

public class ValueData {
    public String value;
    public int code;
    public long expiredAt;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // Expiry is the construction time in epoch milliseconds plus 86,400,000 ms, which is 24
        // hours.
        this.expiredAt = System.currentTimeMillis() + 24 * 3600 * 1000L;
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiredAt +
                '}';
    }
}
