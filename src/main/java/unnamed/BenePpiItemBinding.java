/*
 * Holds the ten views of one beneficiary row so the adapter can fill them without looking them up:
 * the constructor takes the row's root and its nine child views and keeps each in a final field.
 * getRoot hands back that same root.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout bene_ppi_item, looked up by the fragment or adapter that inflates it.
 */
public final class BenePpiItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgDeleteBene;

    @NonNull
    public final TextView tvAccountNo;

    @NonNull
    public final TextView tvActivateBene;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBeneName;

    @NonNull
    public final TextView tvIfsc;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvVerified;

    @NonNull
    public final TextView tvVerifyBene;

    /**
     * No inflation or lookup happens here. The caller must pass views already found in an inflated
     * bene_ppi_item layout, and the annotations say none may be null.
     */
    public BenePpiItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDeleteBene,
            @NonNull TextView tvAccountNo, @NonNull TextView tvActivateBene, @NonNull TextView tvBankName,
            @NonNull TextView tvBeneName, @NonNull TextView tvIfsc, @NonNull TextView tvPay,
            @NonNull TextView tvVerified, @NonNull TextView tvVerifyBene) {
        this.rootView = rootView;
        this.imgDeleteBene = imgDeleteBene;
        this.tvAccountNo = tvAccountNo;
        this.tvActivateBene = tvActivateBene;
        this.tvBankName = tvBankName;
        this.tvBeneName = tvBeneName;
        this.tvIfsc = tvIfsc;
        this.tvPay = tvPay;
        this.tvVerified = tvVerified;
        this.tvVerifyBene = tvVerifyBene;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same object as rootView, which BeneViewHolder passes to RecyclerView as the
        // row's item view.
        return rootView;
    }
}
