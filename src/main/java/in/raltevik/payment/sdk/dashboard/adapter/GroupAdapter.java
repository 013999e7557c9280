/*
 * Builds the dashboard list in which each row shows one Group through a nested GroupItemAdapter
 * list. Each holder flattens its Group into a title item, rows of up to three menus, and an
 * options item after any row that holds a clicked menu. Clicks from the nested lists travel up
 * through the holder to the host Action, which also owns the groups and the clicked-menu state.
 */
package in.raltevik.payment.sdk.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.R;
import in.raltevik.payment.sdk.dashboard.model.Group;
import in.raltevik.payment.sdk.dashboard.model.Menu;
import in.raltevik.payment.sdk.dashboard.model.Option;
import in.raltevik.payment.sdk.dashboard.view_type.GroupItem;
import in.raltevik.payment.sdk.dashboard.view_type.GroupMenusItem;
import in.raltevik.payment.sdk.dashboard.view_type.GroupNameItem;
import in.raltevik.payment.sdk.dashboard.view_type.GroupOptionsItem;

import java.util.ArrayList;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {
    /**
     * Groups and click state are read from this Action on every call, so a change to its list
     * needs a notify call before it shows.
     */
    public Action action;

    public GroupAdapter(Action action) {
        this.action = action;
    }

    @Override
    public int getItemCount() {
        return action.groupList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        holder.update(action.groupList().get(position));
        // Fires whenever the last position is bound, which can happen again after scrolling or a
        // data-set change, not just once.
        if (position + 1 == getItemCount()) {
            action.onBindCompleted();
        }
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.raltevik_item_dashboard_group, parent, false));
    }

    /**
     * Acts as the Action of its own GroupItemAdapter and passes each query and click on to the
     * adapter's outer Action.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder implements GroupItemAdapter.Action {
        private ArrayList<GroupItem> groupItems;
        private GroupItemAdapter adapter;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            this.groupItems = new ArrayList<>();
            this.adapter = new GroupItemAdapter(this);
            ((RecyclerView) itemView.findViewById(R.id.group_rv)).setAdapter(adapter);
        }

        @Override
        public ArrayList<GroupItem> groupItems() {
            return groupItems;
        }

        @Override
        public boolean isMenuClicked(Menu menu) {
            return action.isClickedMenu(menu);
        }

        @Override
        public void onMenuClicked(Menu menu) {
            action.onMenuClicked(menu);
        }

        @Override
        public void onOptionClicked(Option option) {
            action.onOptionClicked(option);
        }

        public void update(Group group) {
            // Cleared and refilled in place because the nested adapter reads this same list
            // object.
            groupItems.clear();
            groupItems.add(new GroupNameItem(group.getName()));
            System.out.println("Menus: " + group.getMenuList().size());
            // With 7 menus the loop bound is 7/3+1 = 3, so the passes take indexes 0-2, then 3-5,
            // then 6 alone, and that short row ends the loop.
            int lastIndex = 0;
            System.out.println("Rows: " + (group.getMenuList().size() / 3 + 1));
            // Split the menus into rows of three
            for (int rows = 0; rows < group.getMenuList().size() / 3 + 1; rows++) {
                ArrayList<Menu> menuList = new ArrayList<>();
                int endIndex = 0;
                for (int index = lastIndex; index < lastIndex + 3; index++) {
                    if (index < group.getMenuList().size()) {
                        menuList.add(group.getMenuList().get(index));
                    }
                    System.out.println("Last Index: " + index);
                    endIndex = index;
                }
                lastIndex = endIndex + 1;
                // Reached when the menu count is a multiple of three, e.g. 6 menus leave the third
                // pass empty. An empty group ends up with just the title item.
                if (menuList.isEmpty()) {
                    break;
                }
                groupItems.add(new GroupMenusItem(menuList));
                // Each clicked menu adds its options item right after its row, so the options show
                // beneath the row they belong to.
                for (Menu menu : menuList) {
                    if (action.isClickedMenu(menu)) {
                        groupItems.add(new GroupOptionsItem(menu.getOptionList()));
                    }
                }
                if (menuList.size() < 3) {
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public interface Action {
        ArrayList<Group> groupList();

        boolean isClickedMenu(Menu menu);

        void onMenuClicked(Menu menu);

        void onOptionClicked(Option option);

        void onBindCompleted();
    }
}
