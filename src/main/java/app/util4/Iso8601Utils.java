package app.util4;

import java.util.TimeZone;

public final class Iso8601Utils {
    public static final TimeZone utcZone = TimeZone.getTimeZone("UTC");

    public static boolean matchesCharAt(String value, int offset, char expected) {
        return offset < value.length() && value.charAt(offset) == expected;
    }

    /**
     * Parse an integer located between 2 given offsets in a string
     *
     * @param value string to parse
     * @param beginIndex the start index for the integer in the string
     * @param endIndex the end index for the integer in the string
     * @return the int
     * @throws NumberFormatException if the value is not a number
     */
    public static int parseInt(int beginIndex, int endIndex, String value) throws NumberFormatException {
        if (beginIndex < 0 || endIndex > value.length() || beginIndex > endIndex) {
            throw new NumberFormatException(value);
        }
        // use negative number accumulation to avoid overflow of Integer.MIN_VALUE
        int i = beginIndex;
        int result = 0;
        int digit;
        if (i < endIndex) {
            digit = Character.digit(value.charAt(i++), 10);
            if (digit < 0) {
                throw new NumberFormatException(
                        "Invalid number: " + value.substring(beginIndex, endIndex));
            }
            result = -digit;
        }
        while (i < endIndex) {
            digit = Character.digit(value.charAt(i++), 10);
            if (digit < 0) {
                throw new NumberFormatException(
                        "Invalid number: " + value.substring(beginIndex, endIndex));
            }
            result *= 10;
            result -= digit;
        }
        return -result;
    }
}
