/*
 * Returns true only when external storage is mounted for reading and writing.
 */
package com.talterel.android.geeks_code;

import android.os.Environment;

public class CheckForSDCard {

    boolean isSDCardPresent() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

}
