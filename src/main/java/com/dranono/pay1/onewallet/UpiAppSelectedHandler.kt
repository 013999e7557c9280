/*
 * Reacts to the user picking a UPI app: it closes the picker dialog and starts a UPI transaction
 * for the stored amount through that app.
 */
package com.dranono.pay1.onewallet

import android.app.Dialog

class UpiAppSelectedHandler(
    private val dialog: Dialog,
    private val activity: OneWalletHomeActivity,
    private val amountToPay: String,
    private val upiIntentVendorId: String
): (OneWalletHomeActivity.AppInfo) -> Unit {
    override fun invoke(appInfo: OneWalletHomeActivity.AppInfo) {
        dialog.dismiss()
        // The fixed arguments are passed as they stand, together with the chosen app's package
        // name and display name.
        activity.initiateTransaction("310", amountToPay,"UPI","1",upiIntentVendorId,appInfo.packageName, appInfo.appName )
    }
}
