package unnamed;

/**
 * An entry of an ItemQueueController group.
 */
public interface Item {
}
