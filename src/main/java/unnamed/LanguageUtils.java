package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * 应用语言：用户选择的语言由 LanguageProvider 给出，没有选择时跟随系统
 */
public class LanguageUtils {

    public interface LanguageProvider {
        String getLanguage();
    }

    public static final String[] SUPPORTED = {"zh", "en"};

    @Nullable
    public static volatile LanguageProvider provider;

    public static void setLanguageProvider(LanguageProvider languageProvider) {
        provider = languageProvider;
    }

    /** 用户选择并保存的语言，没有时为 null */
    @Nullable
    public static String getSavedLanguage() {
        LanguageProvider p = provider;
        return p == null ? null : p.getLanguage();
    }

    public static String getLanguage() {
        String saved = getSavedLanguage();
        return TextUtils.isEmpty(saved) ? getSystemLanguage() : saved;
    }

    public static String getSystemLanguage() {
        return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    }

    public static boolean isSupported(@Nullable String language) {
        for (String s : SUPPORTED) {
            if (s.equals(language)) {
                return true;
            }
        }
        return false;
    }

    public static Locale getCurrentLocale() {
        return new Locale(getLanguage());
    }

    public static Context applyLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    public static Context applyLanguage(Context context, String language) {
        return applyLocale(context, new Locale(language));
    }

    public static Context attachLanguage(Context context, @Nullable String language) {
        return TextUtils.isEmpty(language) ? context : applyLanguage(context, language);
    }
}
