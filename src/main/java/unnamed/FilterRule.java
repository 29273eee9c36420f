/*
 * Abstract rule that tests an input and supplies operator arrays for it.
 */
package unnamed;

public abstract class FilterRule<F> {
    public abstract boolean matches(F f);

    public abstract FilterOperator<FilterTarget>[] getRuleSets(F f);
}
