/*
 * Formats each log4j event by casting its message to LogMessage and serializing it with Gson as
 * one JSON line. Any other message type fails the cast with ClassCastException.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.apache.log4j.Layout;
import org.apache.log4j.spi.LoggingEvent;

public class GsonLayout extends Layout {

    public final Gson gson = new GsonBuilder().create();

    @Override
    public String format(LoggingEvent event) {
        LogMessage logMessage = (LogMessage) event.getMessage();
        return gson.toJson(logMessage) + "\n";
    }

    @Override
    public boolean ignoresThrowable() {
        return false;
    }

    @Override
    public void activateOptions() {
        // No options to activate
    }
}
