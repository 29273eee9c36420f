/*
 * Base for string transforms whose defaults report level 5 and accept every input.
 */
package unnamed;

public abstract class StringTransformer {
    public int getLevel() {
        return 5;
    }

    public boolean accepts(String value) {
        return true;
    }

    public abstract String transform(String value);
}
