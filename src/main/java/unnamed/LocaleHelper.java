/*
 * Selects the app language, stores it in AppConfig, resets the common HTTP parameters and swaps
 * AppHolder's context for one localized to that language.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.selbedex.sdk.http.HttpConfig;

public class LocaleHelper {

    /**
     * Google Play builds follow the system language; all others start in "zh".
     */
    public static void initLanguage() {
        if (GooglePlayChecker.isGooglePlay()) {
            setLanguage(LanguageUtils.getSystemLanguage());
        } else {
            setLanguage("zh");
        }
    }

    /**
     * Null or empty input falls back to the system language, and an unsupported code falls back to
     * "en".
     */
    public static void setLanguage(@Nullable String language) {
        if (TextUtils.isEmpty(language)) {
            language = LanguageUtils.getSystemLanguage();
        }
        if (LanguageUtils.isSupported(language)) {
            AppConfig.getInstance().setUserChooseLang(language);
            HttpConfig.resetCommonParams();
            AppHolder.setContext(LanguageUtils.applyLocale(AppHolder.getContext(), LanguageUtils.getCurrentLocale()));
        } else {
            AppConfig.getInstance().setUserChooseLang("en");
            HttpConfig.resetCommonParams();
            AppHolder.setContext(LanguageUtils.applyLanguage(AppHolder.getContext(), "en"));
        }
    }
}
