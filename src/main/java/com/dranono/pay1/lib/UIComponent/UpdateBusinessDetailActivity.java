/*
 * Shows a form for a shop's name, ownership, nature of business and area of business, prefilled
 * from a JSON string passed in the launching intent's "data" extra. Two ItemAdapter grids each
 * hold one selected Item. At start that item is found by matching the incoming name through
 * Item.equals. When Next passes validate(), the chosen ids, the checked radio button's tag and the
 * shop name go out as one JSON string under "textual_info" with method "updateTextualInfo". The
 * screen finishes with RESULT_OK only from BaseTask's successResult. Skip finishes with RESULT_OK
 * at once without sending anything.
 */
package com.dranono.pay1.lib.UIComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Application;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateBusinessDetailActivity extends BaseScreenshotActivity {
    private EditText shopName;
    private RadioButton rented;
    private RadioButton owned;
    private RadioButton corented;
    private RadioGroup ownership;
    private TextView next;
    private TextView skip;
    /**
     * Fixed choice lists filled in onCreate; an Item's id is what gets sent, while its display
     * name is what the incoming data is matched against.
     */
    public List<Item> areaOfBusinessList;
    public List<Item> natureOfBusinessList;
    private RecyclerView areaOfBusiness;
    private RecyclerView natureOfBusiness;
    private ItemAdapter areaAdapter;
    private ItemAdapter natureAdapter;

    @Override
    public void attachBaseContext(Context base) {
        // The base context is replaced by the one the application's locale manager returns, so
        // resources for this screen load through it.
        super.attachBaseContext(Pay1Application.getLocaleManager().setLocale(base));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_details);
        rented = findViewById(R.id.rented);
        owned = findViewById(R.id.owned);
        corented = findViewById(R.id.corented);
        shopName = findViewById(R.id.shopName);
        areaOfBusiness = findViewById(R.id.area_of_business);
        natureOfBusiness = findViewById(R.id.nature_of_business);
        ownership = findViewById(R.id.ownership);
        next = findViewById(R.id.next);
        skip = findViewById(R.id.skip);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.update_details);
        // Nature ids do not follow list order, e.g. Grocery Store is sent as "4" and Others as
        // "8", so an entry's position says nothing about its id.
        natureOfBusinessList = new ArrayList<>();
        areaOfBusinessList = new ArrayList<>();
        natureOfBusinessList.add(new Item("Grocery Store", R.drawable.ic_kirana, "4"));
        natureOfBusinessList.add(new Item("Mobile Store", R.drawable.ic_mobileshop, "1"));
        natureOfBusinessList.add(new Item("Stationery Shop", R.drawable.ic_stationary, "2"));
        natureOfBusinessList.add(new Item("Medical Store", R.drawable.ic_medical, "3"));
        natureOfBusinessList.add(new Item("General Store", R.drawable.ic_general_store, "9"));
        natureOfBusinessList.add(new Item("Tours and Travels", R.drawable.ic_tour_travels, "10"));
        natureOfBusinessList.add(new Item("Paan Shop", R.drawable.ic_paanshop, "11"));
        natureOfBusinessList.add(new Item("Hardware Shop", R.drawable.ic_mobileshop, "7"));
        natureOfBusinessList.add(new Item("Photocopy Store", R.drawable.ic_stationary, "5"));
        natureOfBusinessList.add(new Item("Travel Agency", R.drawable.ic_tour_travels, "6"));
        natureOfBusinessList.add(new Item("Others", R.drawable.ic_others, "8"));
        // Area ids run "1" to "6" in display order.
        areaOfBusinessList.add(new Item("Residential", R.drawable.ic_residential, "1"));
        areaOfBusinessList.add(new Item("School/College Area", R.drawable.ic_school_college, "2"));
        areaOfBusinessList.add(new Item("Market Area", R.drawable.ic_market, "3"));
        areaOfBusinessList.add(new Item("Commercial/Office Area", R.drawable.ic_commercial, "4"));
        areaOfBusinessList.add(new Item("Outstation Bus Stand/Station Area", R.drawable.ic_bus_depot, "5"));
        areaOfBusinessList.add(new Item("Others", R.drawable.ic_others, "6"));
        // Each adapter keeps its own selection, so the two grids are chosen independently.
        natureAdapter = new ItemAdapter(UpdateBusinessDetailActivity.this, natureOfBusinessList);
        areaAdapter = new ItemAdapter(UpdateBusinessDetailActivity.this, areaOfBusinessList);
        areaOfBusiness.setAdapter(areaAdapter);

        natureOfBusiness.setAdapter(natureAdapter);
        try {
            // A JSONException from a malformed extra skips the rest of the prefilling, leaving
            // fields at their defaults (enabled, nothing checked or selected).
            JSONObject data = new JSONObject(getIntent().getStringExtra("data"));
            String nature_of_business = Pay1Library.getTextualValue(data, "business_nature");
            String area_of_business = Pay1Library.getTextualValue(data, "shop_area_type");
            String ownershipData = Pay1Library.getTextualValue(data, "shop_ownership");
            String est_name = Pay1Library.getTextualValue(data, "shop_est_name");
            shopName.setText(est_name);
            // Editability is read per key from the same data, so each field can be locked or left
            // open on its own.
            shopName.setEnabled(Pay1Library.getTextualIsEditable(data, "shop_est_name"));
            // Only these three exact strings check a button; any other value leaves the group
            // unchecked, which validate() later rejects.
            if (ownershipData.equals("Owned")) {
                owned.setChecked(true);
            } else if (ownershipData.equals("Rented")) {
                rented.setChecked(true);
            } else if (ownershipData.equals("Co-Rented")) {
                corented.setChecked(true);
            }
            ownership.setEnabled(Pay1Library.getTextualIsEditable(data, "shop_ownership"));
            areaAdapter.setEnabled(Pay1Library.getTextualIsEditable(data, "shop_area_type"));
            natureAdapter.setEnabled(Pay1Library.getTextualIsEditable(data, "business_nature"));
            // Item.equals compares names only, so a throwaway Item with a dummy icon and empty id
            // finds the real entry. For example, "Market Area" resolves to index 2 and selects the
            // item whose id "3" is later sent. A name not in the list leaves nothing selected.
            if (areaOfBusinessList.indexOf(new Item(area_of_business, 1, "")) != -1) {
                ItemAdapter.selectItem(areaAdapter, areaOfBusinessList.get(areaOfBusinessList.indexOf(new Item(area_of_business, 1, ""))));
            }
            if (natureOfBusinessList.indexOf(new Item(nature_of_business, 1, "")) != -1) {
                ItemAdapter.selectItem(natureAdapter, natureOfBusinessList.get(natureOfBusinessList.indexOf(new Item(nature_of_business, 1, ""))));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both adapter selections are non-null past validate(), which is what lets getItem().id be
        // read below without a check.
        next.setOnClickListener((v) -> {
            if (validate()) {
                try {
                    JSONObject data = new JSONObject();
                    // The value sent is the checked button's tag from the layout, not the
                    // "Owned"/"Rented"/"Co-Rented" text matched on the way in.
                    data.put("shop_ownership", ownership.findViewById(ownership.getCheckedRadioButtonId()).getTag().toString());
                    data.put("business_nature", natureAdapter.getItem().id);
                    data.put("shop_area_type", areaAdapter.getItem().id);
                    data.put("shop_est_name", shopName.getText().toString());
                    // successResult is the only place this request finishes the screen; otherwise
                    // the user stays on the form.
                    new BaseTask(UpdateBusinessDetailActivity.this) {
                        @Override
                        public void successResult(JSONObject data) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }.execute(new HashMap<String, String>() {{
                        // service_id is sent empty; textual_info carries the whole form, e.g. a
                        // nature read in as "Medical Store" goes back as "3".
                        put("method", "updateTextualInfo");
                        put("service_id", "");
                        put("textual_info", data.toString());
                    }});

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        skip.setOnClickListener((v) -> {
            setResult(Activity.RESULT_OK);
            finish();
        });

    }

    /**
     * Without a call to super, the system back action never reaches the default finish, so leaving
     * goes through Next or Skip.
     */
    @Override
    public void onBackPressed() {
        // Going back is disabled on this screen.
    }

    /**
     * Checks run in order and set valid to false instead of returning early, so the shop-name
     * error and the ownership dialog can both appear. The nature and area dialogs show only while
     * every earlier check passed, so at most one of those two appears per tap.
     */
    private boolean validate() {
        boolean valid = true;
        if (UIUtility.isEmpty(shopName, true, getString(R.string.required))) {
            valid = false;
        } else {
            // Clears an earlier error once a name is present.
            UIUtility.setError(shopName, null);
        }
        // RadioGroup reports -1 when no button is checked.
        if (ownership.getCheckedRadioButtonId() == -1) {
            UIUtility.showAlertDialog(UpdateBusinessDetailActivity.this, getString(R.string.error), getString(R.string.select_ownership), null, null, null, null);
            valid = false;
        }
        if (natureAdapter.getItem() == null && valid) {
            UIUtility.showAlertDialog(UpdateBusinessDetailActivity.this, getString(R.string.error), getString(R.string.select_nature_of_business), null, null, null, null);
            valid = false;
        }
        if (areaAdapter.getItem() == null && valid) {
            UIUtility.showAlertDialog(UpdateBusinessDetailActivity.this, getString(R.string.error), getString(R.string.select_area_of_business), null, null, null, null);
            valid = false;
        }
        return valid;
    }

    /**
     * Single-choice grid adapter: the selection is an Item reference rather than a position, and
     * every change redraws all rows with notifyDataSetChanged so the highlight moves.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        private boolean isEnabled = true;

        private Context context;
        private List<Item> items;
        private Item item;

        public ItemAdapter(Context context, List<Item> items) {
            this.context = context;
            this.items = items;

        }

        /**
         * Used by the activity to preselect an entry; the private setter also redraws the grid.
         */
        public static void selectItem(ItemAdapter itemAdapter, Item item) {
            itemAdapter.setItem(item);
        }

        private void setItem(Item item) {
            this.item = item;
            notifyDataSetChanged();
        }

        public Item getItem() {
            return this.item;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Takes effect on every row at the next bind; it changes only whether views are enabled,
         * not the stored selection.
         */
        public void setEnabled(boolean enabled) {
            this.isEnabled = enabled;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull UpdateBusinessDetailActivity.ItemAdapter.ViewHolder holder, int position) {
            holder.textView.setText(items.get(position).name);
            holder.imageView.setImageResource(items.get(position).resource);
            // The row's Item is kept as the view tag so the click listener reads whichever item
            // the recycled row currently shows.
            holder.itemView.setTag(items.get(position));
            holder.textView.setEnabled(isEnabled);
            holder.imageView.setEnabled(isEnabled);
            holder.itemView.setEnabled(isEnabled);
            // With no selection the background is left untouched. Once one exists, rows equal to
            // it by name get the selected drawable and all others are cleared.
            if (item != null) {
                if (items.get(position).equals(item)) {
                    holder.imageView.setBackgroundResource(R.drawable.radio_selected);
                } else {
                    holder.imageView.setBackgroundResource(android.R.color.transparent);
                }
            }
            // A disabled row does not dispatch clicks, which is how setEnabled(false) keeps the
            // selection fixed.
            holder.itemView.setOnClickListener((v) -> {
                this.item = (Item) v.getTag();
                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        public UpdateBusinessDetailActivity.ItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UpdateBusinessDetailActivity.ItemAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_text, parent, false));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;
            public ImageView imageView;

            public ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
                textView = itemView.findViewById(R.id.text);

            }
        }
    }

    /**
     * Choice entry holding the display name, icon resource and the id sent in the JSON.
     */
    public class Item {
        public String name;
        public int resource;
        public String id;

        public Item(String name, int resource, String id) {
            this.name = name;
            this.resource = resource;
            this.id = id;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality ignores icon and id, and a null name on either side never matches. Both
            // indexOf in onCreate and the highlight check in onBindViewHolder rely on this.
            return this.name != null && ((Item) obj).name != null && ((Item) obj).name.equals(this.name);
        }
    }
}
