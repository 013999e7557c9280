/*
 * Immutable data for one dashboard tile: an id, a drawable resource id, a display name and the
 * options shown when it is clicked. The option list is stored as passed, not copied, so later
 * changes by its owner show through getOptionList.
 */
package in.raltevik.payment.sdk.dashboard.model;

import java.util.ArrayList;

/**
 * A dashboard tile; clicking it shows its options.
 */
public class Menu {
    private final String id;
    private final int imageResId;
    private final String name;
    private final ArrayList<Option> optionList;

    public Menu(String id, int imageResId, String name, ArrayList<Option> optionList) {
        this.id = id;
        this.imageResId = imageResId;
        this.name = name;
        this.optionList = optionList;
    }

    public String getId() {
        return id;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Option> getOptionList() {
        return optionList;
    }
}
