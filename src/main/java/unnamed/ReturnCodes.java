package unnamed;

/**
 * The exit code of an FFmpeg session; 0 means success.
 */
public class ReturnCodes {
    public final int value;

    public ReturnCodes(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCodes returnCode) {
        return returnCode != null && returnCode.value == 0;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
