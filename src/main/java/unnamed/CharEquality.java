/*
 * Compares two chars, exactly or, when isWhole is set, ignoring case.
 */
package unnamed;

public class CharEquality {
    public static final boolean charsMatch(char charA, char charB, boolean isWhole) {
        if (charA == charB) {
            return true;
        } else if (!isWhole) {
            return false;
        } else {
            charA = Character.toUpperCase(charA);
            charB = Character.toUpperCase(charB);
            if (charA == charB) {
                return true;
            } else {
                // Catches pairs whose uppercase forms differ but whose lowercase forms agree.
                charA = Character.toLowerCase(charA);
                charB = Character.toLowerCase(charB);
                return charA == charB;
            }
        }
    }
}
