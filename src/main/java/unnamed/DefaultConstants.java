/*
 * Holds one shared default level constant, set to 1.
 */
package unnamed;

public class DefaultConstants {

	public static final int DEFAULT_LEVEL = 1;
	
}
