/*
 * Fixed set of mode values, each pairing an integer code with enabled and legacy flags.
 */
package unnamed;

public class ModeType {
    public static final ModeType MODE_DEFAULT = new ModeType(0, true, false);
    @Deprecated
    public static final ModeType MODE_LEGACY = new ModeType(1, true, true);
    public static final ModeType MODE_DISABLED = new ModeType(2, false, false);
    public static final ModeType MODE_STRICT = new ModeType(3, true, false);
    public static final ModeType MODE_RELAXED = new ModeType(4, true, false);
    /**
     * Listed in code order, so MODES[i].code equals i for i from 0 to 4; for example, MODES[2] is
     * MODE_DISABLED.
     */
    public static final ModeType[] MODES = {MODE_DEFAULT, MODE_LEGACY, MODE_DISABLED, MODE_STRICT, MODE_RELAXED};
    public final int code;
    public final boolean enabled;
    public final boolean legacy;

    public ModeType(int code, boolean enabled, boolean legacy) {
        this.code = code;
        this.enabled = enabled;
        this.legacy = legacy;
    }
}
