/*
 * Binds each transaction JSONObject to a row showing the provider logo, amount, expiry, order id
 * and company name, plus a pay button. The button carries the row position as its tag and the
 * listener passed in. The owning activity therefore decides what a tap does by reading that tag
 * back.
 */
package com.dranono.pay1.ui.recharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CashPaymentAdapter extends ArrayAdapter<JSONObject> {

    LayoutInflater inflater;
    Context mContext;
    /**
     * These view fields are reassigned on every getView call and only refer to the row being bound
     * at that moment.
     */
    ImageView imageLogo;
    TextView textViewRupee, textViewExpiryDate, textViewRefId, textViewProvider;
    Button btnPayment;
    /**
     * The same list given to the superclass; CashPaymentListActivity adds to it after construction
     * and then calls notifyDataSetChanged.
     */
    List<JSONObject> jsonObject;
    View.OnClickListener clickListener;

    public CashPaymentAdapter(Context context, int resource, List<JSONObject> objects, View.OnClickListener clickListener) {
        super(context, resource, objects);
        this.mContext = context;
        this.jsonObject = objects;
        this.clickListener = clickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as it is; only new rows are inflated, with no parent, so the
        // layout's root params are not applied.
        if (convertView == null) {
            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.cash_payment_adapter, null);
        }
        imageLogo = (ImageView) view.findViewById(R.id.imageLogo);
        textViewRupee = (TextView) view.findViewById(R.id.textViewRupee);
        textViewRefId = (TextView) view.findViewById(R.id.textViewRefId);
        textViewProvider = (TextView) view.findViewById(R.id.textViewProvider);
        textViewExpiryDate = (TextView) view.findViewById(R.id.textViewExpiryDate);
        btnPayment = (Button) view.findViewById(R.id.btnPayment);
        // Tag and listener are set on every bind because a recycled row may still carry an older
        // position.
        btnPayment.setTag(position);
        btnPayment.setOnClickListener(clickListener);
        // A missing key throws JSONException, so fields after it keep whatever text a recycled
        // view already had.
        try {
            Glide.with(mContext).load(jsonObject.get(position).getString("img_url")).into(imageLogo);

            // Values are shown as the server's strings, so an amount of 150 appears as "Rs. 150".
            textViewRupee.setText("Rs. " + jsonObject.get(position).getString("amount"));
            textViewExpiryDate.setText(mContext.getString(R.string.expairy) + jsonObject.get(position).getString("expiry_time"));
            textViewRefId.setText(mContext.getString(R.string.order_id) + jsonObject.get(position).getString("id"));
            textViewProvider.setText(jsonObject.get(position).getString("company_name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }
}
