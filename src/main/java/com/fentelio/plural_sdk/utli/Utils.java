/*
 * Returns a matcher for standalone six-digit runs; callers must call find() to locate one.
 */
package com.fentelio.plural_sdk.utli;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    public static Matcher matchPattern(String message) {

        Pattern pattern = Pattern.compile("\\b\\d{6}\\b");
        Matcher matcher = pattern.matcher(message);

        return matcher;
    }
}
