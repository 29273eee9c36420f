package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences wrapper that collects edits until commit
 */
public class PreferenceStore {

    public SharedPreferences preferences = null;
    public SharedPreferences.Editor editor = null;
    public String prefsName;
    public Context context;
    public boolean timestampDisabled;

    /**
     * Opens the named preferences source
     *
     * @param context           app context
     * @param appName           not used
     * @param prefsName         name of the preferences source
     * @param clearEditorOnOpen not used
     * @param timestampDisabled set to true to disable timestamps
     */
    public PreferenceStore(Context context, String appName, String prefsName,
                           boolean clearEditorOnOpen, boolean timestampDisabled) {
        this.timestampDisabled = timestampDisabled;
        this.prefsName = prefsName;
        this.context = context;
        // With a null context, preferences stays null: every read returns "" and every write or
        // remove is skipped.
        if (context != null) {
            this.preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
    }

    /**
     * Returns string pref
     *
     * @param key key
     * @return pref, or an empty string if missing or empty
     */
    public String getString(String key) {
        // A missing value and an empty value both come back as "", so callers cannot tell them
        // apart. This method never returns null.
        String rVal = "";
        if (preferences != null) {
            String s = preferences.getString(key, "");
            if (!StringUtils4.isNullOrEmpty(s)) {
                rVal = s;
            }
        }
        return rVal;
    }

    /**
     * Sets string pref
     *
     * @param key   key
     * @param value value
     */
    public void putString(String key, String value) {
        // Key "t" is reserved for the commit timestamp and cannot be set here. Null or empty keys
        // are ignored.
        if (!StringUtils4.isNullOrEmpty(key) && !key.equals("t")) {
            ensureEditor();
            if (editor != null) {
                editor.putString(key, value);
            }
        }
    }

    /**
     * Commits any operations to the shared prefs
     *
     * @return true if successful
     */
    public boolean commit() {
        long timestamp = System.currentTimeMillis();
        boolean rVal = true;
        // The timestamp is written only when edits are pending; with no editor, commit writes
        // nothing and returns true. The editor is not cleared afterwards, so later edits reuse it.
        if (editor != null) {
            // Save timestamp if not disabled
            if (!timestampDisabled && preferences != null) {
                editor.putLong("t", timestamp);
            }
            // Commit changes
            if (!editor.commit()) {
                rVal = false;
            }
        }

        if (preferences != null && context != null) {
            // After the commit, the preferences object is fetched again, but only if it was opened
            // before.
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return rVal;
    }

    /**
     * Ensures editor
     */
    public final void ensureEditor() {
        if (editor == null && preferences != null) {
            editor = preferences.edit();
        }
    }

    /**
     * Removes a pref; takes effect on commit
     *
     * @param key key of pref
     */
    public void remove(String key) {
        // The same reserved-key rule as putString applies, so "t" cannot be removed.
        if (!StringUtils4.isNullOrEmpty(key) && !key.equals("t")) {
            ensureEditor();
            if (editor != null) {
                editor.remove(key);
            }
        }
    }
}
