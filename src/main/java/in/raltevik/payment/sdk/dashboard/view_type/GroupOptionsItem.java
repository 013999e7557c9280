/*
 * Row listing the options of one clicked menu; the list is kept as passed and returned unchanged
 * by getOptionList.
 */
package in.raltevik.payment.sdk.dashboard.view_type;

import java.util.ArrayList;

import in.raltevik.payment.sdk.dashboard.model.Option;

public class GroupOptionsItem implements GroupItem {
    private final ArrayList<Option> optionList;

    public GroupOptionsItem(ArrayList<Option> optionList) {
        this.optionList = optionList;
    }

    public ArrayList<Option> getOptionList() {
        return optionList;
    }
}
