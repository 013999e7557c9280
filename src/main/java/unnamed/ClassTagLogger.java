/*
 * Sends each log call to two outputs: a log4j logger set up at construction to write a dated file
 * under external storage, and the Android system log. Each logging method pairs a fixed priority
 * label in a LogMessage with the matching log4j Level and passes both to write. When setup fails,
 * only the Android output still receives entries.
 */
package unnamed;

import android.os.Environment;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Category;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Writes the SDK's log entries to a daily file (through log4j) and to the Android log.
 */
public class ClassTagLogger implements AppLogger, LogTarget {

    public GsonLayout config;
    public Category category;
    public Logger logger = null;

    public ClassTagLogger(Class classTag) {
        initLogger(classTag);
    }

    @Override
    public String getName() {
        // Null until initLogger succeeds, so callers must handle a null name.
        return logger != null ? logger.getName() : null;
    }

    @Override
    public void applySettings(LogSettings settings) {

    }

    @Override
    public void print(StackTraceElement stackTraceElement, String priority, String tag, String message) {
        // An unknown or null priority string falls back to INFO through Level.toLevel, while the
        // original text is kept in the message.
        write(Level.toLevel(priority, Level.INFO), new LogMessage(priority, stackTraceElement, null, tag, message));
    }

    @Override
    public void initLogger(Class classTag) {
        try {
            final LogConfigurator logConfigurator = new LogConfigurator();
            Date curDate = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            // The name holds only the date, so every instance created on the same day writes to
            // the same file.
            String fileName = dateFormat.format(curDate);
            // define directory for log files
            String dir = Environment.getExternalStorageDirectory().toString() + File.separator + "Logs";
            File fileDir = new File(dir);
            // mkdir creates only the last directory level, and its result is not checked here.
            if (!fileDir.exists()) fileDir.mkdir();
            logConfigurator.setFileName(String.valueOf(new File(fileDir, fileName + "_mpaysdk_log.txt")));
            logConfigurator.setRootLevel(Level.ALL);
            logConfigurator.setLevel("org.apache", Level.ALL);
            logConfigurator.setUseFileAppender(true);
            logConfigurator.setFilePattern("%d %-5p [%c{2}] %m%n");
            // 5242880 bytes is 5 * 1024 * 1024, a 5 MiB cap per file.
            logConfigurator.setMaxFileSize(5242880L);
            logConfigurator.setImmediateFlush(true);
            logConfigurator.configure();
            logger = Logger.getLogger(classTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void log(StackTraceElement stackTraceElement, String profileId, String name, String message) {
        write(Level.INFO, new LogMessage("INFO", stackTraceElement, profileId, name, message));
    }

    @Override
    public void logDetail(StackTraceElement stackTraceElement, String profileId, String name, String message) {
        write(Level.DEBUG, new LogMessage("DEBUG", stackTraceElement, profileId, name, message));
    }

    @Override
    public void logError(StackTraceElement logCaller, String errorName, String message, String profileID) {
        // The parameter order differs from log: the error name comes before the message and the
        // profile id comes last.
        write(Level.ERROR, new LogMessage("ERROR", logCaller, profileID, errorName, message));
    }

    @Override
    public void logWarning(StackTraceElement logCaller, String warningName, String message, String profileID) {
        write(Level.WARN, new LogMessage("WARN", logCaller, profileID, warningName, message));
    }

    @Override
    public void init(Class clazz) {
        // Repeats the full setup, so calling it again reconfigures the file appender.
        initLogger(clazz);
    }

    public void write(Level level, LogMessage entry) {
        if (logger != null) {
            logger.log(level, entry);
        }
        // Maps the four levels used here onto Android priorities; any other level, such as TRACE
        // passed through print, is printed as INFO.
        android.util.Log.println(level == Level.ERROR ? android.util.Log.ERROR
                : level == Level.WARN ? android.util.Log.WARN
                : level == Level.DEBUG ? android.util.Log.DEBUG : android.util.Log.INFO,
                "PaymentSdk", entry.toString());
    }
}
