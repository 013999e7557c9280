/*
 * Shows a fixed list of shop categories and returns the one the user taps to the caller as an
 * activity result. onCreate builds the list from getShopCategory and hands it to ItemAdapter. A
 * row click puts the tapped Item, a Parcelable holding a display name and an id string, into the
 * result intent under "category" with RESULT_OK, then finishes. getShopCategoryEnglish repeats the
 * same ids in the same order with fixed English labels.
 */
package com.dranono.pay1.lib.UIComponent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Application;

import java.util.ArrayList;
import java.util.List;

public class ShopChategoryActivity extends BaseScreenshotActivity
{
    private ItemAdapter natureAdapter;
    protected RecyclerView recyclerView;
    protected Toolbar toolbar;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale manager's context before anything uses it, so the
        // getString calls in getShopCategory return labels in the selected app language.
        super.attachBaseContext(Pay1Application.getLocaleManager().setLocale(newBase));
    }

    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_shop_category);



        this.toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        this.setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setTitle(R.string.select_shop_category);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.recyclerView = (RecyclerView)this.findViewById(R.id.recyclerView);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this, 0));
        this.natureAdapter = new ItemAdapter(this, getShopCategory(this));
        this.recyclerView.setAdapter(this.natureAdapter);



    }

    /**
     * Builds a new list on each call, with labels from string resources so they follow the current
     * locale. Ids are not in list order: the first row, grocery, carries "4", and "1" to "11" each
     * appear once. Keep this in step with getShopCategoryEnglish, which uses the same ids at the
     * same positions.
     */
    public static List<Item> getShopCategory(Context context) {
        List<Item> items = new ArrayList<>();
        items.add(new Item(context.getString(R.string.grocery_store),"4"));
        items.add(new Item(context.getString(R.string.mobile_store),"1"));
        items.add(new Item(context.getString(R.string.stationary_shop),"2"));
        items.add(new Item(context.getString(R.string.medical_store),"3"));
        items.add(new Item(context.getString(R.string.general_store),"9"));
        items.add(new Item(context.getString(R.string.tours_travels),"10"));
        items.add(new Item(context.getString(R.string.paan_shop),"11"));
        items.add(new Item(context.getString(R.string.hardware_shop),"7"));
        items.add(new Item(context.getString(R.string.photocopy_store),"5"));
        items.add(new Item(context.getString(R.string.travel_agency),"6"));
        items.add(new Item(context.getString(R.string.others),"8"));

        return items;
    }


    /**
     * Same ids in the same order as getShopCategory, but the names are hard-coded English that
     * does not change with the app locale; for example, id "2" is always "Stationery Shop".
     */
    public static List<Item> getShopCategoryEnglish(Context context) {
        List<Item> items = new ArrayList<>();
        items.add(new Item("Grocery Store","4"));
        items.add(new Item("Mobile Store","1"));
        items.add(new Item("Stationery Shop","2"));
        items.add(new Item("Medical Store","3"));
        items.add(new Item("General Store","9"));
        items.add(new Item("Tours and Travels","10"));
        items.add(new Item("Paan Shop","11"));
        items.add(new Item("Hardware Shop","7"));
        items.add(new Item("Photocopy Store","5"));
        items.add(new Item("Travel Agency","6"));
        items.add(new Item("Others","8"));

        return items;
    }



    /**
     * The up arrow finishes without calling setResult, so the caller gets RESULT_CANCELED and no
     * "category" extra; the call still falls through to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner rather than static so that the row click listener can call the enclosing activity's
     * setResult and finish directly.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder>
    {
        private Context context;
        private List<Item> items;

        public ItemAdapter(Context context, List<Item> items)
        {
            this.context = context;
            this.items = items;
        }

        public int getItemCount()
        {
            return this.items.size();
        }

        /**
         * The bound Item is stored as the row's tag, and the listener reads it back from the
         * clicked view. A recycled row therefore reports the item it currently shows, not the one
         * it was first bound to.
         */
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.textView.setText(this.items.get(position).name);
            holder.itemView.setTag(this.items.get(position));
            holder.itemView.setOnClickListener(view -> {
                Item item = (Item) view.getTag();
                Intent intent = new Intent();
                // Because Item is Parcelable, both name and id travel in the result; the caller
                // reads them under the key "category".
                intent.putExtra("category", item);
                setResult(RESULT_OK, intent);
                finish();
            });
        }

        @NonNull
        public ShopChategoryActivity.ItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            return new ItemAdapter.ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_text, parent, false));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                this.imageView = itemView.findViewById(R.id.image);
                this.textView = itemView.findViewById(R.id.text);
            }
        }
    }

    public static class Item implements Parcelable {
        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            public ShopChategoryActivity.Item createFromParcel(Parcel source) {
                return new ShopChategoryActivity.Item(source);
            }

            public ShopChategoryActivity.Item[] newArray(int size) {
                return new ShopChategoryActivity.Item[size];
            }
        };
        public String name;
        public String id;

        public Item(String name, String id) {
            this.name = name;
            this.id = id;
        }


        @Override
        public boolean equals(@Nullable Object objects) {

            boolean status = false;
            if (name != null && ((ShopChategoryActivity.Item)objects).name != null){
                status = ((ShopChategoryActivity.Item)objects).name.equals(name);
            }
            else {
                status = false;
            }
            return status;
        }

        /**
         * Writes name then id; the Parcel constructor below must read them in this same order or
         * the two fields swap.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.id);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds an item for CREATOR by reading the two strings in the order writeToParcel wrote
         * them.
         */
        public Item(Parcel in) {
            this.name = in.readString();
            this.id = in.readString();
        }
    }
}
