/*
 * Declares an abstract base type that carries no fields or methods.
 */
package unnamed;

public abstract class BaseResult {
}
