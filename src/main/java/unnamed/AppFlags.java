/*
 * Two mutable process-wide switches, both false until code assigns them.
 */
package unnamed;

public class AppFlags {
    public static boolean debugMode = false;

    public static boolean enabled = false;
}
