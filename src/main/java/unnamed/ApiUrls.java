/*
 * Supplies the service base addresses: a fixed default, a fixed international one, and a custom
 * one read from a static provider that callers install with setUrlProvider.
 */
package unnamed;

public class ApiUrls {
    public static UrlProvider urlProvider;

    public static void setUrlProvider(UrlProvider urlProvider) {
        ApiUrls.urlProvider = urlProvider;
    }

    // The provider's address is used only when requested and enabled; otherwise the fixed address
    public static String getBaseUrl(boolean useCustomUrl) {
        if (!useCustomUrl || !AppConfig2.customBaseUrlEnabled) {
            return "https://api.appservice.example/fm/v2/";
        }

        // With the custom address requested and enabled but no provider installed, callers get
        // null.
        if (urlProvider == null)
            return null;

        final String baseUrl = urlProvider.getKey();
        // The suffix is normalised so the path is never doubled: a key ending in "/" gets only
        // "fm/v2/" appended.
        return baseUrl.endsWith("/fm/v2/") ? baseUrl : baseUrl.endsWith("/") ? baseUrl + "fm/v2/" : baseUrl + "/fm/v2/";
    }

    public static String getIntlBaseUrl() {
        return "https://intl.appservice.example/fm/v2/";
    }
}
