package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selbedex.talkmaker.bean.TabSpaceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings kept for the signed-in user, in a preferences file per user id (teenager mode and its
 * password, daily usage minutes, cached space tabs, IM user sig, ...).
 */
public class UserSettings {
    public static String userId;
    public static UserSettings instance;

    public final SharedPreferences prefs;

    public UserSettings(String uid) {
        prefs = AppHolder.getContext().getSharedPreferences("user_settings_" + uid, Context.MODE_PRIVATE);
    }

    /** Switches to the given user's settings from the next getInstance call on. */
    public static synchronized void setUserId(String uid) {
        if (!TextUtils.equals(userId, uid)) {
            userId = uid;
            instance = null;
        }
    }

    public static synchronized UserSettings getInstance() {
        if (instance == null) {
            if (userId == null) {
                userId = AppConfig.getInstance().getUserId();
            }
            instance = new UserSettings(userId);
        }
        return instance;
    }

    public boolean isTeenagerModeEnabled() {
        return prefs.getBoolean("teenagerMode", false);
    }

    public void setRestricted(boolean restricted) {
        prefs.edit().putBoolean("teenagerMode", restricted).apply();
    }

    public String getPassword() {
        return prefs.getString("teenagerPassword", "");
    }

    public void setPassword(String password) {
        prefs.edit().putString("teenagerPassword", password).apply();
    }

    public boolean hasPassword() {
        return !TextUtils.isEmpty(getPassword());
    }

    /** Minutes of use counted on the given day. */
    public int getUsageCount(String day) {
        return prefs.getInt("usage_" + day, 0);
    }

    public void setUsageCount(String day, int count) {
        prefs.edit().putInt("usage_" + day, count).apply();
    }

    /** The space tabs as JSON text (a list of TabSpaceBean). */
    public String getTabs() {
        return prefs.getString("spaceTabs", "");
    }

    public void setTabs(String tabs) {
        prefs.edit().putString("spaceTabs", tabs).apply();
    }

    /** The cached space tabs; empty when none are stored or the text does not parse. */
    @NonNull
    public List<TabSpaceBean> getSpaceTabs() {
        String tabs = getTabs();
        if (!TextUtils.isEmpty(tabs)) {
            try {
                List<TabSpaceBean> list = GsonProvider.getGson().fromJson(tabs, GsonProvider.listType(TabSpaceBean.class));
                if (list != null) {
                    return list;
                }
            } catch (Exception ignore) {
            }
        }
        return new ArrayList<>();
    }

    public void saveSpaceTabs(List<TabSpaceBean> tabs) {
        setTabs(GsonProvider.getGson().toJson(tabs));
    }

    public boolean isApEnabled() {
        return prefs.getBoolean("apEnabled", false);
    }

    public boolean isApClicked() {
        return prefs.getBoolean("apClicked", false);
    }

    /** Together with getLevel, decides whether reward-ad tasks are offered. */
    public boolean isEnabled() {
        return prefs.getBoolean("enabled", false);
    }

    public int getLevel() {
        return prefs.getInt("level", 0);
    }

    public void setUserSig(String userSig) {
        prefs.edit().putString("userSig", userSig).apply();
    }
}
