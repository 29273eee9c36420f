package unnamed;

/**
 * 一次上传请求的结果：状态码与说明，200 为成功
 */
public class Source {
    public static final int INVALID_TOKEN = -5;
    public static final int INVALID_RESPONSE = -6;
    public static final int UNEXPECTED_ERROR = -9;

    public final int statusCode;
    public final String message;

    public Source(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public static Source success() {
        return new Source(200, null);
    }

    public static Source invalidToken(String message) {
        return new Source(INVALID_TOKEN, message);
    }

    public static Source invalidResponse(String message) {
        return new Source(INVALID_RESPONSE, message);
    }

    public static Source unexpectedError(String message) {
        return new Source(UNEXPECTED_ERROR, message);
    }

    public boolean isOK() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", message:" + message + "}";
    }
}
