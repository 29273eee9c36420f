/*
 * Holds a chat mode index and an image scale index, loaded from AppConfig when the instance is
 * built. getModeValue turns the mode into a value based on 14, and getScale turns the index into a
 * factor based on 1.0. The save methods write through to AppConfig, while the set methods change
 * only this object.
 */
package unnamed;

public class AppSettings {
    public interface Listener {
        void onModeChanged(int modeIndex);

        void onScaleChanged(int scaleIndex);
    }

    /**
     * Read from AppConfig once, when the instance is built, passing 2; the shared INSTANCE is
     * built when Holder is first loaded.
     */
    public int mode = AppConfig.getInstance().getChatFontSize(2);
    public int scaleIndex = AppConfig.getInstance().getChatImageSize(1);

    public static final class Holder {
        public static final AppSettings INSTANCE = new AppSettings();

        public static AppSettings getInstance() {
            return INSTANCE;
        }
    }

    public AppSettings() {
    }

    public static AppSettings getInstance() {
        return AppSettings.Holder.getInstance();
    }

    /**
     * Any mode without a case, including negatives, falls to 0, as mode 2 does, so getModeValue
     * gives 14 for it.
     */
    public final int modeToCode(int mode) {
        switch (mode) {
            case 0:
                return -2;
            case 1:
                return -1;
            case 2:
            default:
                return 0;
            case 3:
                return 1;
            case 4:
                return 2;
            case 5:
                return 4;
            case 6:
                return 6;
        }
    }

    public final float indexToScale(int index) {
        switch (index) {
            case 0:
                return -0.25F;
            case 1:
            default:
                return 0.0F;
            case 2:
                return 0.25F;
            case 3:
                return 0.5F;
        }
    }

    public int getModeValue() {
        // Mode 5 maps to 4, which gives 18; mode 0 maps to -2, which gives 12.
        return 14 + this.modeToCode(this.mode);
    }

    public float getScale() {
        // Index 0 gives 0.75 and index 3 gives 1.5; any other index gives 1.0.
        return 1.0F + this.indexToScale(this.scaleIndex);
    }

    /**
     * Unlike setMode, this also stores the value in AppConfig, so a newly built instance reads it
     * back.
     */
    public void saveMode(int mode) {
        this.mode = mode;
        AppConfig.getInstance().setChatFontSize(mode);
    }

    public void saveScaleIndex(int scaleIndex) {
        this.scaleIndex = scaleIndex;
        AppConfig.getInstance().setChatImageSize(scaleIndex);
    }

    /**
     * Changes only the in-memory field; AppConfig keeps its earlier value.
     */
    public void setMode(int modeIndex) {
        this.mode = modeIndex;
    }

    public void setScaleIndex(int scaleIndex) {
        this.scaleIndex = scaleIndex;
    }
}
