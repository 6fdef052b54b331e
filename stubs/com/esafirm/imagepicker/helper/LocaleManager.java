// Stand-in for esafirm android-image-picker 2.x (com.esafirm.imagepicker.helper.LocaleManager): the language the picker screen is shown in (null = the device's).
package com.esafirm.imagepicker.helper;

public class LocaleManager {

    private static String language;

    public static void setLanguage(String lang) {
        language = lang;
    }

    public static String getLanguage() {
        return language;
    }
}
