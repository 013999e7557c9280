/*
 * Marker interface that carries the MarkerAnnotation.
 */
package unnamed;

@MarkerAnnotation
public interface TaggedMarker {
}
