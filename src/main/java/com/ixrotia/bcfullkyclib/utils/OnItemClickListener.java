package com.ixrotia.bcfullkyclib.utils;

import android.view.View;

/**
 * Click on a view inside a list row, with the row's position.
 */
public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
