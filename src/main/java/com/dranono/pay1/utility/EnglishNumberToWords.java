package com.dranono.pay1.utility;

/**
 * Spells a rupee amount in English words with Indian grouping, for example 250 gives "two hundred
 * fifty" and 150000 gives "one lakh fifty thousand". Only the whole part of a decimal is spelt.
 */
public class EnglishNumberToWords {

    private static final String[] UNITS = {"zero", "one", "two", "three", "four", "five", "six",
            "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen",
            "sixteen", "seventeen", "eighteen", "nineteen"};

    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty",
            "seventy", "eighty", "ninety"};

    public static String convert(double number) {
        return convert((long) number);
    }

    public static String convert(long number) {
        if (number < 0) {
            return "minus " + convert(-number);
        }
        if (number < 20) {
            return UNITS[(int) number];
        }
        if (number < 100) {
            return TENS[(int) (number / 10)] + (number % 10 == 0 ? "" : " " + UNITS[(int) (number % 10)]);
        }
        if (number < 1000) {
            return part(number, 100, "hundred");
        }
        if (number < 100000) {
            return part(number, 1000, "thousand");
        }
        if (number < 10000000) {
            return part(number, 100000, "lakh");
        }
        return part(number, 10000000, "crore");
    }

    private static String part(long number, long unit, String name) {
        return convert(number / unit) + " " + name + (number % unit == 0 ? "" : " " + convert(number % unit));
    }
}
