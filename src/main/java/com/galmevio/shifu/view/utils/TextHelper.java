/*
 * Static phone-number helper: the \\D pattern strips every non-digit, so input without digits
 * gives an empty string.
 */
package com.galmevio.shifu.view.utils;

public final class TextHelper {
    private TextHelper() {

    }

    /**
     * The number's digits alone: "+38 (050) 123-45-67" gives "380501234567".
     */
    public static String formatPhoneNumber(String phone) {
        return phone.replaceAll("\\D", "");
    }
}
