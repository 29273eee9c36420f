/*
 * Holds a string whose text form is wrapped in angle brackets, so "a" prints as <a> and a null
 * value prints as <null>.
 */
package unnamed;

public final class AngleBracketString {
    public final String value;

    public AngleBracketString(String str) {
        this.value = str;
    }

    @Override
    public String toString() {
        return "<" + this.value + ">";
    }
}
