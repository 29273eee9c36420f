/*
 * Holds one shared AngleBracketString constant, created once when the class loads.
 */
package unnamed;

public final class ResumeTokens {
    public static final AngleBracketString RESUME_TOKEN = new AngleBracketString("RESUME_TOKEN");
}
