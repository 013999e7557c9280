package com.dranono.pay1.ui.bbps;

/**
 * Callback a list owner implements to be asked for more items.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
