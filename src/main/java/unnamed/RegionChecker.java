package unnamed;

/**
 * Keeps the chosen server region and language together.
 */
public class RegionChecker {
    /**
     * The language goes through LocaleHelper, so the request headers and the app context follow it.
     */
    public static void saveRegionAndLanguage(String serverName, String serverUrl, String language) {
        AppConfig.getInstance().setRegionName(serverName);
        AppConfig.getInstance().setRegionDomain(serverUrl);
        LocaleHelper.setLanguage(language);
    }
}
