/*
 * Declares a contract with a no-result read() and an Object-returning getData().
 */
package unnamed;

public interface DataReader {

    Object getData();
    void read();
}
