/*
 * Shows the options of a clicked menu as a list of icon-and-name items. Items come from
 * Action.optionList on every count and bind, and a tap passes the tapped item's Option to
 * Action.onOptionClicked.
 */
package in.raltevik.payment.sdk.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.R;
import in.raltevik.payment.sdk.dashboard.model.Option;

import java.util.ArrayList;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
    private Action action;

    public OptionAdapter(Action action) {
        this.action = action;
    }

    @Override
    public int getItemCount() {
        return action.optionList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        // The host list is read live, so it must not change while shown unless a notify call
        // follows.
        holder.update(action.optionList().get(position));
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.raltevik_item_dashboard_option, parent, false), action);
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on each bind and read when the item is tapped, so a tap reports the option currently
         * shown. It is null before the first bind.
         */
        private Option option;

        public OptionViewHolder(@NonNull View itemView, Action action) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onOptionClicked(option);
                }
            });
        }

        public void update(Option option) {
            this.option = option;
            ((ImageView) itemView.findViewById(R.id.icon)).setImageResource(option.getImageResId());
            ((TextView) itemView.findViewById(R.id.name)).setText(option.getName());
        }
    }

    public interface Action {
        ArrayList<Option> optionList();

        void onOptionClicked(Option option);
    }
}
