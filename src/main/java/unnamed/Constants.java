package unnamed;

/**
 * 收银台相关常量
 */
public class Constants {
    /** 收银台网关 */
    public static final String GATEWAY_URL = "https://gateway.appservice.example/gateway.do";
    /** 派生报文密钥用的盐 */
    public static final String SALT = "mspl-envelope";
    /** 服务端下发的 3DES 密钥 */
    public static String tridesKey;
}
