/*
 * Renders beneficiaries as RecyclerView rows showing name, bank details, validity, bank-down and
 * verification state, and routes row, verify, re-add and delete taps either to callbacks the host
 * supplies or to an add-beneficiary screen. The host passes the list and remitter to the
 * constructor, sets click callbacks through setListener and setDeleteListener, and may set the
 * public ppiVendorMode and ppiVendor fields, which change both the labels and the routing.
 * Selection mode adds a checkbox to each row. Checkbox state lives in selectedBeneIds, keyed by
 * recipient id as a string, so it survives view recycling and list filtering.
 */
package com.dranono.pay1.banking_service.remit.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit2.entity.PPIVendor;
import com.dranono.pay1.banking_service.remit2.ui.activity.AddBeneficiaryActivity;
import com.dranono.pay1.lib.MaterialColorPalette;
import com.dranono.pay1.remit.entity.Beneficiary;
import com.dranono.pay1.remit.entity.Remitter;

import java.util.ArrayList;
import java.util.List;

public class BeneficiaryListAdapter extends RecyclerView.Adapter<BeneficiaryListAdapter.ViewHolder> {

    /**
     * Request code passed to startActivityForResult when a row opens the add-beneficiary screen,
     * so the host can tell that result apart from others.
     */
    public static final int ADD_BENEFICIARY = 1002;
    public boolean ppiVendorMode = false;
    public PPIVendor ppiVendor;
    /**
     * Recipient ids of checked rows in string form, so id 42 is stored as "42". Binding and the
     * checkbox listener both compare by this string form.
     */
    public ArrayList<String> selectedBeneIds = new ArrayList<>();
    private List<Beneficiary> beneficiaries;
    /**
     * Set in onCreateViewHolder and read during binding for strings, drawables and activity
     * launches, so it is only available once the first holder has been created.
     */
    private Context mContext;
    private boolean selectionMode = false;
    private View.OnClickListener listener;
    private View.OnClickListener deleteListener;
    private View.OnClickListener verifyBene;

    private Remitter remitter;


    public BeneficiaryListAdapter(List<Beneficiary> beneficiaries, Remitter remitter) {
        this.beneficiaries = beneficiaries;
        this.remitter = remitter;
    }

    /**
     * Swaps in a new list reference and rebinds every row. Selected ids are kept, so ids chosen
     * before filtering stay in selectedBeneIds even when their rows are no longer shown.
     */
    public void filterList(ArrayList<Beneficiary> filterlist) {
        beneficiaries = filterlist;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beneficiaries.size();
    }

    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setListener(View.OnClickListener listener, View.OnClickListener verifyBene) {
        this.listener = listener;
        this.verifyBene = verifyBene;
    }

