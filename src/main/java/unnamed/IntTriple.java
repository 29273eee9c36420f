/*
 * Mutable holder of three ints with value-based equality and a hash that agrees with it.
 */
package unnamed;

public class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain IntTriple,
        // even when all three fields match.
        if (o == null || getClass() != o.getClass()) return false;

        IntTriple intTriple = (IntTriple) o;

        if (first != intTriple.first) return false;
        if (second != intTriple.second) return false;
        return third == intTriple.third;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash: (1, 2, 3) gives 31 * (31 * 1 + 2) + 3 = 1026. The
        // fields are public and mutable, so changing one after the object is stored in a hash set
        // or map changes its hash.
        int result = first;
        result = 31 * result + second;
        result = 31 * result + third;
        return result;
    }
}
