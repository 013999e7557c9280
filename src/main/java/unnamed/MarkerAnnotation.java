package unnamed;

/**
 * A marker with no values, carried by TaggedMarker.
 */
public @interface MarkerAnnotation {
}
