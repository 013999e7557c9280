package unnamed;

/**
 * Util class static methods.
 */
public final class EmptyTasks {

    /**
     * Has no body, so calling it has no effect.
     */
    public static void emptyTask() {
    }
}
