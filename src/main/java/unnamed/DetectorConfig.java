package unnamed;

/**
 * 安全检测的开关
 */
public class DetectorConfig {
    public final boolean debugDetect;
    public final boolean hookDetect;
    public final boolean emulatorDetect;
    public final boolean rootDetect;
    public final boolean signatureDetect;
    public final String key;
    public final boolean strictMode;
    public final boolean log;

    public DetectorConfig(Builder b) {
        debugDetect = b.debugDetect;
        hookDetect = b.hookDetect;
        emulatorDetect = b.emulatorDetect;
        rootDetect = b.rootDetect;
        signatureDetect = b.signatureDetect;
        key = b.key;
        strictMode = b.strictMode;
        log = b.log;
    }

    public static class Builder {
        boolean debugDetect;
        boolean hookDetect;
        boolean emulatorDetect;
        boolean rootDetect;
        boolean signatureDetect;
        String key;
        boolean strictMode;
        boolean log;

        public Builder enableDebugDetect(boolean enable) {
            debugDetect = enable;
            return this;
        }

        public Builder enableHookDetect(boolean enable) {
            hookDetect = enable;
            return this;
        }

        public Builder enableEmulatorDetect(boolean enable) {
            emulatorDetect = enable;
            return this;
        }

        public Builder enableRootDetect(boolean enable) {
            rootDetect = enable;
            return this;
        }

        public Builder enableSignatureDetect(boolean enable) {
            signatureDetect = enable;
            return this;
        }

        public Builder setKey(String value) {
            key = value;
            return this;
        }

        public Builder enableStrictMode(boolean enable) {
            strictMode = enable;
            return this;
        }

        public Builder enableLog(boolean enable) {
            log = enable;
            return this;
        }

        public DetectorConfig build() {
            return new DetectorConfig(this);
        }
    }
}
