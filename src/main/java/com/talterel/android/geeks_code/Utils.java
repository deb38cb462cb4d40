/*
 * Names the folder, inside the app's external files directory, holding downloaded books.
 */
package com.talterel.android.geeks_code;

public class Utils {
    public static final String downloadDirectory = "Geeks_Code";
}
