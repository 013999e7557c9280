package com.dorvovan.common;

/**
 * Fills "{}" placeholders in order: format("a {} b {}", 1, 2) gives "a 1 b 2". Placeholders
 * without an argument stay as they are; extra arguments are dropped.
 */
public class StringFormatter {

    public static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int argIndex = 0;
        int at;
        while (argIndex < args.length && (at = format.indexOf("{}", from)) >= 0) {
            sb.append(format, from, at).append(args[argIndex++]);
            from = at + 2;
        }
        sb.append(format.substring(from));
        return sb.toString();
    }
}
