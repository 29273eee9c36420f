package unnamed;

import java.util.List;

/**
 * A list of enum constants that also carries the ListExtension methods.
 */
public interface EnumList<E extends Enum<E>> extends List<E>, ListExtension {}