    /**
     * Clears the set, then adds the id of each beneficiary in the current list when selecting.
     * After filterList, only the visible subset is selected. The rebind then redraws the
     * checkboxes from the set.
     */
    public void setSelectAll(boolean isSelect) {
        selectedBeneIds.clear();
        if (isSelect) {
            for (Beneficiary beneficiary : beneficiaries) {
                selectedBeneIds.add(String.valueOf(beneficiary.getRecipientId()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Leaving selection mode drops all selected ids, while entering it keeps any existing ones.
     * The rebind shows or hides the checkboxes.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        if (!selectionMode) {
            selectedBeneIds.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        Beneficiary beneficiary = beneficiaries.get(pos);
        int color = MaterialColorPalette.getRandomColor("300");
        if (selectionMode) {
            holder.getSelectionCheckbox().setVisibility(View.VISIBLE);
            // Detaches the listener before setChecked because a recycled holder still carries the
            // previous row's listener, which would otherwise add or remove that other
            // beneficiary's id.
            holder.getSelectionCheckbox().setOnCheckedChangeListener(null);
            holder.getSelectionCheckbox().setChecked(selectedBeneIds.contains(String.valueOf(beneficiary.getRecipientId())));
            // Toggling updates the set directly. Taps on verified rows also end up here, because
            // in selection mode they flip this checkbox.
            holder.getSelectionCheckbox().setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    selectedBeneIds.add(String.valueOf(beneficiary.getRecipientId()));

                } else {
                    selectedBeneIds.remove(String.valueOf(beneficiary.getRecipientId()));
                }
            });
        } else {
            holder.getSelectionCheckbox().setVisibility(View.GONE);
        }
        holder.getNameTextView().setText(beneficiary.getName());
        // UPI beneficiaries with a non-null account type show bank and account only; all others
        // get a third line with the IFSC code.
        if (beneficiary.getAccountType() != null && beneficiary.isUpi()) {
            holder.getStatusText().setText(beneficiary.getBank() + "\n" + beneficiary.getAccount());
        } else {
            holder.getStatusText().setText(beneficiary.getBank() + "\n" + beneficiary.getAccount() + "\n" + beneficiary.getIfsc());

        }
        // An isValid value of "0" hides the valid icon and shows verifyBene1, whose tap opens the
        // add-beneficiary screen for this beneficiary.
        if (beneficiary.getIsValid().equalsIgnoreCase("0")) {
            holder.getImageViewIsValid().setVisibility(View.GONE);
            holder.getVerifyBene1().setVisibility(View.VISIBLE);
        } else {
            holder.getImageViewIsValid().setVisibility(View.VISIBLE);
            holder.getVerifyBene1().setVisibility(View.GONE);
        }
        holder.getAvatarImageView().setBackgroundColor(color);

        // Shows only the first character of the recipient name, and only when the name has two or
        // more characters.
        if (beneficiary.getRecipientName().length() > 1)
            holder.getAvatarImageView().setText(beneficiary.getRecipientName().charAt(0) + "");
        // Stores the beneficiary as the tag on the row and the delete icon, so the shared
        // callbacks can tell from the view alone which beneficiary was tapped.
        holder.itemView.setTag(beneficiary);

        holder.getImageViewDelete().setTag(beneficiary);
        holder.getImageViewDelete().setOnClickListener(view -> {
            if (deleteListener != null)
                deleteListener.onClick(view);
        });


        if (beneficiary.getBank_down_flag() == 1) {
            holder.getBankDownStatus().setVisibility(View.VISIBLE);
        } else {
            holder.getBankDownStatus().setVisibility(View.GONE);
        }
        // In PPI vendor mode, sets the bank-down label's text and its warning icon here rather
        // than relying on the layout.
        if (ppiVendorMode) {
            holder.getBankDownStatus().setText("Bank down");
            holder.getBankDownStatus().setCompoundDrawablesWithIntrinsicBounds(R.drawable.outline_warning_amber_15, 0, 0, 0);
        }
        // Unverified rows are made non-clickable. Their verify button, and the row itself in PPI
        // vendor mode, go to verifyBene when the vendor's bene_otp is 1, and to the general
        // listener otherwise.
        if (beneficiary.getIsVerified() == 0) { //0-unverified
            holder.getVerifyBeneBtn().setTag(beneficiary);
            holder.getVerifyBene().setVisibility(View.VISIBLE);
            holder.getVerifyBeneBtn().setVisibility(View.VISIBLE);
            holder.itemView.setClickable(false);
            holder.getVerifyBene().setText(mContext.getString(R.string.str_unverified));
            holder.getVerifyBene().setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_close_black_24dp), null);

            holder.getVerifyBeneBtn().setOnClickListener(view -> {
                if (ppiVendor != null && ppiVendor.getRaw().optInt("bene_otp") == 1) {
                    if (verifyBene != null) {
                        verifyBene.onClick(view);
                    }
                } else {
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            });
            // Setting a click listener makes the row clickable again, so in PPI vendor mode
            // unverified rows respond to taps despite the setClickable(false) above.
            if (ppiVendorMode) {
                holder.itemView.setOnClickListener(view -> {
                    if (ppiVendor != null && ppiVendor.getRaw().optInt("bene_otp") == 1) {
                        if (verifyBene != null) {
                            verifyBene.onClick(view);
                        }
                    } else {
                        if (listener != null) {
                            listener.onClick(view);
                        }
                    }
                });
            }

        } else { //1-verified
            holder.getVerifyBene().setVisibility(View.GONE);
            holder.getVerifyBeneBtn().setVisibility(View.GONE);
            holder.itemView.setClickable(true);
            // On verified rows, a tap in selection mode flips the checkbox, whose listener then
            // updates selectedBeneIds. Outside selection mode the tap goes to the general
            // listener.
            holder.itemView.setOnClickListener(view -> {
                if (selectionMode) {
                    holder.getSelectionCheckbox().setChecked(!holder.getSelectionCheckbox().isChecked());
                } else if (listener != null) {
                    listener.onClick(view);
                }
            });
            holder.getVerifyBene().setText(mContext.getString(R.string.verified));
            holder.getVerifyBene().setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_succ), null);


        }
        holder.getVerifyBene1().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PPI vendor mode opens the remit2 screen and also passes the vendor's raw data as
                // a string. Otherwise the remit screen receives only the remitter, the beneficiary
                // and is_upi_user false. Both paths cast the context to Activity, so the list must
                // be hosted in an Activity context.
                if (ppiVendorMode) {
                    Intent i = new Intent(mContext, AddBeneficiaryActivity.class);
                    i.putExtra("data", remitter);
                    i.putExtra("is_upi_user", false);
                    i.putExtra("bene", beneficiary);
                    i.putExtra("ppi_selected_vendor", ppiVendor.getRaw().toString());
                    ((Activity) mContext).startActivityForResult(i, ADD_BENEFICIARY);
                } else {
                    Intent i = new Intent(mContext, com.dranono.pay1.banking_service.remit.ui.activity.AddBeneficiaryActivity.class);
                    i.putExtra("data", remitter);
                    i.putExtra("is_upi_user", false);
                    i.putExtra("bene", beneficiary);
                    ((Activity) mContext).startActivityForResult(i, ADD_BENEFICIARY);
                }
            }
        });

        // These final checks override the branch above: the verify button stays visible only on
        // unverified rows in PPI vendor mode, and only when no vendor is set or its bene_otp is
        // not 0. For example, an unverified row in PPI mode is visible with bene_otp 1 and hidden
        // with bene_otp 0.
        if (!ppiVendorMode) {
            holder.getVerifyBeneBtn().setVisibility(View.GONE);
        }
        if (ppiVendor != null && ppiVendor.getRaw().optInt("bene_otp") == 0) {
            holder.getVerifyBeneBtn().setVisibility(View.GONE);
        }
        // The verification status label ends up hidden on every row, whatever text and icon the
        // branch above gave it.
        holder.getVerifyBene().setVisibility(View.GONE);


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_list_bs, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's child views once, at creation, so binding only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * A TextView: binding sets its background colour and its initial letter.
         */
        private TextView avatarImageView;

        private TextView nameTextView;
        private TextView statusText;


        private TextView verifyBene;
        private TextView verifyBene1;
        private TextView verifyBeneBtn;
        private ImageView imageViewDelete;
        private ImageView imageViewIsValid;
        private TextView bankDownStatus;
        private CheckBox selectionCheckbox;

        public ViewHolder(View view) {
            super(view);
            avatarImageView = view.findViewById(R.id.avatarImageView);
            nameTextView = view.findViewById(R.id.nameTextView);
            statusText = view.findViewById(R.id.statusText);
            verifyBene = view.findViewById(R.id.verifyBene);
            verifyBene1 = view.findViewById(R.id.verifyBene1);
            verifyBeneBtn = view.findViewById(R.id.verifyBeneBtn);
            imageViewDelete = view.findViewById(R.id.imageViewDelete);
            imageViewIsValid = view.findViewById(R.id.imageViewIsValid);
            bankDownStatus = view.findViewById(R.id.bankDownStatus);
            selectionCheckbox = view.findViewById(R.id.selectionCheckbox);
        }


        public TextView getAvatarImageView() {
            return avatarImageView;
        }

        public TextView getNameTextView() {
            return nameTextView;
        }

        public TextView getStatusText() {
            return statusText;
        }

        public TextView getVerifyBene() {
            return verifyBene;
        }

        public TextView getVerifyBene1() {
            return verifyBene1;
        }

        public TextView getVerifyBeneBtn() {
            return verifyBeneBtn;
        }

        public ImageView getImageViewDelete() {
            return imageViewDelete;
        }

        public ImageView getImageViewIsValid() {
            return imageViewIsValid;
        }

        public TextView getBankDownStatus() {
            return bankDownStatus;
        }

        public CheckBox getSelectionCheckbox() {
            return selectionCheckbox;
        }
    }
}
