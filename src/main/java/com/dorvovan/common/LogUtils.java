/*
 * Builds log messages only while debugEnable is set. Each level method takes its caller's file,
 * method and line from a fresh stack trace into static fields, formats the message with
 * StringFormatter, prefixes the line number and keeps the result in lastMessage. Only debug and
 * info then split the message through printChunked into writeChunk; error, trace and warn just
 * update lastMessage. All state is static and each call overwrites it.
 */
package com.dorvovan.common;

public class LogUtils {
    public static boolean debugEnable = false;
    public static String lastMessage = "";
    public static String sourceFileName = null;
    public static int sourceLineNumber = 0;
    public static String sourceMethodName = null;

    public static boolean isDebugEnable()
    {
        return debugEnable;
    }

    public static void debug(String format, Object... args)
    {
        if (isDebugEnable())
        {
            // Element 0 is this method's own frame, so recordCallerInfo reads element 1, the code
            // that called debug.
            recordCallerInfo(new Throwable().getStackTrace());
            lastMessage = withLineInfo(StringFormatter.format(format, args));
            printChunked(3, sourceFileName, lastMessage);
        }
    }

    public static void error(String format, Object... args)
    {
        if (isDebugEnable())
        {
            recordCallerInfo(new Throwable().getStackTrace());
            lastMessage = withLineInfo(StringFormatter.format(format, args));
        }
    }

    public static void info(String format, Object... args)
    {
        if (isDebugEnable())
        {
            recordCallerInfo(new Throwable().getStackTrace());
            lastMessage = withLineInfo(StringFormatter.format(format, args));
            printChunked(4, sourceFileName, lastMessage);
        }
    }

    public static void setDebugEnable(boolean enable)
    {
        debugEnable = enable;
    }

    public static void trace(String format, Object... args)
    {
        if (isDebugEnable())
        {
            recordCallerInfo(new Throwable().getStackTrace());
            lastMessage = withLineInfo(StringFormatter.format(format, args));
        }
    }

    public static void warn(String format, Object... args)
    {
        if (isDebugEnable())
        {
            recordCallerInfo(new Throwable().getStackTrace());
            lastMessage = withLineInfo(StringFormatter.format(format, args));
        }
    }

    public static String withLineInfo(String message)
    {
        return "[line:" + sourceLineNumber + "] - " + message;
    }

    public static void recordCallerInfo(StackTraceElement[] stackTrace)
    {
        // Needs at least two frames, or indexing element 1 throws.
        sourceFileName = stackTrace[1].getFileName();
        sourceMethodName = stackTrace[1].getMethodName();
        sourceLineNumber = stackTrace[1].getLineNumber();
    }

    // Splits the message into pieces of at most 3600 characters.
    public static void printChunked(int level,String tag,String s)
    {
        int i = 0;
        int j = 3600;
        while (i < s.length())
        {
            String str;
            // An 8000-character message yields the chunks [0,3600), [3600,7200) and [7200,8000);
            // an empty string yields none.
            if (s.length() < j)
            {
                j = s.length();
                str = s.substring(i, j);
            }
            else
            {
                str = s.substring(i, j);
            }
            i = j;
            writeChunk(level,tag,str);
            j = i + 3600;
            continue;
        }
        return;
    }

    // Output sink for a single chunk; writes nothing.
    public static void writeChunk(int level, String tag, String chunk) {
    }
}
