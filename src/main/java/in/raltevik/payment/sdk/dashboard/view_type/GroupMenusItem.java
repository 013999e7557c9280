/*
 * Row holding one group's menus, exposed directly through the public final list as passed.
 */
package in.raltevik.payment.sdk.dashboard.view_type;

import java.util.ArrayList;

import in.raltevik.payment.sdk.dashboard.model.Menu;

public class GroupMenusItem implements GroupItem {
    public final ArrayList<Menu> menuList;

    public GroupMenusItem(ArrayList<Menu> menuList) {
        this.menuList = menuList;
    }
}
