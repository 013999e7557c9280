package in.raltevik.payment.sdk.dashboard.view_type;

/**
 * One row of a dashboard group: its name, a row of menus or the options of a clicked menu.
 */
public interface GroupItem {
}
