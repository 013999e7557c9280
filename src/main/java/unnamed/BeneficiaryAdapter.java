/*
 * RecyclerView adapter that shows one row per BeneItem from a shared list and sends each row's
 * buttons to an action. onCreateViewHolder inflates the row layout and checks its child views into
 * a binding. bindItem fills the texts, toggles the verified badge and wires four click handlers.
 * Pay hands the item to the ResultCallback, the activate and delete buttons each open a yes/Cancel
 * confirmation on the host fragment's context, and verify starts an asynchronous Retrofit call.
 * The host and listener fields must be set before any row is clicked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.remittance.BeneListFragment;

import it.services.pspwdmt.R;
import it.services.pspwdmt.ui.DmtHostActivity;

import java.util.ArrayList;

public final class BeneficiaryAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, stored as given by the constructor rather than copied, so outside changes show
     * up on the next count or bind.
     */
    public final ArrayList items;
    /**
     * Supplies the fragment whose context, remitter number and listeners the dialogs and the
     * verify call use.
     */
    public BeneActionHost host;
    /**
     * Receives the tapped item together with the code "0" when Pay is clicked.
     */
    public ResultCallback listener;

    public BeneficiaryAdapter(ArrayList items) {
        this.items = items;
    }

    /**
     * Only the yes button runs DeleteBeneListener with the row's beneId; the dialog is not
     * cancelable, so the back key or an outside touch cannot dismiss it without a choice.
     */
    public final void onDeleteClick(int i, View view) {
        String beneId = ((BeneItem) this.items.get(i)).beneId;
        BeneActionHost host = this.host;
        // Throws NullPointerException here if no host was set, before any dialog is built.
        host.getClass();
        new AlertDialog.Builder(host.owner.fragment.context).setMessage("Are you sure?").setPositiveButton("yes", new DeleteBeneListener(host.owner.fragment, beneId)).setNegativeButton("Cancel", null).setCancelable(false).show();
    }

    /**
     * The yes button hands the whole BeneItem at position i to ActivateBeneListener on the host's
     * fragment.
     */
    public final void showDeleteDialog(int i, String beneName, String accountNo, String ifsc, String bankName, String details, View view) {
        String beneId = ((BeneItem) this.items.get(i)).beneId;
        BeneActionHost host = this.host;
        BeneItem item = (BeneItem) this.items.get(i);
        host.getClass();
        new AlertDialog.Builder(host.owner.fragment.context).setMessage("Are you sure?").setPositiveButton("yes", new ActivateBeneListener(host.owner.fragment, item)).setNegativeButton("Cancel", null).setCancelable(false).show();
    }

    /**
     * Shows a progress dialog from DialogUtils, then sends the remitter mobile number, the session
     * values held by DmtHostActivity and the row's name, id, account and IFSC to the verify
     * endpoint.
     */
    public final void verifyBeneficiary(int i, View view) {
        String beneName = ((BeneItem) this.items.get(i)).beneName;
        String accountNo = ((BeneItem) this.items.get(i)).accountNo;
        String remark = ((BeneItem) this.items.get(i)).remark;
        String details = ((BeneItem) this.items.get(i)).details;
        String beneId = ((BeneItem) this.items.get(i)).beneId;
        String ifsc = ((BeneItem) this.items.get(i)).ifsc;
        BeneListFragment fragment = this.host.owner.fragment;
        android.app.AlertDialog dialog = DialogUtils.showProgress(fragment.context);
        // enqueue returns at once and delivers the response or failure to VerifyBeneCallback,
        // which is given both the fragment and the progress dialog.
        ApiClient.getInstance().retrofit.create(DmtApi.class).verifyBeneficiary(fragment.remitterMobileNo, "YOUR_API_KEY", DmtHostActivity.userId, DmtHostActivity.sessionToken, DmtHostActivity.agentCode, beneName, beneId, accountNo, ifsc).enqueue(new VerifyBeneCallback(fragment, dialog));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Each click lambda captures the bind-time position i and reads items at that index only when
     * it is clicked.
     */
    public final void bindItem(BeneViewHolder holder, int i) {
        String beneName = ((BeneItem) this.items.get(i)).beneName;
        String accountNo = ((BeneItem) this.items.get(i)).accountNo;
        String bankName = ((BeneItem) this.items.get(i)).bankName;
        String details = ((BeneItem) this.items.get(i)).details;
        String ifsc = ((BeneItem) this.items.get(i)).ifsc;
        String verified = ((BeneItem) this.items.get(i)).verified;
        holder.binding.tvBeneName.setText(beneName);
        holder.binding.tvAccountNo.setText(accountNo);
        holder.binding.tvBankName.setText(bankName);
        holder.binding.tvIfsc.setText(ifsc);
        // A verified value of "1" in any case shows the verified label and hides the verify button
        // (visibility 0 is VISIBLE, 8 is GONE); any other value, for example "0", does the
        // reverse.
        if (verified.equalsIgnoreCase("1")) {
            holder.binding.tvVerified.setVisibility(0);
            holder.binding.tvVerifyBene.setVisibility(8);
        } else {
            holder.binding.tvVerified.setVisibility(8);
            holder.binding.tvVerifyBene.setVisibility(0);
        }
        holder.binding.tvPay.setOnClickListener(view -> this.listener.onResult(this.items.get(i), "0"));
        holder.binding.tvActivateBene.setOnClickListener(view -> showDeleteDialog(i, beneName, accountNo, ifsc, bankName, details, view));
        holder.binding.tvVerifyBene.setOnClickListener(view -> verifyBeneficiary(i, view));
        holder.binding.imgDeleteBene.setOnClickListener(view -> onDeleteClick(i, view));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bene_ppi_item, viewGroup, false);
        int id = R.id.et_amount;
        if (((EditText) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.img_delete_bene;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.payview;
                if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.tv_account_no;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.tv_activate_bene;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.tv_bank_name;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.tv_bene_name;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    id = R.id.tv_ifsc;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView5 != null) {
                                        id = R.id.tv_pay;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView6 != null) {
                                            id = R.id.tv_verified;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView7 != null) {
                                                id = R.id.tv_verify_bene;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView8 != null) {
                                                    return new BeneViewHolder(new BenePpiItemBinding((LinearLayout) view, imageView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on every holder having been created by onCreateViewHolder above.
        bindItem((BeneViewHolder) viewHolder, i);
    }
}
