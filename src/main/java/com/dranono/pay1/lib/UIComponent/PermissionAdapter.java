/*
 * Binds a list of PermissionModel entries to RecyclerView rows, one row per entry, each inflated
 * from layout_take_permissions. The list reference is kept as given, so its size at each
 * getItemCount call sets the row count.
 */
package com.dranono.pay1.lib.UIComponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;

import java.util.ArrayList;

public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.ViewHolder> {

    private ArrayList<PermissionModel> permissionModels;
    private Context mContext;

    public PermissionAdapter(Context context, ArrayList<PermissionModel> permissionModels) {
        this.mContext = context;
        this.permissionModels = permissionModels;
    }

    @Override
    public int getItemCount() {
        return permissionModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionAdapter.ViewHolder holder, final int position) {
        PermissionModel tempVal = permissionModels.get(position);

        // The model's icon is used as a drawable resource id; its permission value is not shown in
        // the row.
        holder.imgIcon.setImageResource(tempVal.getIcon());
        holder.txtText.setText(tempVal.getText());
        holder.txtTitle.setText(tempVal.getTitle());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, since RecyclerView attaches rows itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_take_permissions, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgIcon;
        private TextView txtTitle;
        private TextView txtText;

        /**
         * Finds the icon, title and text views once per inflated row, so onBindViewHolder can
         * reuse them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.operatorImage1);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtText = itemView.findViewById(R.id.txtText);

        }
    }
}
