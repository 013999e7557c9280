/*
 * The shop name from the stored bank details is shown on screen and also used as the payee name
 * inside the drawn QR. When qr_array has entries, the arrows (shown only for two or more) move
 * current through it with wrap-around; otherwise the single qr and qr_jpg extras are shown once.
 * Each show rebuilds qrBitmap from the UPI id, and download saves that bitmap. So saving needs a
 * UPI id, even when the server's image is what appears on screen.
 */
package com.dranono.pay1.banking_service_two.digi.upi.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.dranono.pay1.banking_service_two.databinding.ActivityStaticQrUpiBsBinding;
import com.dranono.pay1.banking_service_two.digi.mpos.model.User;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * The merchant's fixed UPI QR code(s): "qr" is the UPI id, "qr_jpg" the image the server made of
 * it, and "qr_array" (optional) every QR code of the merchant, stepped through with the arrows.
 * The QR code is drawn from the UPI id; the server's image, when there is one, is shown instead.
 * Download saves the QR code to the gallery.
 */
public class StaticQrUPIActivity extends BaseActivity {
    private ActivityStaticQrUpiBsBinding binding;
    private final ArrayList<com.dranono.pay1.model.User.QrData> qrList = new ArrayList<>();
    /**
     * This is the index into qrList of the entry on screen.
     */
    private int current;
    private String merchantName = "";
    /**
     * This is the last bitmap drawn from a UPI id. It is null when the current entry has no UPI id
     * or encoding failed, and then download does nothing.
     */
    private Bitmap qrBitmap;

    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return "9";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStaticQrUpiBsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        User user = ApplicationPreference.with("bank_details").getObject("bankList", User.class);
        if (user != null && user.getShopName() != null)
            merchantName = user.getShopName();
        binding.merchantName.setText(merchantName);
        binding.merchantMobile.setText(Pay1Library.getUserMobileNumber());

        ArrayList<com.dranono.pay1.model.User.QrData> array = getIntent().getParcelableArrayListExtra("qr_array");
        if (array != null)
            qrList.addAll(array);
        // With zero or one entry the arrows stay hidden, so showQr is only ever stepped on a list
        // of two or more.
        boolean several = qrList.size() > 1;
        binding.prevQrCode.setVisibility(several ? View.VISIBLE : View.GONE);
        binding.nextQrCode.setVisibility(several ? View.VISIBLE : View.GONE);
        binding.prevQrCode.setOnClickListener(v -> showQr(current - 1));
        binding.nextQrCode.setOnClickListener(v -> showQr(current + 1));
        binding.download.setOnClickListener(v -> download());
        if (qrList.isEmpty()) {
            show(getIntent().getStringExtra("qr"), getIntent().getStringExtra("qr_jpg"));
        } else {
            showQr(0);
        }
    }

    /**
     * Steps through qr_array, wrapping round at either end.
     */
    private void showQr(int index) {
        // Adding the size keeps the index non-negative. With 3 entries, going back from 0 gives
        // (-1 + 3) % 3 = 2, the last entry, and going forward from 2 gives (3 + 3) % 3 = 0.
        current = (index + qrList.size()) % qrList.size();
        com.dranono.pay1.model.User.QrData qr = qrList.get(current);
        show(qr.getUpiId(), qr.getQrJpg());
    }

    private void show(String upiId, String qrJpg) {
        // The reset stops download from saving a previous entry's QR when this one can't be drawn.
        qrBitmap = null;
        if (upiId != null && !upiId.isEmpty()) {
            try {
                // Only the payee name is URL-encoded; the UPI id goes into the link as it is.
                qrBitmap = new BarcodeEncoder().encodeBitmap("upi://pay?pa=" + upiId + "&pn=" + Uri.encode(merchantName),
                        BarcodeFormat.QR_CODE, 512, 512);
                binding.qrImage.setImageBitmap(qrBitmap);
            } catch (WriterException e) {
                CrashlyticsUtility.logException(e);
            }
        }
        // Glide loads the image in the background and then replaces the drawn bitmap in the view.
        if (qrJpg != null && qrJpg.startsWith("http"))
            Glide.with(this).load(qrJpg).into(binding.qrImage);
    }

    private void download() {
        if (qrBitmap == null)
            return;
        // The millisecond timestamp gives each save its own title; insertImage returns null when
        // the save fails.
        String saved = MediaStore.Images.Media.insertImage(getContentResolver(), qrBitmap, "upi_qr_" + System.currentTimeMillis(), merchantName);
        Toast.makeText(this, saved != null ? "QR code saved in Gallery" : "QR code could not be saved", Toast.LENGTH_SHORT).show();
    }
}
