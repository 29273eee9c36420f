package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A list of enum constants that also carries the KMappedMarker marker.
 */
public interface EnumList<E extends Enum<E>> extends List<E>, KMappedMarker {}
