/*
 * Tap callback from BookViewHolder, given the row position and view.
 */
package com.talterel.android.geeks_code;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int position, View view);
}
