/*
 * Dialog click handler that sends an activate-beneficiary request for one list item and leaves the
 * response to VerifyBeneCallback, which also receives the fragment and the progress dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.remittance.BeneListFragment;

import it.services.pspwdmt.ui.DmtHostActivity;

/**
 * "Yes" of the activate confirmation: asks the server to activate the beneficiary, then reloads
 * the list.
 */
public final class ActivateBeneListener implements DialogInterface.OnClickListener {
    public final BeneListFragment fragment;
    public final BeneItem item;

    public ActivateBeneListener(BeneListFragment fragment, BeneItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Shown before the request starts and handed on to the callback together with the
        // fragment.
        AlertDialog dialog = DialogUtils.showProgress(fragment.context);
        // The call is enqueued asynchronously, so onClick returns at once; which is ignored, so
        // any button this listener is set on triggers the request.
        ApiClient.getInstance().retrofit.create(DmtApi.class).activateBeneficiary(fragment.remitterMobileNo,
                "YOUR_API_KEY", DmtHostActivity.userId, DmtHostActivity.sessionToken, DmtHostActivity.agentCode,
                item.beneId).enqueue(new VerifyBeneCallback(fragment, dialog));
    }
}
