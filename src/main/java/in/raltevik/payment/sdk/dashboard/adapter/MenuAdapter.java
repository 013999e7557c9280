/*
 * Shows one row of menus, each with an icon, a name and a background that marks whether the menu
 * is clicked. Data and click state both come from the Action, and a tap on an item hands that
 * item's Menu back to it.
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
import in.raltevik.payment.sdk.dashboard.model.Menu;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    private Action action;

    public MenuAdapter(Action action) {
        this.action = action;
    }

    @Override
    public int getItemCount() {
        return action.getMenuList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        holder.update(action.getMenuList().get(position));
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.raltevik_item_dashboard_menu, parent, false), action);
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        /**
         * The last menu bound to this holder. Taps report it, so it is null until the first bind.
         */
        private Menu menu;

        public MenuViewHolder(@NonNull View itemView, Action action) {
            super(itemView);
            // The listener reads the menu field when tapped, not when it is created, so a recycled
            // holder reports the menu it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onMenuClicked(menu);
                }
            });
        }

        public void update(Menu menu) {
            this.menu = menu;
            ((ImageView) itemView.findViewById(R.id.icon)).setImageResource(menu.getImageResId());
            ((TextView) itemView.findViewById(R.id.text)).setText(menu.getName());

            // Click state is checked on every bind, so the background only changes when the row is
            // bound again, e.g. after the parent calls notifyDataSetChanged.
            if (getAction(MenuAdapter.this).isMenuClicked(menu)) {
                itemView.setBackgroundResource(R.drawable.curve_background_blue_20);
            } else {
                itemView.setBackgroundResource(R.drawable.curve_background_white_20);
            }
        }
    }

    /**
     * Gives the inner holder access to the enclosing adapter's private Action.
     */
    public static Action getAction(MenuAdapter adapter) {
        return adapter.action;
    }

    public interface Action {
        ArrayList<Menu> getMenuList();

        boolean isMenuClicked(Menu menu);

        void onMenuClicked(Menu menu);
    }
}
