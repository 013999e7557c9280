/*
 * Adds no members; it only extends ValueSource.
 */
package unnamed;

public interface KeyValueStore extends ValueSource {

}
