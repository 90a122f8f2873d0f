/*
 * Converts identifiers between snake case and camel case. toLowerCamelCase builds on toCamelCase,
 * and toSnakeCase goes the other way.
 */
package com.selvivio.sramkit;

public final class StringKt {
    public static final String toCamelCase(String snake) {
        StringBuffer out = new StringBuffer();
        // For example, "WHEEL_SIZE" becomes "WheelSize". A segment that is empty, as in "a__b",
        // makes charAt(0) throw StringIndexOutOfBoundsException.
        String arr[] = snake.split("_");
        for (String a : arr) {
            out.append(Character.toUpperCase(a.charAt(0)));
            if (a.length() > 1)
                out.append(a.substring(1, a.length()).toLowerCase());
        }
        return out.toString();
    }

    public static final String toLowerCamelCase(String snake) {
        String camel = toCamelCase(snake);
        return Character.toLowerCase(camel.charAt(0)) + camel.substring(1, camel.length());
    }

    public static final String toSnakeCase(String camel) {
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < camel.length(); i++) {
            char c = camel.charAt(i);
            // Digits and underscores also equal their uppercase form, so "hasApp1" becomes
            // "has_app_1".
            if (out.length() > 0 && c == Character.toUpperCase(c))
                out.append('_');
            out.append(Character.toLowerCase(c));
        }
        return out.toString();
    }
}
