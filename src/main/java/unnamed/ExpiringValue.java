/*
 * Mutable cache entry pairing a string value with an absolute expiry time in epoch milliseconds
 * and an attempts counter.
 */
package unnamed;

public class ExpiringValue {
    public String key;
    public long expireTime;
    public String value;
    public int attempts;

    public ExpiringValue(String key) {
        this.key = key;
    }

    public void setAttempts(int attempts){
        this.attempts = attempts;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isValid() {
        // A new entry and expire() both leave expireTime at 0, so both read invalid.
        return expireTime > System.currentTimeMillis();
    }

    public void expire(){
        this.expireTime = 0;
    }
}
