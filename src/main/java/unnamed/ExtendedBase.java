package unnamed;

/**
 * Adds nothing; a BaseComponent subclass under its own type name.
 */
public class ExtendedBase extends BaseComponent {
}
