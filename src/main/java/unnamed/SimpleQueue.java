/*
 * Minimal queue contract: offer, peek, poll, an emptiness check and a size.
 */
package unnamed;

public interface SimpleQueue<M> {
    boolean offer(M m);

    M peek();

    M poll();

    boolean isEmpty();

    int size();
}
