package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

public class ThemeChangeNotifier {

    /**
     * Applies the user's dark mode choice; AppCompat then recreates the open activities in it.
     */
    public static void notifyChanged() {
        AppCompatDelegate.setDefaultNightMode(AppConfig.getInstance().isDarkModeByUser()
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
