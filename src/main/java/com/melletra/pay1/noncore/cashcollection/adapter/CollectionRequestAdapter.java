/*
 * Lists incoming cash collection requests with biller details, amount, date, a live countdown to
 * expiry and accept and reject buttons. Binding parses the request's expiry string and shows the
 * remaining minutes and seconds. It then starts a CountDownTimer stored on the holder that
 * refreshes the text every 900 ms. Each holder owns at most one timer, and rebinding cancels the
 * old one before creating the next. Accept and reject pass the CollectionRequest to the onClick
 * callback.
 */
package com.melletra.pay1.noncore.cashcollection.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.cashcollection.model.CollectionRequest;
import com.melletra.pay1.noncore.cashcollection.model.Customer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CollectionRequestAdapter extends RecyclerView.Adapter<CollectionRequestAdapter.CollectionRequestViewHolder> {
    private List<CollectionRequest> mCollectionRequestList = new ArrayList<>();
    private Context mContext;
    private onClick click;
    private Customer customer;


    public CollectionRequestAdapter(Context context, List<CollectionRequest> CollectionRequests,onClick click) {
        mContext = context;
        this.mCollectionRequestList = CollectionRequests;
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return mCollectionRequestList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionRequestViewHolder holder, int position) {
        CollectionRequest collectionRequest = mCollectionRequestList.get(position);


        if (collectionRequest.getName() != null) {
           holder.billernameText.setText(collectionRequest.getName());
        }

        if (collectionRequest.getBiller_name() != null) {
            holder.billerName.setText(collectionRequest.getBiller_name());
        }

        if (collectionRequest.getAmount() != null) {
            holder.textCashCollectionAmount.setText(mContext.getString(R.string.Rs)+collectionRequest.getAmount());
        }

        if (collectionRequest.getTimestamp() != null) {
            // Shows only the first ten characters, the date part of a "yyyy-MM-dd HH:mm:ss"-shaped
            // value. A timestamp shorter than ten characters throws
            // StringIndexOutOfBoundsException, which is not caught here.
            holder.textCCreqDateTime.setText(collectionRequest.getTimestamp().substring(0,10));
        }

        if (collectionRequest.getBill_id() != null) {
            holder.txnId.setText("Id: "+ collectionRequest.getUnique_ref_id());
        }

        if (collectionRequest.getBiller_image() != null) {
            Glide.with(mContext).load(collectionRequest.getBiller_image()).into( holder.billerIcon);
        }



        try {

            // A new formatter is built on every bind, and SimpleDateFormat instances are not
            // shared across threads. The expiry is read in the "IST" zone, so the parsed instant
            // is fixed and can be compared with System.currentTimeMillis.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("IST"));

            // A malformed expiry throws ParseException, which jumps to the catch. No timer is
            // created in that case, and the remaining-time text is left as it was.
            long expiryTime = formatter.parse(collectionRequest.getExpiry()).getTime();
            long currentTime = System.currentTimeMillis();
            long diff = expiryTime - currentTime;
            if(diff>0){

                // Hours are dropped. For example, diff 125,500 ms gives 125 s, so 125 % 60 = 5
                // seconds and 125,500 / 60,000 = 2 minutes, shown as "2 mins 5 sec". For 3,725,000
                // ms (1 h 2 min 5 s) the display is also "2 mins 5 sec".
                int seconds = (int) (diff / 1000) % 60 ;
                int minutes = (int) ((diff / (1000*60)) % 60);
                holder.textRemainingTime.setText(minutes + " mins "+ seconds + " sec");
            }else{
                holder.textRemainingTime.setText("Expired!!");
            }

            // a recycled holder may still run the countdown of its previous item
            if (holder.timer != null) {
                holder.timer.cancel();
            }
            // The timer runs for diff ms. A tick of 900 ms is just under a second, so the
            // displayed seconds change on nearly every tick.
            holder.timer = new CountDownTimer(diff, 900) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Days, hours and minutes are subtracted in turn so each unit holds only its
                    // remainder. 90,061,000 ms becomes 1 day, 1 hour, 1 minute and 1 second, but
                    // only "1 mins 1 sec" is shown.
                    long days=TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                    holder.textRemainingTime.setText(minutes + " mins "+ seconds + " sec");

                }

                @Override
                public void onFinish() {

                }
            }.start();



        } catch (ParseException e) {
            e.printStackTrace();
        }



        // The buttons are wired after the try block, so they still work when the expiry cannot be
        // parsed.
        holder.buttonReject.setOnClickListener(view->
                click.onCollectionRequestRejected(collectionRequest));
        holder.buttonAccept.setOnClickListener(view->
                click.onCollectionRequestAccepted(collectionRequest));

    }

    @NonNull
    @Override
    public CollectionRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cash_collection_request, parent, false);
        return new CollectionRequestViewHolder(view);
    }

    public class CollectionRequestViewHolder extends RecyclerView.ViewHolder {
        private ImageView billerIcon;
        private TextView billernameText;
        private TextView txnId;
        private TextView billerName;
        private TextView textCashCollectionAmount;
        private TextView textCCreqDateTime;
        private TextView textRemainingTime;
        private Button buttonReject;
        private Button buttonAccept;
        /**
         * Package-private so onBindViewHolder can cancel it before replacing it on a recycled
         * holder.
         */
        CountDownTimer timer;

        public CollectionRequestViewHolder(@NonNull View itemView) {
            super(itemView);
            billerIcon = itemView.findViewById(R.id.billerIcon);
            billernameText = itemView.findViewById(R.id.billernameText);
            txnId = itemView.findViewById(R.id.txnId);
            billerName = itemView.findViewById(R.id.billerName);
            textCashCollectionAmount = itemView.findViewById(R.id.textCashCollectionAmount);
            textCCreqDateTime= itemView.findViewById(R.id.textCCreqDateTime);
            textRemainingTime = itemView.findViewById(R.id.textRemainingTime);
            buttonReject= itemView.findViewById(R.id.buttonReject);
            buttonAccept = itemView.findViewById(R.id.buttonAccept);
        }


    }

    /**
     * Implemented by the hosting screen, which decides what accepting or rejecting a request does.
     */
    public interface onClick {
        void onCollectionRequestAccepted(CollectionRequest collectionRequest);
        void onCollectionRequestRejected(CollectionRequest collectionRequest);
    }
}
