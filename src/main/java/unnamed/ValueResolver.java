/*
 * Declares a generic resolve that takes a name, a target object and a MemberDescriptor.
 */
package unnamed;

public interface ValueResolver {
    <T> T resolve(String name, Object target, MemberDescriptor descriptor);
}
