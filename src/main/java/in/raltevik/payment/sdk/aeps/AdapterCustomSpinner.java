/*
 * Builds the rows of a bank spinner from two parallel lists: contentArray supplies each row's name
 * and imageArray the logo source Picasso loads for the same index. The closed view and the
 * dropdown rows both come from getCustomView, which inflates a fresh row on every call and never
 * reuses convertView.
 */
package in.raltevik.payment.sdk.aeps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import in.raltevik.payment.sdk.R;

import java.util.ArrayList;

public class AdapterCustomSpinner extends ArrayAdapter<String> {
    private final ArrayList<String> contentArray;
    private final ArrayList<String> imageArray;
    private final Context ctx;

    public AdapterCustomSpinner(Context context, ArrayList<String> imageArray,ArrayList<String> contentArray) {
        // ArrayAdapter takes its item count from contentArray; the layout and text view ids passed
        // here are not used to draw rows, since both view methods are overridden.
        super(context, R.layout.spinner_custom_item_view, R.id.txt_bank_name, contentArray);
        ctx = context;
        this.contentArray = contentArray;
        this.imageArray = imageArray;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, parent);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, parent);
    }
    public View getCustomView(int pos, ViewGroup parent) {
        String itemText = contentArray.get(pos);
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.spinner_custom_item_view, parent, false);
        TextView txtBankNm = row.findViewById(R.id.txt_bank_name);
        txtBankNm.setText(itemText);
        ImageView imgBankLogo = row.findViewById(R.id.img_bank_logo);
        // Row 0 gets no logo, so imageArray.get(0) is never read; every other position needs an
        // imageArray entry at the same index.
        if(pos == 0)
        {
            imgBankLogo.setVisibility(View.GONE);
        }
        else {
            imgBankLogo.setImageResource(R.drawable.raltevik_logo);

            Picasso.get().load(imageArray.get(pos)).into(imgBankLogo);
            imgBankLogo.setVisibility(View.VISIBLE);
        }
        return row;
    }
}
