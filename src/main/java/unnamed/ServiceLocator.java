/*
 * Singleton holding three RxJava schedulers, resolved once when INSTANCE is created. Each
 * scheduler comes from ConfigRegistry's sections if one is set there; otherwise the defaults are
 * computation, io and NewThreadScheduler, in that order. The fields are final, so later changes in
 * the registry are not seen.
 */
package unnamed;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class ServiceLocator {

    /**
     * Created when the class is first initialized, so ConfigRegistry must already hold any
     * scheduler overrides before ServiceLocator is first used.
     */
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public final Scheduler primary;
    public final Scheduler secondary;
    public final Scheduler tertiary;

    public ServiceLocator() {
        Scheduler scheduler = ConfigRegistry.getInstance().getSections()
                .getPrimary();
        if (scheduler != null) {
            primary = scheduler;
        } else {
            primary = Schedulers.computation();
        }

        scheduler = ConfigRegistry.getInstance().getSections()
                .getSecondary();
        if (scheduler != null) {
            secondary = scheduler;
        } else {
            secondary = Schedulers.io();
        }

        scheduler = ConfigRegistry.getInstance().getSections()
                .getTertiary();
        if (scheduler != null) {
            tertiary = scheduler;
        } else {
            tertiary = NewThreadScheduler.getInstance();
        }
    }

    /**
     * Only primary has a static shortcut; secondary and tertiary are read through INSTANCE.
     */
    public static Scheduler getPrimary() {
        return INSTANCE.primary;
    }
}
