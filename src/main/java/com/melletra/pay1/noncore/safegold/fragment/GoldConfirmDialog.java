/*
 * Confirmation dialog shown before a gold buy, sell or delivery. getInstance packs a title, a
 * Parcelable payload, an amount and a type into the arguments, and onCreateDialog reads them back
 * to fill a summary layout for that type. The payload must be a GoldDashboard for buy and sell and
 * a GoldProduct for delivery. The submit button only calls the listener, which lives in a field
 * and not in the arguments, so the caller must set it on each instance and dismiss the dialog
 * itself.
 */
package com.melletra.pay1.noncore.safegold.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.entity.GoldDashboard;
import com.melletra.pay1.noncore.safegold.entity.GoldProduct;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class GoldConfirmDialog extends DialogFragment {

    /**
     * Argument key for the type; it equals the literal "type" that getInstance stores.
     */
    public static final String TYPE = "type";
    public static final int TYPE_BUY = 1;
    public static final int TYPE_SELL = 2;
    public static final int TYPE_DELIVER = 3;

    private TextView gstAmount, amount, gramsValue, totalAmount, grams, date, amountLabel;
    private OnDialogActionListener listener;
    private LinearLayout buyContainer;

    /**
     * The cast throws ClassCastException unless the payload is Parcelable; the Object parameter
     * lets both GoldDashboard and GoldProduct through.
     */
    public static GoldConfirmDialog getInstance(String title, Object goldDashboard, double totalAmount, int type){
        GoldConfirmDialog dialog = new GoldConfirmDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putParcelable("data", (Parcelable) goldDashboard);
        args.putDouble("amount", totalAmount);
        args.putInt("type", type);
        // Being non-cancelable, the dialog ignores back presses and outside taps, so only the two
        // buttons end it.
        dialog.setCancelable(false);
        dialog.setArguments(args);
        return dialog;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gold_confirmation, null, false);
        gstAmount = view.findViewById(R.id.gstAmount);
        amount = view.findViewById(R.id.amount);
        gramsValue = view.findViewById(R.id.gramsValue);
        totalAmount = view.findViewById(R.id.totalAmount);
        grams = view.findViewById(R.id.grams);
        date = view.findViewById(R.id.date);
        amountLabel = view.findViewById(R.id.amountLabel);
        buyContainer = view.findViewById(R.id.buyContainer);

        // For a buy, the amount includes GST. With a total of 100 and a GST of 3, the base line
        // shows 97.00 and the total line shows 100.00.
        if(getArguments().getInt(TYPE) == TYPE_BUY){
            GoldDashboard goldDashboard = getArguments().getParcelable("data");
            double totalAmount = getArguments().getDouble("amount");

            double gst = goldDashboard.getGoldBuy().getGstAmount(totalAmount);
            // Grams are computed from the tax-inclusive price and shown with four decimals,
            // matching the grams sent in the buy request.
            double gramsInBuy = goldDashboard.getGoldBuy().getGramsFromPriceWithTax(totalAmount);
            String grams = String.format("%.4f", gramsInBuy);

            this.amount.setText(getString(R.string.rs_symbol, String.format("%.2f", totalAmount - gst)));
            this.grams.setText(grams + " gms");
            gramsValue.setText(getString(R.string.value_of_gms, grams));
            this.gstAmount.setText(getString(R.string.rs_symbol, String.format("%.2f", gst)));
            this.totalAmount.setText(getString(R.string.rs_symbol, String.format("%.2f", totalAmount)));
        }else if(getArguments().getInt(TYPE) == TYPE_SELL){
            GoldDashboard goldDashboard = getArguments().getParcelable("data");
            double totalAmount = getArguments().getDouble("amount");

            double gramsInSell = goldDashboard.getGoldSell().getGramsFromPrice(totalAmount);
            String grams = String.format("%.4f", gramsInSell);


            this.totalAmount.setText(getString(R.string.rs_symbol, "" + totalAmount));
            this.grams.setText(grams + " gms");
            buyContainer.setVisibility(View.GONE);
        }else if(getArguments().getInt(TYPE) == TYPE_DELIVER){
            // Delivery ignores the amount argument. The metal weight string is parsed and shown
            // with one decimal, and a non-numeric weight throws NumberFormatException.
            GoldProduct goldProduct = getArguments().getParcelable("data");

            totalAmount.setText(getString(R.string.rs_symbol, goldProduct.getDeliveryMintingCost()));
            grams.setText(String.format("%.1f",Double.parseDouble(goldProduct.getMetalWeight())) + " gms");
            amountLabel.setText("Making charges");
            buyContainer.setVisibility(View.GONE);
        }




        // Timestamp of when the dialog is built, formatted in the device's default locale.
        DateFormat dt = new SimpleDateFormat("hh:mm a 'on' dd MMM yy", Locale.getDefault());
        date.setText(dt.format(Calendar.getInstance().getTime()));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        TextView textView = new TextView(getContext());
        textView.setText(getArguments().getString("title"));
        textView.setPadding(12, 24, 12, 12);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(20);
        builder.setCustomTitle(textView);

        // getInstance stores no "message" argument, so this reads null unless the caller adds one
        // to the arguments.
        builder.setMessage(getArguments().getString("message"));
        builder.setView(view);
        // Empty handlers make the builder create both buttons, and their listeners are replaced
        // after show().
        builder.setPositiveButton("SUBMIT", (dialog, which) -> {

        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {

        });

        AlertDialog dialog = builder.create();
        // AlertDialog creates its buttons only once it is shown, so getButton would return null
        // before this call.
        dialog.show();

        // Replace the default click handling so the dialog stays open on submit
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);


        // listener must already be set at tap time, or this throws NullPointerException.
        positiveButton.setOnClickListener(v -> listener.onSubmit());
        // Cancel dismisses through the DialogFragment so the fragment is removed as well, not just
        // the dialog window.
        negativeButton.setOnClickListener(v -> dismiss());
        return dialog;
    }

    public void setListener(OnDialogActionListener listener) {
        this.listener = listener;
    }

    /**
     * Called on each SUBMIT tap while the dialog stays open.
     */
    public interface OnDialogActionListener{
        public void onSubmit();
    }
}
