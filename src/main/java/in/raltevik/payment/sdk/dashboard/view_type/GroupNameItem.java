/*
 * Row carrying only a group's title, read back through getName.
 */
package in.raltevik.payment.sdk.dashboard.view_type;

public class GroupNameItem implements GroupItem {
    private final String name;

    public GroupNameItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
