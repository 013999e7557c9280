/*
 * Runs when the delete confirmation is accepted. It opens a progress dialog, then sends the
 * remitter's mobile number, the host session values and the beneficiary id to deleteBeneficiary.
 * The answer arrives later through VerifyBeneCallback, which receives the fragment and the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.remittance.BeneListFragment;

import it.services.pspwdmt.ui.DmtHostActivity;

/**
 * "Yes" of the delete confirmation: asks the server to delete the beneficiary, then reloads the
 * list.
 */
public final class DeleteBeneListener implements DialogInterface.OnClickListener {
    public final BeneListFragment fragment;
    public final String beneId;

    public DeleteBeneListener(BeneListFragment fragment, String beneId) {
        this.fragment = fragment;
        this.beneId = beneId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AlertDialog dialog = DialogUtils.showProgress(fragment.context);
        // enqueue returns at once and Retrofit calls the callback when the request finishes or
        // fails, so onClick does not block the UI thread.
        ApiClient.getInstance().retrofit.create(DmtApi.class).deleteBeneficiary(fragment.remitterMobileNo, "YOUR_API_KEY",
                DmtHostActivity.userId, DmtHostActivity.sessionToken, DmtHostActivity.agentCode, beneId)
                .enqueue(new VerifyBeneCallback(fragment, dialog));
    }
}
