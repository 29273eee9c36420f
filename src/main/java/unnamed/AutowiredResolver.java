package unnamed;

/**
 * Gives the value for an @Autowired field of target, or null when it has none.
 */
public interface AutowiredResolver {
    Object resolve(String type, Object target, AutowiredField field);
}
