/*
 * Shows the flattened items of one group: a title, rows of menus and rows of options, each with
 * its own layout. getItemViewType maps the item class to 1, 2 or 3, and onCreateViewHolder picks
 * the matching layout. The holder then sets up a nested MenuAdapter or OptionAdapter if that
 * layout contains the matching list. Clicks from those nested lists go through the holder to this
 * adapter's Action, which also owns the item list.
 */
package in.raltevik.payment.sdk.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.R;
import in.raltevik.payment.sdk.dashboard.model.Menu;
import in.raltevik.payment.sdk.dashboard.model.Option;
import in.raltevik.payment.sdk.dashboard.view_type.BorderItemDecoration;
import in.raltevik.payment.sdk.dashboard.view_type.GroupItem;
import in.raltevik.payment.sdk.dashboard.view_type.GroupMenusItem;
import in.raltevik.payment.sdk.dashboard.view_type.GroupNameItem;
import in.raltevik.payment.sdk.dashboard.view_type.GroupOptionsItem;

import java.util.ArrayList;

public class GroupItemAdapter extends RecyclerView.Adapter<GroupItemAdapter.GroupItemViewHolder> {
    /**
     * The host holder that owns the item list; every count and bind reads from it.
     */
    Action action;

    public GroupItemAdapter(Action action) {
        this.action = action;
    }

    @Override
    public int getItemCount() {
        return action.groupItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        GroupItem groupItem = action.groupItems().get(position);
        if (groupItem instanceof GroupNameItem) {
            return 1;
        } else if (groupItem instanceof GroupMenusItem) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GroupItemViewHolder holder, int position) {
        GroupItem groupItem = action.groupItems().get(position);
        holder.update(groupItem);
    }

    @NonNull
    @Override
    public GroupItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        if (viewType == 1) {
            layout = R.layout.raltevik_item_dashboard_title;
        } else if (viewType == 2) {
            layout = R.layout.raltevik_item_dashboard_menus;
        } else {
            layout = R.layout.raltevik_item_dashboard_options;
        }
        return new GroupItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false), action);
    }

    /**
     * Serves as the Action of whichever nested list its layout contains, and keeps its own copy of
     * that list's data.
     */
    public class GroupItemViewHolder extends RecyclerView.ViewHolder implements MenuAdapter.Action, OptionAdapter.Action {

        private MenuAdapter menuAdapter;
        private ArrayList<Menu> menuList;
        private Action action;

        private OptionAdapter optionAdapter;
        private ArrayList<Option> optionList;

        public GroupItemViewHolder(@NonNull View itemView, Action action) {
            super(itemView);
            this.action = action;
            // The view type decides which list id the inflated layout has. If neither id is found,
            // no nested adapter or list is made, so only the title branch of update works for that
            // holder.
            if (itemView.findViewById(R.id.menu_rv) != null) {
                this.menuAdapter = new MenuAdapter(this);
                this.menuList = new ArrayList<>();
                ((RecyclerView) itemView.findViewById(R.id.menu_rv)).setAdapter(menuAdapter);
            } else if (itemView.findViewById(R.id.option_rv) != null) {
                // Only the option list gets a BorderItemDecoration, built here with the value 1.
                this.optionAdapter = new OptionAdapter(this);
                this.optionList = new ArrayList<>();
                ((RecyclerView) itemView.findViewById(R.id.option_rv)).setAdapter(optionAdapter);
                ((RecyclerView) itemView.findViewById(R.id.option_rv)).addItemDecoration(new BorderItemDecoration(itemView.getContext(), 1));
            }
        }

        @Override
        public ArrayList<Menu> getMenuList() {
            new StringBuilder().append("Get Menu: ").append(menuList.size());
            return menuList;
        }

        @Override
        public boolean isMenuClicked(Menu menu) {
            return action.isMenuClicked(menu);
        }

        @Override
        public void onMenuClicked(Menu menu) {
            action.onMenuClicked(menu);
        }

        @Override
        public void onOptionClicked(Option option) {
            action.onOptionClicked(option);
        }

        @Override
        public ArrayList<Option> optionList() {
            return optionList;
        }

        /**
         * Branches on the item class, which must match the view type this holder was created for.
         * A menu or option item bound to a holder without that nested list would reach a null
         * list.
         */
        public void update(GroupItem groupItem) {
            if (groupItem instanceof GroupNameItem) {
                ((TextView) itemView.findViewById(R.id.name_tv)).setText(((GroupNameItem) groupItem).getName());
            } else if (groupItem instanceof GroupMenusItem) {
                // The item's menus are copied into the holder's own list, which the MenuAdapter
                // reads by reference, and then the nested list redraws in full.
                menuList.clear();
                menuList.addAll(((GroupMenusItem) groupItem).menuList);
                menuAdapter.notifyDataSetChanged();
            } else if (groupItem instanceof GroupOptionsItem) {
                optionList.clear();
                optionList.addAll(((GroupOptionsItem) groupItem).getOptionList());
                optionAdapter.notifyDataSetChanged();
            }
        }
    }

    public interface Action {
        ArrayList<GroupItem> groupItems();

        boolean isMenuClicked(Menu menu);

        void onMenuClicked(Menu menu);

        void onOptionClicked(Option option);
    }
}
