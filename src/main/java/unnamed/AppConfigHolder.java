/*
 * Process-wide singleton exposing three schedulers and a callback transform; each scheduler getter
 * returns null, and transform returns its argument unchanged.
 */
package unnamed;

import rx.Scheduler;

public class AppConfigHolder {

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }

    public static final AppConfigHolder INSTANCE = new AppConfigHolder();

    public Scheduler getPrimary() {
        return null;
    }

    public Scheduler getSecondary() {
        return null;
    }

    public Scheduler getTertiary() {
        return null;
    }

    public VoidCallback transform(VoidCallback component) {
        return component;
    }

}
