package unnamed;

/**
 * Which sign-in buttons the login screen offers: 0 phone and WeChat, 1 WeChat only, 2 phone only.
 */
public class LoginConfig {
    public static int loginMode = 0;
}
