/*
 * Binds each Certificate in a list to one text row, showing its name and tagging the row's view
 * with the Certificate itself. The click listener passed in can then tell which entry was tapped.
 * The list reference is kept rather than copied, so the adapter shows changes the caller makes to
 * it once notified.
 */
package com.dranono.pay1.lib.UIComponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.model.Certificate;

import java.util.ArrayList;

public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.MyViewHolder> {

    private Context mContext;
    ArrayList<Certificate> certificateList;
    View.OnClickListener onClickListener;
    public CertificateAdapter(Context mContext, ArrayList<Certificate> certificateList, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.certificateList = certificateList;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return this.certificateList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.txtCertificate.setText(certificateList.get(position).getName());
        // Rebinding a recycled row replaces its tag, so the tag always matches the text shown.
        holder.txtCertificate.setTag(certificateList.get(position));
        holder.txtCertificate.setOnClickListener(onClickListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater =
                LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.layout_certificate, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtCertificate;
        public MyViewHolder(View itemView) {
            super(itemView);
            txtCertificate = itemView.findViewById(R.id.txtCertificate);
        }
    }
}
