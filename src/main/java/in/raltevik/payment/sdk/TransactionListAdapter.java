/*
 * Adapts a list of TransactionModel into rows showing the payment-method or card-network icon, the
 * RRN, a status badge, a description, an amount in rupees and a date shown at +05:30.
 * getItemViewType returns the row's position and getViewTypeCount returns the item count, so each
 * position has its own view type. Recycled views are then reused only for the position they were
 * built for, which is why getView fills a row only when it inflates it. The row view fields are
 * shared by all rows and are reassigned on every inflation.
 */
package in.raltevik.payment.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Transaction list adapter to manage the custom list item layout.
 */
public class TransactionListAdapter extends BaseAdapter {
    /**
     * Row view references reassigned each time getView inflates a row; they point at the row
     * inflated most recently.
     */
    TextView transactionRRN, transactionDate, transactionDescription, transactionAmount, transactionStatusText, bycard;
    LinearLayout transactionStatus;
    ImageView transactionImage;
    /**
     * Defaults to false; when true, rows prefer net_payment and settlement_date over amount and
     * created_at.
     */
    Boolean showSettledData = false;
    /**
     * The backing list is stored as given, so getCount and getItem read the caller's list
     * directly.
     */
    ArrayList<TransactionModel> transactionModels;
    Context mContext;

    public TransactionListAdapter(ArrayList<TransactionModel> data, Context context) {
        this.transactionModels = data;
        this.mContext = context;
        InfoClass infoclss = new InfoClass();
        System.out.println(infoclss.hash);
    }

    @Override
    public int getViewTypeCount() {
        // One view type per row, matching getItemViewType, so a recycled view is offered only to
        // the position it was built for.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }

    @Override
    public int getCount() {
        return transactionModels.size();
    }

    @Override
    public TransactionModel getItem(int position) {
        return transactionModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates and fills a row only when convertView is null; a recycled view is returned as it
     * stands because it already shows this position's data.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get the data item
        TransactionModel transactionModel = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.raltevik_transaction_list_item, parent, false);

            transactionImage = convertView.findViewById(R.id.transactionImage);
            transactionRRN = convertView.findViewById(R.id.transactionRRN);
            transactionDescription = convertView.findViewById(R.id.transactionDescription);
            transactionDate = convertView.findViewById(R.id.transactionDate);
            transactionAmount = convertView.findViewById(R.id.transactionAmount);
            transactionStatus = convertView.findViewById(R.id.transactionStatus);
            transactionStatusText = convertView.findViewById(R.id.transactionStatusText);
            bycard = convertView.findViewById(R.id.bycard);

            // Sets the icon and label for "upi" and "biometric"; other methods keep the layout's
            // defaults. A matching card network further down replaces this icon.
            if (transactionModel.payment_method.equals("upi")) {
                transactionImage.setImageResource(R.drawable.raltevik_ic_upi);
                bycard.setText("BY UPI");
            } else if (transactionModel.payment_method.equals("biometric")) {
                transactionImage.setImageResource(R.drawable.aeps);
                bycard.setText("BY BIOMETRIC");
            }
            transactionRRN.setText(transactionModel.rrn);
            // Statuses other than "success", "pending" and "failed" keep the layout's default
            // badge and colours; only "failed" also turns the amount red.
            if (transactionModel.status.equals("success")) {
                transactionStatusText.setText("SUCCESS");
                transactionStatus.setBackgroundResource(R.drawable.raltevik_status_success);
                transactionDescription.setTextColor(mContext.getResources().getColor(R.color.raltevikColorGreen));
            } else if (transactionModel.status.equals("pending")) {
                transactionDescription.setTextColor(mContext.getResources().getColor(R.color.raltevikColorWarning));
                transactionStatusText.setText("PENDING");
                transactionStatus.setBackgroundResource(R.drawable.raltevik_status_warning);
            } else if (transactionModel.status.equals("failed")) {
                transactionStatusText.setText("FAILED");
                transactionStatus.setBackgroundResource(R.drawable.raltevik_status_danger);
                transactionDescription.setTextColor(mContext.getResources().getColor(R.color.raltevikColorRed));
                transactionAmount.setTextColor(mContext.getResources().getColor(R.color.raltevikColorRed));
            }
            String format_amount = null;

            Locale india = new Locale("en", "IN");
            NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(india);
            format_amount = currencyFormatter.format(transactionModel.amount);
            // net_payment replaces amount only when settled data is requested and net_payment is
            // positive; zero or negative keeps amount.
            if (showSettledData && transactionModel.net_payment > 0) {
                format_amount = currencyFormatter.format(transactionModel.net_payment);
            }
            transactionAmount.setText(format_amount);

            Date dateObj = null;
            // Reads UTC timestamps with a literal 'Z' and milliseconds, for example a time part
            // "T10:00:00.000Z".
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            parser.setTimeZone(TimeZone.getTimeZone("GMT"));

            // With the +05:30 zone below, that example time is shown as "15:30 PM", because "HH"
            // prints the 24-hour clock next to the AM/PM marker "a". Settlement dates drop the
            // time.
            String timeFormat = "dd MMM, yyyy HH:mm a";
            if (showSettledData && !TextUtils.isEmpty(transactionModel.settlement_date)) {
                timeFormat = "dd MMM, yyyy";
            }
            SimpleDateFormat formatter = new SimpleDateFormat(timeFormat);
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));

            try {
                // settlement_date is parsed only when settled data is requested and it is
                // non-empty; otherwise created_at is used.
                if (showSettledData && !TextUtils.isEmpty(transactionModel.settlement_date)) {
                    dateObj = parser.parse(transactionModel.settlement_date);
                } else {
                    dateObj = parser.parse(transactionModel.created_at);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Appends ", " and the response description when one exists; otherwise only the
            // transaction-type text is shown.
            String transactionDescText = Utils.getTransactionTypeText(transactionModel.transaction_type);
            if (transactionModel.response_description != null) {
                transactionDescText = transactionDescText + ", " + transactionModel.response_description;
            }
            transactionDescription.setText(transactionDescText);
            transactionDate.setText(formatter.format(dateObj));
            // A recognised card network sets the final icon; "upi" here maps to the UnionPay
            // drawable.
            if (!TextUtils.isEmpty(transactionModel.network)) {
                if (transactionModel.network.equals("visa")) {
                    transactionImage.setImageResource(R.drawable.raltevik_ic_visa);
                } else if (transactionModel.network.equals("master")) {
                    transactionImage.setImageResource(R.drawable.raltevik_ic_mastercard);
                } else if (transactionModel.network.equals("rupay")) {
                    transactionImage.setImageResource(R.drawable.raltevik_ic_rupay);
                } else if (transactionModel.network.equals("diners")) {
                    transactionImage.setImageResource(R.drawable.raltevik_ic_diners);
                } else if (transactionModel.network.equals("jcb")) {
                    transactionImage.setImageResource(R.drawable.raltevik_ic_jcb);
                } else if (transactionModel.network.equals("upi")) {
                    transactionImage.setImageResource(R.drawable.raltevik_ic_unionpay);
                }
            }
        }
        return convertView;
    }

}
