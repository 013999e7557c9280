/*
 * Uses the same group-to-nested-list layout as the other group adapter, but takes its groups from
 * Action.groupVasList. Each holder flattens its Group into a title item and rows of up to three
 * menus. It adds no options items; instead, each clicked menu it finds while building rows is
 * reported through Action.menuClicked. Menu and option clicks from the nested lists travel through
 * the holder to the host Action.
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

import java.util.ArrayList;

public class VasGroupAdapter extends RecyclerView.Adapter<VasGroupAdapter.GroupViewHolder> {
    public Action action;

    public VasGroupAdapter(Action action) {
        this.action = action;
    }

    @Override
    public int getItemCount() {
        return action.groupVasList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        holder.update(action.groupVasList().get(position));
        // onBindCompleted runs whenever the last position is bound, which may repeat after
        // scrolling or a refresh.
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
     * An inner class that uses the adapter's action. It is the Action for its own GroupItemAdapter
     * and passes queries and clicks outward.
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
            // Cleared and refilled in place, since the nested adapter holds this same list object.
            groupItems.clear();
            groupItems.add(new GroupNameItem(group.getName()));
            System.out.println("Menus: " + group.getMenuList().size());
            // The loop bound is size/3+1. With 3 menus it is 2: the first pass takes indexes 0-2,
            // and the second finds nothing and breaks, so one full row is built.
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
                // endIndex always ends at lastIndex+2, so each pass moves the start on by three
                // whatever the list size.
                lastIndex = endIndex + 1;
                if (menuList.isEmpty()) {
                    break;
                }
                groupItems.add(new GroupMenusItem(menuList));
                // menuClicked is called for every clicked menu each time the group is rebound, so
                // the host sees the same menu again on every refresh.
                for (Menu menu : menuList) {
                    if (action.isClickedMenu(menu)) {
                        action.menuClicked(menu);
                    }
                }
                // A short row can only be the last one, so the loop stops without trying another
                // empty pass.
                if (menuList.size() < 3) {
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public interface Action {
        ArrayList<Group> groupVasList();

        boolean isClickedMenu(Menu menu);

        void menuClicked(Menu menu);

        void onMenuClicked(Menu menu);

        void onOptionClicked(Option option);

        void onBindCompleted();
    }
}
