/*
 * Logger contract built on LoggerBase: errors and warnings are tagged with the calling stack frame
 * and a profile ID, plus an init step that takes a class.
 */
package unnamed;

public interface AppLogger extends LoggerBase {
    void logError(StackTraceElement logCaller, String errorName, String message, String profileID);
    void logWarning(StackTraceElement logCaller, String warningName, String message, String profileID);
    void init(Class clazz);
}
