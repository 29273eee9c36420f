package unnamed;

/**
 * 调度器配置的登记处：当前的调度器钩子
 */
public class ConfigRegistry {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public volatile AppConfigHolder sections = AppConfigHolder.getInstance();

    public static ConfigRegistry getInstance() {
        return INSTANCE;
    }

    public AppConfigHolder getSections() {
        return sections;
    }
}
