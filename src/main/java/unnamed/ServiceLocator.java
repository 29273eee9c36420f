package unnamed;

public final class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public final ConfigSection primary;
    public final ConfigSection secondary;
    public final ConfigSection tertiary;

    public ServiceLocator() {
        ConfigSection scheduler = ConfigRegistry.getInstance().getSections()
                .getPrimary();
        if (scheduler != null) {
            primary = scheduler;
        } else {
            primary = new PrimaryConfigSection();
        }

        scheduler = ConfigRegistry.getInstance().getSections()
                .getSecondary();
        if (scheduler != null) {
            secondary = scheduler;
        } else {
            secondary = new SecondaryConfigSection();
        }

        scheduler = ConfigRegistry.getInstance().getSections()
                .getTertiary();
        if (scheduler != null) {
            tertiary = scheduler;
        } else {
            tertiary = NewThreadScheduler.getInstance();
        }
    }

    public static ConfigSection getPrimary() {
        return INSTANCE.primary;
    }
}
