/*
 * Formats byte arrays as lowercase hex text and counts as digit-grouped numbers.
 */
package app.util2;

import androidx.annotation.NonNull;

import app.common.MessageUtils;

import java.text.DecimalFormat;

public class FormatUtils {

    public static String toHexString(@NonNull byte[] bytes) {
        // An empty array returns null, not an empty string.
        if (bytes.length == 0) {
            return null;
        }
        StringBuilder hexBuilder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // b & 0xFF maps a signed byte into 0..255, so -1 becomes 255 and prints "ff". Only the
            // last two characters of the built text are kept.
            String hexValue = MessageUtils.newStringBuilder("0").append(Integer.toHexString(b & 0xFF)).toString();
            hexBuilder.append(hexValue.substring(hexValue.length() - 2));
        }
        return hexBuilder.toString();
    }

    public static String formatCount(int count) {
        // Grouping follows the default locale, so 1234567 gives "1,234,567" where the separator is
        // a comma.
        return new DecimalFormat("#,###").format(count);
    }

}
