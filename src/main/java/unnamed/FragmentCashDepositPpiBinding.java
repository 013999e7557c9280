/*
 * Holds the views of the cash deposit screen under a ScrollView root: the amount input, the
 * deposit button, the charges RecyclerView and the convenience fee, GST and payable amount labels,
 * all supplied by the caller and kept in final fields.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout fragment_cash_deposit_ppi, looked up by the fragment or adapter that inflates it.
 */
public final class FragmentCashDepositPpiBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button btnDeposit;

    @NonNull
    public final RecyclerView chargesRecycler;

    @NonNull
    public final EditText etAmount;

    /**
     * The fee, GST and payable labels only show text; working out the amounts is left to the
     * caller.
     */
    @NonNull
    public final TextView tvConvenienceFee;

    @NonNull
    public final TextView tvGst;

    @NonNull
    public final TextView tvPayableAmount;

    /**
     * Each view arrives already found; the constructor only stores them.
     */
    public FragmentCashDepositPpiBinding(@NonNull ScrollView rootView, @NonNull Button btnDeposit,
            @NonNull RecyclerView chargesRecycler, @NonNull EditText etAmount,
            @NonNull TextView tvConvenienceFee, @NonNull TextView tvGst, @NonNull TextView tvPayableAmount) {
        this.rootView = rootView;
        this.btnDeposit = btnDeposit;
        this.chargesRecycler = chargesRecycler;
        this.etAmount = etAmount;
        this.tvConvenienceFee = tvConvenienceFee;
        this.tvGst = tvGst;
        this.tvPayableAmount = tvPayableAmount;
    }

    /**
     * Typed as ScrollView to match the layout's outer view.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
