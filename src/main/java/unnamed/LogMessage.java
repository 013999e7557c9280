/*
 * Holds one log entry's fields and stamps the time when it is built. It flattens the caller frame
 * to text, and toString gives the readable line.
 */
package unnamed;

/**
 * One log entry as GsonLayout writes it: one JSON object a line.
 */
public class LogMessage {
    public final long time;
    public final String level;
    public final String caller;
    public final String profileId;
    public final String name;
    public final String message;

    public LogMessage(String level, StackTraceElement caller, String profileId, String name, String message) {
        this.time = System.currentTimeMillis();
        this.level = level;
        // Formats the frame as class.method:line, for example a.B.run:42; a null frame leaves
        // caller null.
        this.caller = caller == null ? null
                : caller.getClassName() + "." + caller.getMethodName() + ":" + caller.getLineNumber();
        this.profileId = profileId;
        this.name = name;
        this.message = message;
    }

    @Override
    public String toString() {
        // Profile and name are each left out, together with their separator, when null.
        return "[" + caller + "] " + (profileId != null ? profileId + " " : "")
                + (name != null ? name + ": " : "") + message;
    }
}
