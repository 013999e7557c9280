/*
 * Turns a list of maps into navigation rows. Each map supplies an image resource id under "image",
 * a label under "text" and, optionally, a second line under "sub_text". getView reuses convertView
 * when one is given and rebinds it to the item at that position.
 */
package in.raltevik.payment.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class NavListAdapter extends BaseAdapter {

    ArrayList<HashMap<String, Object>> listItems;
    Context mContext;

    /**
     * These are overwritten on every getView call and only point at the row currently being bound.
     */
    ImageView navImage;
    TextView navText;
    TextView navSubText;

    public NavListAdapter(ArrayList<HashMap<String, Object>> listItems, Context context) {
        this.listItems = listItems;
        mContext = context;
    }
    
    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public HashMap<String, Object> getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HashMap<String, Object> hashMap = getItem(position);

        LayoutInflater inflater = LayoutInflater.from(mContext);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.raltevik_nav_list_item, parent, false);
        }

        // with help of convertView, get references to the row's ImageView and TextViews
        navImage = convertView.findViewById(R.id.navImage);
        navText = convertView.findViewById(R.id.navText);
        navSubText = convertView.findViewById(R.id.navSubText);

        //fetch current image of list
        int resId = (int) hashMap.get("image");

        //set image and text to imageview and textview
        navImage.setImageResource(resId);
        navText.setText((String) hashMap.get("text"));

        // The sub text is made visible only for items that contain the "sub_text" key.
        if ( hashMap.containsKey("sub_text")) {
            navSubText.setVisibility(View.VISIBLE);
            navSubText.setText((String) hashMap.get("sub_text"));
        }

        return convertView;
    }

}
