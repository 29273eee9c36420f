/*
 * Holds process-wide settings as public static fields that other code reads and assigns directly.
 * Only the device description is computed here, from android.os.Build, with no network or storage
 * access.
 */
package unnamed;

import android.os.Build;

/// App配置
public class AppConfig2 {
    public static boolean flagOne;
    public static boolean flagTwo;
    public static String stringOne;
    public static String stringTwo;
    public static String stringThree;
    public static String stringFour;
    public static int intOne;
    public static String stringFive;
    public static String stringSix;
    public static boolean flagThree;
    public static boolean flagFour;
    public static boolean flagFive;
    public static int intTwo;
    /// 使用地址提供者（区域域名）作为接口基础地址
    public static boolean customBaseUrlEnabled;
    /// 使用本地的默认区域列表，不从服务器获取
    public static boolean useLocalRegions;
    /// 使用备用公钥
    public static boolean useAlternateKey;
    /// 产品 ID（IM 消息与奖励广告的附加参数）
    public static String productId = "";
    /// SDK 版本与构建号（崩溃上报的渠道后缀）
    public static String SDK_VERSION = "";
    /// 版本、构建标签与提交（由 flavor 的 Application 设置）
    public static int versionCode;
    /**
     * Both default to an empty string and stay so until assigned, while the int fields around them
     * start at zero.
     */
    public static String buildTag = "";
    public static String commitHash = "";
    public static int BUILD_NUMBER;
    /// 由 flavor 的 Application 设置的初始化开关与环境
    public static boolean enableSecondaryInit;
    public static boolean logEnabled;
    public static boolean enableCrashReport;
    public static int envType;
    /// 路由地址（talkmaker://host/...）中的主机名
    public static String routerHost = "talkmaker";
    /// 设备描述
    public static String deviceDescription =
            "Android"
                    + Build.VERSION.SDK_INT
                    + ","
                    + Build.MODEL
                    + ","
                    + Build.PRODUCT;

    /**
     * Rebuilds the text with a space after "Android". With SDK 34 the field holds
     * "Android34,model,product" from class load, and after this call it holds "Android
     * 34,model,product".
     */
    public static void buildDeviceDescription() {
        deviceDescription = "Android " + Build.VERSION.SDK_INT + "," + Build.MODEL + "," + Build.PRODUCT;
    }
}
