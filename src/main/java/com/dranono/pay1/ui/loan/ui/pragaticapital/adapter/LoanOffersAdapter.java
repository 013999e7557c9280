/*
 * Lists loan offers from a JSON array, one card per offer showing the vendor name, tenure, product
 * type and approved amount. The amount is prefixed with the value of Constant.getRuppeIcon().
 * Every card shares one click listener from the caller and carries its adapter position as its
 * tag. That tag is how the listener can tell which offer in the array was tapped.
 */
package com.dranono.pay1.ui.loan.ui.pragaticapital.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;

import org.json.JSONArray;
import org.json.JSONException;

public class LoanOffersAdapter extends RecyclerView.Adapter<LoanOffersAdapter.OfferViewHolder> {

    Context mContext;
    /**
     * Read by index on each bind; elements must be objects with vendor_name, tenure, product_type
     * and approved_amount strings.
     */
    JSONArray offer;
    int i;
    View.OnClickListener onClickListener;

    public LoanOffersAdapter(Context mContext, JSONArray offer, int i, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.offer = offer;
        this.i = i;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return offer.length();
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {

        // A missing key throws and is only logged. Fields set before the failing one keep their
        // new values, while the rest, and the card's tag and listener, stay as left by any earlier
        // binding.
        try {

            holder.getTextLenderName().setText(offer.getJSONObject(position).getString("vendor_name"));
            holder.getTextLoanTenure().setText(offer.getJSONObject(position).getString("tenure"));
            holder.getTextLoanType().setText(offer.getJSONObject(position).getString("product_type"));
            // Concatenated with no separator, so an approved_amount of "50000" shows as the prefix
            // followed directly by 50000.
            holder.getTextOfferAmount().setText(Constant.getRuppeIcon()+offer.getJSONObject(position).getString("approved_amount"));
            // The tag is the Integer position at bind time; the shared listener reads it back with
            // getTag() to index into this same array.
            holder.offerCard.setTag(position);
            holder.offerCard.setOnClickListener(onClickListener);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, with attachToRoot
        // false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.loan_item_term_loan_home, parent, false);
        return new OfferViewHolder(view);
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageLenderLogo;
        private TextView textLenderName,textOfferAmount,textLoanTenure,textLoanType;
        CardView offerCard;

        public TextView getTextLenderName() {
            return textLenderName;
        }

        public TextView getTextOfferAmount() {
            return textOfferAmount;
        }

        public TextView getTextLoanTenure() {
            return textLoanTenure;
        }

        public TextView getTextLoanType() {
            return textLoanType;
        }

        public OfferViewHolder(View itemView) {
            super(itemView);
            imageLenderLogo = itemView.findViewById(R.id.imageLenderLogo);
            textLenderName = itemView.findViewById(R.id.textLenderName);
            textOfferAmount = itemView.findViewById(R.id.textOfferAmount);
            textLoanTenure = itemView.findViewById(R.id.textLoanTenure);
            textLoanType = itemView.findViewById(R.id.textLoanType);
            offerCard = itemView.findViewById(R.id.offerCard);
        }
    }
}
