/*
 * Keeps the app's saved settings and session values in one shared instance, created on first use
 * and backed by the default MMKV store plus a private SharedPreferences file named "AppData". Most
 * values live only in MMKV. User id, user ticket, chosen language, region domain and region name
 * are written to both stores, and reads fall back from MMKV to the SharedPreferences copy when the
 * MMKV value is empty. The dark-mode flag lives only in SharedPreferences. Login state, region
 * presence and VIP level are worked out from the stored values on every call, and static helpers
 * compare timestamps by calendar day.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public class AppConfig {

    /**
     * Main store; most getters read only this, so a value set here is seen by every later read
     * through any accessor using the same key.
     */
    public final MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Second copy for the dual-written keys. It is built when the instance is created, so the
     * first getInstance() call must come after AppHolder can supply a Context.
     */
    public final SharedPreferences appPrefs = AppHolder.getContext().getSharedPreferences("AppData", Context.MODE_PRIVATE);

    public static AppConfig getInstance() {
        return AppConfig.InstanceHolder.getInstance();
    }

    public MMKV getStore() {
        return this.mmkv;
    }

    /**
     * The JVM initialises this nested class only on first access, so INSTANCE is built once,
     * lazily, without explicit locking.
     */
    public static class InstanceHolder {
        public static final AppConfig INSTANCE = new AppConfig();

        public static AppConfig getInstance() {
            return AppConfig.InstanceHolder.INSTANCE;
        }
    }

    public AppConfig() {
    }

    /**
     * Both times are reduced to yyyy-MM-dd strings in the default time zone and compared as text.
     * For example, 23:50 yesterday against 00:10 now gives two different strings, so the result is
     * false although only 20 minutes passed.
     */
    public static boolean isSameDay(long time){
        String lastTimeStr = formatDate(time);
        String dataString = formatDate(System.currentTimeMillis());

        return TextUtils.equals(lastTimeStr, dataString);
    }

    /**
     * Created once on first formatDate call and reused afterwards; it captures the default locale
     * and time zone at that moment.
     */
    public static SimpleDateFormat dateFormat;
    public static String formatDate(long time){
        if(dateFormat == null){
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }
        return dateFormat.format(new Date(time));
    }

    /**
     * Returns the MMKV value if non-empty, otherwise the SharedPreferences copy, and "" when
     * neither store holds one.
     */
    public String getUserId() {
        String ret = mmkv.getString("userId", "");
        if(!TextUtils.isEmpty(ret)) return ret;
        ret = appPrefs.getString("userId", "");
        return ret;
    }

    /**
     * Writes both stores so either can answer getUserId. apply() saves to disk asynchronously.
     * UserSettings is updated only for a non-empty id, so clearing with "" leaves it unchanged.
     */
    public void setUserId(String userId) {
        mmkv.putString("userId", userId);
        appPrefs.edit().putString("userId", userId).apply();
        if(!TextUtils.isEmpty(userId)){
            UserSettings.setUserId(userId);
        }
    }

    /**
     * Same MMKV-then-SharedPreferences fallback as getUserId; an empty result makes hasUserLogin
     * false.
     */
    public String getUserTicket() {
        String ret = mmkv.getString("userTicket", "");
        if(!TextUtils.isEmpty(ret)) return ret;
        ret = appPrefs.getString("userTicket", "");
        return ret;
    }

    public void setUserTicket(String userTicket) {
        mmkv.putString("userTicket", userTicket);
        appPrefs.edit().putString("userTicket", userTicket).apply();
    }

    /**
     * Same two-store fallback; "" means no language has been chosen in either store.
     */
    public String getUserChooseLang() {
        String ret = mmkv.getString("userChooseLang", "");
        if(!TextUtils.isEmpty(ret)) return ret;
        ret = appPrefs.getString("userChooseLang", "");
        return ret;
    }

    public void setUserChooseLang(String language) {
        mmkv.putString("userChooseLang", language);
        appPrefs.edit().putString("userChooseLang", language).apply();
    }

    public String getUserVipTitle() {
        return mmkv.getString("userVipTitle", "");
    }

    public void setUserVipTitle(String userVipTitle) {
        mmkv.putString("userVipTitle", userVipTitle);
    }

    public String getUserVipDesc() {
        return mmkv.getString("userVipDesc", "");
    }

    public void setUserVipDesc(String userVipDesc) {
        mmkv.putString("userVipDesc", userVipDesc);
    }

    public int getUserVip() {
        return mmkv.OooO0OO("userVip");
    }

    public void setUserVip(int userVip) {
        mmkv.putInt("userVip", userVip);
    }

    /**
     * Any positive level counts as VIP, while isYearVip needs exactly 2 and isMonthVip exactly 1;
     * a level of 3 would be VIP but neither of those.
     */
    public boolean isVip() {
        return getUserVip() > 0;
    }

    /**
     * Defaults to 0 when no expiry was ever stored.
     */
    public long getVipExp() {
        return mmkv.getLong("vipExp", 0);
    }

    public void setVipExp(long exp) {
        mmkv.putLong("vipExp", exp);
    }

    public boolean isDarkModeByUser() {
        return appPrefs.getBoolean("isDarkModeByUser", false);
    }

    /**
     * Reads and inverts the current flag; SharedPreferences updates its in-memory copy at once, so
     * an immediate isDarkModeByUser() already sees the new value.
     */
    public void toggleDarkMode(){
        boolean mode = isDarkModeByUser();
        appPrefs.edit().putBoolean("isDarkModeByUser", !mode).apply();
    }

    public boolean isYearVip() {
        return getUserVip() == 2;
    }

    public boolean isMonthVip() {
        return getUserVip() == 1;
    }

    public void setUserPhone(String userPhone) {
        mmkv.putString("userPhone", userPhone);
    }

    public void setAvatarUrl(String avatarUrl) {
        mmkv.putString("avatarUrl", avatarUrl);
    }

    public boolean isUserAutoRenewal() {
        return mmkv.getBoolean("UserAutoRenewal", false);
    }

    public void setUserAutoRenewal(boolean userAutoRenewal) {
        mmkv.putBoolean("UserAutoRenewal", userAutoRenewal);
    }

    /**
     * Both values must be non-empty after the two-store fallback; an id without a ticket counts as
     * logged out.
     */
    public boolean hasUserLogin() {
        return !TextUtils.isEmpty(getUserTicket()) && !TextUtils.isEmpty(getUserId());
    }

    /**
     * The game page's background: the entry for this game type in the client configuration's
     * gameBg (a JSON object keyed by game type), or null when there is none.
     */
    @Nullable
    public String getGameBackground(String gameType) {
        MixClientRespBean config = CustomServiceLoader.getInstance().getConfig();
        if (config == null || TextUtils.isEmpty(config.gameBg)) {
            return null;
        }
        // For a gameBg of {"chess":"bg.png"} and gameType "chess" this returns "bg.png"; malformed
        // JSON is caught below and also yields null.
        try {
            return new JSONObject(config.gameBg).optString(gameType, null);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isAgreed() {
        return mmkv.getBoolean("agreed", false);
    }

    public void setAgreed(boolean agreed) {
        mmkv.putBoolean("agreed", agreed);
    }

    /**
     * Defaults differ: ShotCut and ShotAddTitle start as true, ShotCutLong as false, until a
     * setter stores a value.
     */
    public boolean isShotCut() {
        return mmkv.getBoolean("ShotCut", true);
    }

    public void setShotCut(boolean shotCut) {
        mmkv.putBoolean("ShotCut", shotCut);
    }

    public boolean isShotAddTitle() {
        return mmkv.getBoolean("ShotAddTitle", true);
    }

    public void setShotAddTitle(boolean shotAddTitle) {
        mmkv.putBoolean("ShotAddTitle", shotAddTitle);
    }

    public boolean isShotCutLong() {
        return mmkv.getBoolean("ShotCutLong", false);
    }

    public void setShotCutLong(boolean shotCutLong) {
        mmkv.putBoolean("ShotCutLong", shotCutLong);
    }

    public void setRegionDomain(String url) {
        mmkv.putString("regionDomain", url);
        appPrefs.edit().putString("regionDomain", url).apply();
    }

    /**
     * Same two-store fallback as the other dual-written keys.
     */
    public String getRegionDomain() {
        String result = mmkv.getString("regionDomain", "");
        if(!TextUtils.isEmpty(result)) return result;
        result = appPrefs.getString("regionDomain", "");
        return result;
    }

    public void setRegionName(String name) {
        mmkv.putString("regionName", name);
        appPrefs.edit().putString("regionName", name).apply();
    }

    public String getRegionName() {
        String result = mmkv.getString("regionName", "");
        if(!TextUtils.isEmpty(result)) return result;
        result = appPrefs.getString("regionName", "");
        return result;
    }

    /**
     * Requires both name and domain; either one empty makes the region count as unset.
     */
    public boolean hasRegion() {
        return !TextUtils.isEmpty(getRegionName()) && !TextUtils.isEmpty(getRegionDomain());
    }

    public long getTabMeDotLastShowTime() {
        return mmkv.getLong("TabMeDotLastShowTime", 0);
    }

    public void setTabMeDotLastShowTime(long time) {
        mmkv.putLong("TabMeDotLastShowTime", time);
    }

    public String getAccompanyLastBg() {
        return mmkv.getString("AccompanyLastBg", "");
    }

    public void setAccompanyLastBg(String accompanyLastBg) {
        mmkv.putString("AccompanyLastBg", accompanyLastBg);
    }

    public String getAccompanyLastIcon() {
        return mmkv.getString("AccompanyLastIcon", "");
    }

    public void setAccompanyLastIcon(String accompanyLastIcon) {
        mmkv.putString("AccompanyLastIcon", accompanyLastIcon);
    }

    public String getAccompanyLastChatId() {
        return mmkv.getString("AccompanyLastChatId", "");
    }

    public void setAccompanyLastChatId(String accompanyLastChatId) {
        mmkv.putString("AccompanyLastChatId", accompanyLastChatId);
    }

    public void setRateTime(long rateTime) {
        mmkv.putLong("RateTime", rateTime);
    }

    public long getRateTime() {
        return mmkv.getLong("RateTime", 0L);
    }

    public void setLastShowPopUpTime(long lastShowPopUpTime) {
        mmkv.putLong("LastShowPopUpTime", lastShowPopUpTime);
    }

    public long getLastShowPopUpTime() {
        return mmkv.getLong("LastShowPopUpTime", 0L);
    }

    public void setPopUpList(String popUpList) {
        mmkv.putString("PopUpList", popUpList);
    }

    public String getPopUpList() {
        return mmkv.getString("PopUpList", "");
    }

    public String getDiyGameTask() {
        return mmkv.getString("diyGameTask", "");
    }

    public void setDiyGameTask(String diyGameTask) {
        mmkv.putString("diyGameTask", diyGameTask);
    }

    /**
     * Returns the caller's default until setChatImageSize stores a value; the same pattern applies
     * to the chat font size.
     */
    public int getChatImageSize(int iDefault) {
        return mmkv.getInt("ChatImageSizeVar", iDefault);
    }

    public void setChatImageSize(int isBig) {
        mmkv.putInt("ChatImageSizeVar", isBig);
    }

    public int getChatFontSize(int iDefault) {
        return mmkv.getInt("ChatFontSizeVar", iDefault);
    }

    public void setChatFontSize(int isBig) {
        mmkv.putInt("ChatFontSizeVar", isBig);
    }

    /**
     * The stored key is "setAccompanyUsed" for both the setter and isAccompanyUsed, so any rename
     * must change both.
     */
    public void setAccompanyUsed(boolean isUsed) {
        mmkv.putBoolean("setAccompanyUsed", isUsed);
    }

    public boolean isAccompanyUsed() {
        return mmkv.getBoolean("setAccompanyUsed", false);
    }

    public void setCanAddCircle(boolean canAddCircle) {
        mmkv.putBoolean("canaddcircle", canAddCircle);
    }

    public String getPostureCard() {
        return mmkv.getString("PostureCard", "");
    }

    /**
     * Generic accessors share the same MMKV key space as the fixed keys above; passing a key such
     * as "RateTime" reads or overwrites that same setting.
     */
    public void setLong(String key, long time) {
        mmkv.putLong(key, time);
    }

    public long getLong(String key, long iDefault) {
        return mmkv.getLong(key, iDefault);
    }

    public void setString(String key, String str) {
        mmkv.putString(key, str);
    }

    public String getStringOr(String key, String iDefault) {
        return mmkv.getString(key, iDefault);
    }

    public void setAiMsgCount(int count) {
        mmkv.putInt("AIMsgCount", count);
    }

    public int getAiMsgCount() {
        return mmkv.getInt("AIMsgCount", 0);
    }

    public void setShowAIInput(boolean show) {
        mmkv.putBoolean("ShowAIInput", show);
    }

    public boolean isShowAiInput() {
        return mmkv.getBoolean("ShowAIInput", true);
    }

    public void setDramaPrice(String price) {
        mmkv.putString("drama_price", price);
    }

    public void setUserCanPlay(boolean canplay) {
        mmkv.putBoolean("userCanPlay", canplay);
    }

    /**
     * Unlike getStringOr, this always uses "" as the fallback when the key is absent.
     */
    public String getString(String key) {
        return mmkv.getString(key, "");
    }

    /**
     * Marked nullable, so callers must handle a null result when no set has been stored.
     */
    @Nullable
    public Set<String> getList(){
        return mmkv.decodeStringSet("list");
    }

    public void setList(Set<String> set){
        mmkv.putStringSet("list", set);
    }
}
