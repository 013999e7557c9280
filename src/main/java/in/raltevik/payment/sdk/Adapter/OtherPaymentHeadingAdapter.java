/*
 * Shows heading cards in a RecyclerView, each built from a HeadingListResponse's image resource
 * and text, and reports card taps to a HeadingItemClickListener with the tag "Others Menu
 * Adapter". The row background follows the item's isSelected string at bind time, and binding
 * writes "False" back into that item. Each Holder replaces the shared context field with its
 * inflated view's context.
 */
package in.raltevik.payment.sdk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.R;

import java.util.List;

public class OtherPaymentHeadingAdapter extends RecyclerView.Adapter<OtherPaymentHeadingAdapter.Holder> {

    private Context context;
    List<HeadingListResponse> list;

    HeadingItemClickListener headingItemClickListener;

    public OtherPaymentHeadingAdapter(Context context, List<HeadingListResponse> list, HeadingItemClickListener headingItemClickListener) {
        this.context = context;
        this.list= list;
        this.headingItemClickListener = headingItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.heading_menu_adapter,parent,false);
        return new Holder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        HeadingListResponse item=list.get(position);
        holder.cardImageView.setBackground(ContextCompat.getDrawable(context,item.getImage()));
        holder.cardHeading.setText(item.getText());


        // Only the exact, case-sensitive string "True" picks bg_home_1; "true" or any other value
        // takes bg_home_2, and a null flag throws here.
        if (item.getIsSelected().equals("True")){
            holder.menuLay.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_home_1));
            // Both branches store "False", so the first bind after a flag becomes "True" draws
            // bg_home_1 and any later rebind of that row draws bg_home_2 unless the flag is set
            // again.
            list.get(position).setIsSelected("False");
        }else {
            holder.menuLay.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_home_2));
            list.get(position).setIsSelected("False");
        }

        // The lambda keeps the bind-time position and item, so the listener gets those values
        // rather than a fresh adapter position.
        holder.cardView.setOnClickListener(view -> onHeadingClick(position,item,view));

    }

    public void onHeadingClick(int position,HeadingListResponse item,View view){
        headingItemClickListener.onClick(position,item.getText(),"Others Menu Adapter");
    }

    public class Holder extends RecyclerView.ViewHolder{

        ImageView cardImageView;
        TextView cardHeading;
        ConstraintLayout menuLay;
        CardView cardView;

        public Holder(View itemView) {
            super(itemView);
            // Holder is a non-static inner class, which is what lets it overwrite the adapter's
            // context field.
            context = itemView.getContext();
            cardImageView=itemView.findViewById(R.id.card_imageview);
            cardHeading=itemView.findViewById(R.id.card_heading);
            cardView=itemView.findViewById(R.id.card_view);
            menuLay=itemView.findViewById(R.id.menu_lay);
        }
    }
}
