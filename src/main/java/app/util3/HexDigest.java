/*
 * Hashes a string with a MessageDigest and renders the digest as hex, taking two characters per
 * byte from HEX_CHARS.
 */
package app.util3;

import androidx.activity.t_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HexDigest {
    public static final String HEX_CHARS;

    static {
        HEX_CHARS = t_2.n("", "");
    }

    public static String hexDigest(String input) {
        String canonicalString = "";

        try {
            MessageDigest messageDigest = MessageDigest.getInstance(t_2.n("", ""));
            // Uses the platform default charset. A null input throws NullPointerException, which
            // is not caught here.
            byte[] buffer = input.getBytes();
            int bufLen = input.getBytes().length;
            messageDigest.update(buffer, 0, bufLen);
            byte[] digest = messageDigest.digest();
            if (digest != null) {
                StringBuffer charBuffer = new StringBuffer(digest.length * 2);

                for (int i = 0; i < digest.length; ++i) {
                    byte b = digest[i];
                    // The mask undoes sign extension. For byte 0xAB (-85), -85 >> 4 is -6 and -6 &
                    // 15 is 10, then -85 & 15 is 11, so indexes 10 and 11 are read. HEX_CHARS
                    // therefore needs at least 16 characters.
                    charBuffer.append(HEX_CHARS.charAt(b >> 4 & 15));
                    charBuffer.append(HEX_CHARS.charAt(b & 15));
                }

                canonicalString = charBuffer.toString();
            }

            return canonicalString;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
