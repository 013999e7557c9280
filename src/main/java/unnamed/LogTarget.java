package unnamed;

/**
 * Where log entries are written.
 */
public interface LogTarget {
    String getName();

    void applySettings(LogSettings settings);

    void print(StackTraceElement caller, String priority, String tag, String message);
}
