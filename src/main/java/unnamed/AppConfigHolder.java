package unnamed;

/**
 * Every section getter returns null, so callers must handle a missing section.
 */
public class AppConfigHolder {

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }

    public static final AppConfigHolder INSTANCE = new AppConfigHolder();

    public ConfigSection getPrimary() {
        return null;
    }

    public ConfigSection getSecondary() {
        return null;
    }

    public ConfigSection getTertiary() {
        return null;
    }

    /**
     * Hands back the same callback unchanged.
     */
    public VoidCallback transform(VoidCallback component) {
        return component;
    }

}
