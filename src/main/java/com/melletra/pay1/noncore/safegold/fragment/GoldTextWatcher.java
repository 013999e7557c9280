/*
 * Keeps a pair of EditText fields in step, one holding a rupee amount and one holding grams, by
 * converting each edit through the dashboard's buy or sell rates and writing the result into the
 * other field. Two instances are cross-linked with setWatcher. Before writing, each detaches its
 * partner so the write does not trigger a conversion back, and it reattaches the partner in
 * afterTextChanged. setType must be called with BUY or SELL, or no conversion is written.
 */
package com.melletra.pay1.noncore.safegold.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.entity.GoldDashboard;

public class GoldTextWatcher implements TextWatcher {
    private TextWatcher watcher;
    public final static int BUY = 1;
    public final static int SELL = 2;

    /**
     * The default of 0 matches neither constant. The partner is still detached and reattached, but
     * the other field is left unchanged.
     */
    private int type = 0;
    private EditText view;
    private EditText view2;
    private GoldDashboard goldDashboard;


    public GoldTextWatcher(EditText view1, EditText view2, GoldDashboard data) {
        this.view = view1;
        this.view2 = view2;
        this.goldDashboard = data;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String stringEntered = s.toString();

        // Clearing this field clears the other one. The partner is detached here and reattached in
        // afterTextChanged.
        if (stringEntered.isEmpty()) {
            view2.removeTextChangedListener(watcher);
            view2.setText("");
            return;
        }

        // A lone "." would make parseDouble throw, so it is treated as 0.0 and the other field
        // shows zero.
        if (stringEntered.equals(".")) {
            stringEntered = "0.0";
        }
        // The direction is chosen by view id. Rupees become grams with four decimals, and grams
        // become rupees with two. Buy uses the tax-inclusive conversions, while sell does not.
        if (view.getId() == R.id.goldAmount) {
            view2.removeTextChangedListener(watcher);
            double amount = Double.parseDouble(stringEntered);
            if (this.type == BUY) {
                double grams = goldDashboard.getGoldBuy().getGramsFromPriceWithTax(amount);
                view2.setText(String.format("%.4f", grams));
            } else if (this.type == SELL) {
                double grams = goldDashboard.getGoldSell().getGramsFromPrice(amount);
                view2.setText(String.format("%.4f", grams));
            }

        } else if (view.getId() == R.id.goldGrams) {
            view2.removeTextChangedListener(watcher);
            double grams = Double.parseDouble(stringEntered);
            if (this.type == BUY) {
                double price = goldDashboard.getGoldBuy().getPriceFromGramsWithTax(grams);
                view2.setText(String.format("%.2f", price));

            } else if (this.type == SELL) {
                double price = goldDashboard.getGoldSell().getPriceFromGrams(grams);
                view2.setText(String.format("%.2f", price));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reattaches the partner detached in onTextChanged, so the next user edit in the other
        // field converts back into this one.
        if (view.getId() == R.id.goldAmount) {
            view2.addTextChangedListener(watcher);
        } else if (view.getId() == R.id.goldGrams) {
            view2.addTextChangedListener(watcher);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWatcher(TextWatcher watcher2) {
        this.watcher = watcher2;
    }
}
