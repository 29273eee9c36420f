/*
 * Adds no members; all its behaviour comes from the kotlin.collections superclass.
 */
package unnamed;

public class CollectionBase extends kotlin.collections.OooO0O0 {
}
