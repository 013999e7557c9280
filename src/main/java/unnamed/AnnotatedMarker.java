package unnamed;

/**
 * Marker interface carrying Annotation2.
 */
@Annotation2
public interface AnnotatedMarker {}
