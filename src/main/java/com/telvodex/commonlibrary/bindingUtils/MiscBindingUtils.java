/*
 * Uppercases every character using the default locale; null input throws NullPointerException.
 */
package com.telvodex.commonlibrary.bindingUtils;

public class MiscBindingUtils {

    public static String capitalize(String name) {
        return name.toUpperCase();
    }
}
