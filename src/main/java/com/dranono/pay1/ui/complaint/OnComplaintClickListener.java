/*
 * Single-method callback that passes a clicked item as a plain Object.
 */
package com.dranono.pay1.ui.complaint;

public interface OnComplaintClickListener {
    void onComplaintClick(Object object);
}
