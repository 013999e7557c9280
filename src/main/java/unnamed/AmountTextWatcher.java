/*
 * Recomputes the fee display after every edit of the deposit amount. It parses the amount, scans
 * the charges adapter's slabs for the first range that holds the amount, and records that row's
 * index on the fragment. Then it multiplies the fee by the fragment's gstRate and writes fee, GST
 * and total to three text views. If no slab matches, the fee and GST show 0 and selectedPosition
 * keeps its old value.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import app.remittance.CashDepositFragment;

import java.util.Locale;

/**
 * Works out the deposit's convenience fee from the charge slab its amount falls in, the GST on that
 * fee, and the payable amount, and shows the three.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final CashDepositFragment fragment;

    public AmountTextWatcher(CashDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        float amount;
        try {
            // Empty or non-numeric input, such as "" or "12a", counts as 0 rather than failing.
            amount = Float.parseFloat(s.toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        float fee = 0;
        ChargesAdapter adapter = (ChargesAdapter) fragment.binding.chargesRecycler.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.items.size(); i++) {
                // Each range reads "low-high", and both ends count, so the first slab wins at a
                // shared boundary. For example, 1500 in "1001-2000" with charge "20" gives a fee
                // of 20. With a gstRate of 0.18, that makes GST 3.60 and a payable amount of
                // 1523.60.
                String[] range = adapter.items.get(i).range.split("-");
                if (amount >= Float.parseFloat(range[0]) && amount <= Float.parseFloat(range[1])) {
                    fee = Float.parseFloat(adapter.items.get(i).charge);
                    fragment.selectedPosition = i;
                    break;
                }
            }
        }
        float gst = fee * fragment.gstRate;
        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        fragment.binding.tvConvenienceFee.setText(String.format(Locale.US, "\u20b9 %.2f", fee));
        fragment.binding.tvGst.setText(String.format(Locale.US, "\u20b9 %.2f", gst));
        fragment.binding.tvPayableAmount.setText(String.format(Locale.US, "\u20b9 %.2f", amount + fee + gst));
    }
}
