package unnamed;

/**
 * A logger of the payment SDK: entries carry the calling frame, the profile (terminal) they
 * concern, a name and the message; detail entries are the verbose ones.
 */
public interface LoggerBase {
    void initLogger(Class classTag);

    void log(StackTraceElement caller, String profileId, String name, String message);

    void logDetail(StackTraceElement caller, String profileId, String name, String message);
}
