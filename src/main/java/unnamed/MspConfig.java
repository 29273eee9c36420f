/*
 * Singleton that assembles a semicolon-separated client description string from device, network,
 * locale, screen and stored identifiers. buildSignature lazily builds and caches a user-agent
 * prefix on the instance, then gathers identifiers and closes the string with a parenthesis. Those
 * identifiers include virtual IMEI and IMSI values, which are generated once and persisted in the
 * "virtualImeiAndImsi" preferences. setTridesKey writes its key both to the default shared
 * preferences and to a static Constants field.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Random;

public class MspConfig {
    /**
     * Lazily created by getInstance; volatile so the published reference is visible across
     * threads.
     */
    public static volatile MspConfig instance;
    /**
     * Replaced only when buildSignature receives a non-null TokenStore; otherwise the last value,
     * initially null, is appended as is.
     */
    public String extraInfo;
    public String sdkVersion = "sdk-and-lite";
    public String userAgent;

    /**
     * Appends an underscore and the build version to sdkVersion unless BuildInfo reports the
     * default version, in which case the base value stays.
     */
    public MspConfig() {
        String version = BuildInfo.getVersion();
        if (BuildInfo.isDefaultVersion()) {
            return;
        }
        this.sdkVersion += "_" + version;
    }

    public static String getDefaultLocation() {
        return "-1;-1";
    }

    public static String getDefaultMinusOne() {
        return "-1";
    }

    public static String getDefaultZeros() {
        return "00";
    }

    /**
     * Returns "(packageName;versionCode)", or an empty string when the context is null or the
     * package lookup throws.
     */
    public static String getPackageVersion(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String packageName = context.getPackageName();
            return "(" + packageName + ";" + context.getPackageManager().getPackageInfo(packageName, 0).versionCode + ")";
        } catch (Exception unused) {
            return "";
        }
    }

    public static String getSdkFlag() {
        return "1";
    }

    public static String getTextSizeString(Context context) {
        // Creates a throwaway TextView only to read its default text size in pixels, e.g. 42.0
        // becomes "42.0".
        return Float.toString(new TextView(context).getTextSize());
    }

    public static String getVirtualImei() {
        Context context = GlobalContext.getInstance().getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("virtualImeiAndImsi", 0);
        String string = sharedPreferences.getString("virtual_imei", null);
        // A stored non-empty value wins, so once persisted the virtual IMEI stays the same across
        // calls and restarts.
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        // Without a token a random id is generated; with one the value comes from OooO0O0 on the
        // object returned by OooO00o.
        if (TextUtils.isEmpty(TokenStore.getInstance(context).getToken())) {
            string = generateRandomId();
        } else {
            string = com.alipay.sdk.m.u.c.OooO00o(context).OooO0O0();
        }
        sharedPreferences.edit().putString("virtual_imei", string).apply();
        return string;
    }

    public static String getVirtualImsi() {
        String substring;
        Context context = GlobalContext.getInstance().getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("virtualImeiAndImsi", 0);
        String string = sharedPreferences.getString("virtual_imsi", null);
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        if (TextUtils.isEmpty(TokenStore.getInstance(context).getToken())) {
            String deviceId = GlobalContext.getInstance().getDeviceId();
            // Fewer than 18 characters cannot supply the slice below, so a random id is used
            // instead.
            if (TextUtils.isEmpty(deviceId) || deviceId.length() < 18) {
                substring = generateRandomId();
            } else {
                // Takes the 15 characters at indexes 3 through 17, e.g. a 20-character id yields
                // its fourth through eighteenth characters.
                substring = deviceId.substring(3, 18);
            }
        } else {
            substring = com.alipay.sdk.m.u.c.OooO00o(context).OooO0OO();
        }
        sharedPreferences.edit().putString("virtual_imsi", substring).apply();
        return substring;
    }

    public static synchronized void setTridesKey(String str) {
        synchronized (MspConfig.class) {
            // Null or empty keys are ignored, leaving both the stored preference and
            // Constants.tridesKey unchanged.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            PreferenceManager.getDefaultSharedPreferences(GlobalContext.getInstance().getContext()).edit().putString("trideskey", str).apply();
            Constants.tridesKey = str;
        }
    }

    public String buildSignature(BizContext bizContext, TokenStore tokenStore, boolean z) {
        Context context = GlobalContext.getInstance().getContext();
        com.alipay.sdk.m.u.c deviceCache = com.alipay.sdk.m.u.c.OooO00o(context);
        // Built once per instance; later calls reuse the prefix even if locale or screen settings
        // change.
        if (TextUtils.isEmpty(this.userAgent)) {
            StringBuilder sb = new StringBuilder("Msp/15.8.17 (");
            sb.append(DeviceUtil.getSystemName());
            sb.append(";");
            sb.append(DeviceUtil.getSystemVersion());
            sb.append(";");
            sb.append(DeviceUtil.getLanguage(context));
            sb.append(";");
            sb.append(DeviceUtil.getScreenResolution(context));
            sb.append(";");
            sb.append(DeviceUtil.getScreenDensity(context));
            sb.append(";");
            sb.append(getTextSizeString(context));
            this.userAgent = sb.toString();
        }
        String clientKey = com.alipay.sdk.m.u.c.OooO0o0(context).b();
        String networkInfo = DeviceUtil.getNetworkInfo(context);
        String sdkFlag = getSdkFlag();
        String deviceImsi = deviceCache.OooO0OO();
        String deviceImei = deviceCache.OooO0O0();
        String virtualImsi = getVirtualImsi();
        String virtualImei = getVirtualImei();
        if (tokenStore != null) {
            this.extraInfo = tokenStore.getExtraInfo();
        }
        // Semicolons in manufacturer and model become spaces because ';' is the result's field
        // separator.
        String replace = Build.MANUFACTURER.replace(";", " ");
        String replace2 = Build.MODEL.replace(";", " ");
        boolean featureEnabled = GlobalContext.isFeatureEnabled();
        String deviceAttribute = deviceCache.OooO0o();
        String defaultLocation = getDefaultLocation();
        String defaultMinusOne = getDefaultMinusOne();
        String defaultZeros = getDefaultZeros();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.userAgent);
        sb2.append(";");
        sb2.append(clientKey);
        sb2.append(";");
        sb2.append(networkInfo);
        sb2.append(";");
        sb2.append(sdkFlag);
        sb2.append(";");
        sb2.append(deviceImsi);
        sb2.append(";");
        sb2.append(deviceImei);
        sb2.append(";");
        sb2.append(this.extraInfo);
        sb2.append(";");
        sb2.append(replace);
        sb2.append(";");
        sb2.append(replace2);
        sb2.append(";");
        sb2.append(featureEnabled);
        sb2.append(";");
        sb2.append(deviceAttribute);
        sb2.append(";");
        sb2.append(defaultLocation);
        sb2.append(";");
        sb2.append(this.sdkVersion);
        sb2.append(";");
        sb2.append(virtualImsi);
        sb2.append(";");
        sb2.append(virtualImei);
        sb2.append(";");
        sb2.append(defaultMinusOne);
        sb2.append(";");
        sb2.append(defaultZeros);
        // The extension is added only when a TokenStore is given and the computed value is
        // non-empty, joined by ";;;" after the fixed fields.
        if (tokenStore != null) {
            String bizToken = com.alipay.sdk.m.w.b.OooO0Oo(bizContext, context);
            String extension = com.alipay.sdk.m.w.b.OooO0O0(bizContext, context, TokenStore.getInstance(context).getToken(), bizToken);
            if (!TextUtils.isEmpty(extension)) {
                sb2.append(";;;");
                sb2.append(extension);
            }
        }
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * Creates the instance on the first call under the class lock; later calls return the same
     * object.
     */
    public static synchronized MspConfig getInstance() {
        MspConfig mspConfig;
        synchronized (MspConfig.class) {
            if (instance == null) {
                instance = new MspConfig();
            }
            mspConfig = instance;
        }
        return mspConfig;
    }

    public static String generateRandomId() {
        // Hex of the current time in milliseconds followed by a four-digit number from 1000 to
        // 9999, since nextInt(9000) yields 0 to 8999.
        return Long.toHexString(System.currentTimeMillis()) + (new Random().nextInt(9000) + 1000);
    }
}
