/*
 * Adds no members; all behaviour comes from BaseHolder.
 */
package unnamed;

public class DefaultBaseHolder extends BaseHolder {

}
