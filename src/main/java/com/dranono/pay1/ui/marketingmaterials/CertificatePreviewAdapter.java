/*
 * RecyclerView adapter that shows each MarketingMaterialDetails with its type, dimension and an
 * image loaded by Glide. The preview button opens a dialog with the full image. The download
 * button passes the image URL and a file name to the OnDownloadClick given at construction. The
 * list is kept by reference, so getItemCount follows the caller's list size.
 */
package com.dranono.pay1.ui.marketingmaterials;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;

import java.util.ArrayList;

public class CertificatePreviewAdapter extends RecyclerView.Adapter<CertificatePreviewAdapter.ViewHolder> {

    private static final String TAG = "CertificatePreviewAdpt";
    private Context mContext;

    private ArrayList<MarketingMaterialDetails> arrCouponsList;

    private OnDownloadClick onDownloadClick;

    /**
     * The context argument is not stored. mContext is taken from the parent in onCreateViewHolder,
     * and every bind and dialog relies on it.
     */
    public CertificatePreviewAdapter(Context context, ArrayList<MarketingMaterialDetails> arrayList, OnDownloadClick onDownloadClick) {
        arrCouponsList = arrayList;
        this.onDownloadClick = onDownloadClick;
    }

    @Override
    public int getItemCount() {
        return arrCouponsList.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View listItem = LayoutInflater.from(mContext).inflate(R.layout.item_certificate_preview, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MarketingMaterialDetails details = arrCouponsList.get(position);
        holder.txtService.setText("" + details.getType());
        holder.txtDimensions.setText("Dimensions : " + details.getDimension());
        Glide.with(mContext).load(details.getMaterial_img_url()).into(holder.imgProduct);
        holder.btnPreview.setOnClickListener(view -> {
            showOneTimeImageDialog(details.getMaterial_img_url());
        });

        holder.btnDownload.setOnClickListener(view -> {
            // The file name is the service name followed by the current time in milliseconds, so
            // "AEPS" and 12345 give "AEPS12345". Clicks on the same service at different times get
            // different names.
            onDownloadClick.onDownload(details.getMaterial_img_url(), details.getService_name() + System.currentTimeMillis());
        });

    }

    public interface OnDownloadClick {
        void onDownload(String materialImgUrl, String fileName);
    }

    /**
     * The dialog cannot be cancelled, so only the OK button closes it. It is created before the
     * click listener because the lambda captures and dismisses that instance.
     */
    private void showOneTimeImageDialog(String imageUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.loan_dialog_image_kyc, null);
        builder.setView(layout);
        ImageView iv = layout.findViewById(R.id.dialog_imageview);
        Glide.with(mContext).load(imageUrl).into(iv);
        AlertDialog dialog = builder.create();
        Button btnOk = layout.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * txtService is bound to txtHeading and shows the type. The preview and download controls are
     * ImageViews rather than buttons.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtService, txtDimensions;
        public ImageView imgProduct;
        private ImageView btnPreview, btnDownload;

        public ViewHolder(View itemView) {
            super(itemView);
            txtDimensions = (TextView) itemView.findViewById(R.id.txtDimensions);
            txtService = (TextView) itemView.findViewById(R.id.txtHeading);
            imgProduct = (ImageView) itemView.findViewById(R.id.imgService);
            btnPreview = (ImageView) itemView.findViewById(R.id.btnPreview);
            btnDownload = (ImageView) itemView.findViewById(R.id.btnDownload);
        }
    }

}
