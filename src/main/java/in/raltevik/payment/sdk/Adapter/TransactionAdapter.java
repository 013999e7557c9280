/*
 * Lists transaction menu entries from TransactionListResponse items, each an icon resource and a
 * label, with a divider under every row but the last. A tap is resolved from the label text the
 * tapped holder shows: the switch turns it into a numeric transaction type stored on the
 * PaymentManager singleton and, for most labels, asks the HomeActivity to start the payment. The
 * context field set by the constructor is overwritten by each Holder with its view's context.
 */
package in.raltevik.payment.sdk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.HomeActivity;
import in.raltevik.payment.sdk.PaymentManager;
import in.raltevik.payment.sdk.R;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.Holder> {

    private Context context;
    List<TransactionListResponse> subRecyList;

    HomeActivity homeActivity;

    public TransactionAdapter(Context weakReference,List<TransactionListResponse> subItemList, HomeActivity homeActivity) {
        this.context = weakReference;
        this.subRecyList = subItemList;
        this.homeActivity = homeActivity;
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView iconImg;
        TextView subTitleText;
        ConstraintLayout menuMainLay;
        View view1;

        public Holder(View view) {
            super(view);
            // A non-static inner class, so it can write the adapter's context field.
            context = view.getContext();
            iconImg =view.findViewById(R.id.icon_img);
            subTitleText =view.findViewById(R.id.sub_title_text);
            menuMainLay =view.findViewById(R.id.menu_main_lay);
            view1 =view.findViewById(R.id.view1);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_menu_adapter,parent,false);
        return new Holder(view);
    }

    @Override
    public int getItemCount() {
        return subRecyList.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TransactionListResponse item = subRecyList.get(position);
        holder.iconImg.setBackground(ContextCompat.getDrawable(context, item.getImage()));
        holder.subTitleText.setText(item.getText());

        // the divider is hidden below the last item
        if(position == subRecyList.size()-1){
            holder.view1.setVisibility(View.INVISIBLE);
        }else{
            // Needed because holders are recycled: one last bound to the final row would otherwise
            // keep its divider hidden when reused for another row.
            holder.view1.setVisibility(View.VISIBLE);
        }

        // Passes the holder rather than the position, so the click is decided from whatever label
        // the holder shows when tapped.
        holder.menuMainLay.setOnClickListener(view -> onTransactionClick(holder,view));

    }

    // Maps the tapped menu label to a transaction type; only some types start the payment at once.
    private void onTransactionClick(Holder holder,View view){
        // Matching is on the displayed text, exactly and case-sensitively, so a label that differs
        // from every case below, for example "purchase" in lower case, sets no type and starts
        // nothing.
        String itemName = holder.subTitleText.getText().toString();
        switch (itemName) {
            case "Purchase":
                // The type is set before startPayment, so it is already on the PaymentManager
                // singleton when HomeActivity is asked to begin.
                PaymentManager.getInstance().setTransactionType(0);
                homeActivity.startPayment();
                break;
            case "Cash At Pos":
                PaymentManager.getInstance().setTransactionType(1);
                homeActivity.startPayment();
                break;
            // Here and for "tip", "preauth", "money_add", "balance_update" and
            // "balance_enquiry_ncmc" the type is stored but this tap starts no payment.
            case "purchase_with_cashback":
                PaymentManager.getInstance().setTransactionType(2);
                break;
            case "Void":
                PaymentManager.getInstance().setTransactionType(3);
                homeActivity.startPayment();
                break;
            case "Refund":
                PaymentManager.getInstance().setTransactionType(4);
                homeActivity.startPayment();
                break;
            case "Cash Withdrawal":
                PaymentManager.getInstance().setTransactionType(5);
                homeActivity.startPayment();
                break;
            case "tip": {
                PaymentManager.getInstance().setTransactionType(6);
                break;
            }
            case "preauth": {
                PaymentManager.getInstance().setTransactionType(7);
                break;
            }
            case "Balance Enquiry":
                PaymentManager.getInstance().setTransactionType(8);
                homeActivity.startPayment();
                break;
            case "money_add": {
                PaymentManager.getInstance().setTransactionType(9);
                break;
            }
            case "balance_update": {
                PaymentManager.getInstance().setTransactionType(10);
                break;
            }
            case "balance_enquiry_ncmc": {
                PaymentManager.getInstance().setTransactionType(11);
                break;
            }
            // The type numbers come from the case labels, not from list position: they jump from
            // 11 to 20 and this switch assigns no 21.
            case "Generate Dynamic QR":
                PaymentManager.getInstance().setTransactionType(20);
                homeActivity.startPayment();
                break;
            // The four Aeps entries take types 22 to 25 in this order, and each of them starts the
            // payment.
            case "Aeps Balance Enquiry":
                PaymentManager.getInstance().setTransactionType(22);
                homeActivity.startPayment();
                break;
            case "Aeps Purchase":
                PaymentManager.getInstance().setTransactionType(23);
                homeActivity.startPayment();
                break;
            case "Aeps Cash Withdraw":
                PaymentManager.getInstance().setTransactionType(24);
                homeActivity.startPayment();
                break;
            case "Aeps Mini Statement":
                PaymentManager.getInstance().setTransactionType(25);
                homeActivity.startPayment();
                break;
        }
    }
}
