/*
 * Shows the receipt for one remittance transaction, whose id comes from the launching intent's
 * "transaction_id" extra, and saves it as a PDF. onCreate binds the views and asks Pay1Library for
 * the shop's document info. When that callback returns, it builds the shop address and fetches the
 * transaction, so the shop header is ready before a receipt layout is filled. A successful
 * response is parsed into IndoNepalReceipt and fills either the cash-pay or the account-pay
 * layout, hiding the other. The save button, once storage permission is granted, draws the visible
 * layout into a bitmap and writes it as a one-page PDF to external storage.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.remit.entity.IndoNepalReceipt;
import com.dranono.pay1.remit.exception.ServerTimeOutException;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.entity.GetCommissionTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndoNepalReceiptActivity extends BaseActivity {


    private TextView txtAccountBenCountry;
    private TextView txtAccountPayMode;
    private TextView txtAccountBank;
    private TextView txtAccountBranch;
    private TextView txtAccountNumber;
    private TextView txtAccountBeneName;
    private TextView txtAccountAddress;
    private TextView txtAccountCollectAmount;
    private TextView txtAccountPayoutAmount;
    private TextView txtAccountTotalService;
    private TextView txtAccountSendAmount;

    private TextView txtAccountDate;
    private TextView txtAccountSenderName;
    private TextView txtAccountNationality;
    private TextView txtAccountIdType;
    private TextView txtAccountShopAddress;
    private TextView txtAccountIdNumber;
    private TextView txtAccountSenderNumber;
    private TextView txtAccountSenderAddress;
    private TextView txtAccountPinNo;
    private TextView txtAccountPhone;

    private TextView txtReceiptCashType;
    private TextView txtCashPayMode;
    private TextView txtCashPayPinNo;
    private TextView txtCashTypetransactionDate;
    private TextView txtCashTypeNationality;
    private TextView txtCashTypeSenderName;
    private TextView txtCashTypeIdNumber;
    private TextView txtCashTypeSenderNumber;
    private TextView txtCashTypeBeneName;
    private TextView txtCashTypeAddress;
    private TextView txtCashTypePhone;
    private TextView txtCashTypeAgent;
    private TextView txtCashTypeCollectAmount;
    private TextView txtCashTotalService;
    private TextView txtCashTypeSendAmount;
    private TextView txtCashTypeShopAddress;
    private TextView txtCashBenCountry;
    private TextView txtCashSenderAddress;
    private TextView txtCashIdType;

    private AbstractViewRenderer page;
    private String shopName;
    /**
     * Comma-joined shop address built in the shop-info callback; it stays null until then, so both
     * layout fillers check it before writing the shop header.
     */
    private StringBuilder builder;
    private LinearLayout llAccountPay;
    private LinearLayout llCashPay;
    private Button saveButton;

    /**
     * True once the server reports a successful receipt; the save button refuses to build a PDF
     * while it is false.
     */
    private boolean isLoaded;
    /**
     * Read from the intent in bindViews; the receipt is fetched only when this is non-null and
     * non-empty.
     */
    private String transactionID;
    /**
     * Handoff between savePdf, which captures the visible layout here, and createPdf, which
     * replaces it with a copy scaled to the page size.
     */
    private Bitmap bitmap;
    private LinearLayout screenLayout;
    /**
     * Path of the most recently written PDF; each save builds a new name, so earlier files are not
     * overwritten.
     */
    private String targetPdf;
    private File filePath;
    private TextView txtCashTypeAmount;
    private TextView txtNoteAccount;
    private TextView txtNoteCashPay;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds both receipt variants, llAccountPay and llCashPay, and the code shows
        // only one of them at a time.
        setContentView(R.layout.indo_activity_receipt);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run before setActionbarTitle, because that method calls
        // getSupportActionBar().
        setSupportActionBar(toolbar);

        setActionbarTitle();
        // bindViews has to run before the click listener is attached below, because it assigns
        // saveButton and reads transactionID.
        bindViews();

        screenLayout.setDrawingCacheEnabled(true);

        // The shop-info callback hides this dialog on both the success path and the JSON error
        // path.
        showDialog("Loading", false);
        // Load the shop details shown in the receipt header, then fetch the receipt
        Pay1Library.getDocumentInfo(this, "25", true, new GetCommissionTask.OnCommissionListener() {
            @Override
            public void commission(JSONObject jsonObject) {

                try {
                    hideDialog();

                    // Each key re-parses the cached document info string into a new JSONObject.
                    // The isEmpty checks below need these values to be non-null.
                    shopName = Pay1Library.getTextualValue(new JSONObject(Pay1Library.getDocumentInfo()), "shop_est_name");
                    String shop_address_line = Pay1Library.getTextualValue(new JSONObject(Pay1Library.getDocumentInfo()), "shop_est_address");
                    String shop_area = Pay1Library.getTextualValue(new JSONObject(Pay1Library.getDocumentInfo()), "shop_area");
                    String shop_city = Pay1Library.getTextualValue(new JSONObject(Pay1Library.getDocumentInfo()), "shop_city");
                    String shop_state = Pay1Library.getTextualValue(new JSONObject(Pay1Library.getDocumentInfo()), "shop_state");
                    String shop_pincde = Pay1Library.getTextualValue(new JSONObject(Pay1Library.getDocumentInfo()), "shop_pincode");

                    // For example, address "12 Main Rd", an empty area, city "Pune", state "MH"
                    // and pincode "411001" give "12 Main Rd,Pune,MH,411001". An empty pincode
                    // leaves a trailing comma, as in "12 Main Rd,Pune,MH,".
                    builder = new StringBuilder();

                    if (!shop_address_line.isEmpty()) {
                        builder.append(shop_address_line).append(",");
                    }
                    if (!shop_area.isEmpty()) {
                        builder.append(shop_area).append(",");
                    }
                    if (!shop_city.isEmpty()) {
                        builder.append(shop_city).append(",");
                    }
                    if (!shop_state.isEmpty()) {
                        builder.append(shop_state).append(",");
                    }
                    if (!shop_pincde.isEmpty()) {
                        builder.append(shop_pincde);
                    }

                    // The receipt request is made only from here, so shopName and builder are
                    // already set when the layouts are filled. Without a transaction id nothing is
                    // fetched, isLoaded stays false, and the save button shows the download error.
                    if (transactionID != null && !transactionID.isEmpty()) {
                        getReceiptData();
                    }

                } catch (JSONException e) {
                    // If the document info is not valid JSON, the dialog is dismissed and no
                    // receipt request is made.
                    hideDialog();
                    e.printStackTrace();
                }
            }
        });

        saveButton.setOnClickListener(view -> {

            // The permission is checked on every tap, because the user can revoke it at any time.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {


                // isLoaded is false until getReceiptData's response succeeds, so a failed or
                // still-pending fetch leads to the error dialog instead of an empty PDF.
                if (isLoaded) {
                    savePdf();
                } else {

                    UIUtility.showAlertDialog(IndoNepalReceiptActivity.this, getString(R.string.server_error), getString(R.string.unable_to_download_receipt), getString(R.string.ok), null, null, null);

                }

            } else {
                // The result arrives in onRequestPermissionsResult, which calls savePdf directly
                // when the permission is granted.
                chechPermission();
            }

        });


    }

    /**
     * When the system says a rationale should be shown, the request is deferred to the dialog's
     * positive button; otherwise it is made at once. Both paths use request code 1001, the code
     * that onRequestPermissionsResult handles.
     */
    private void chechPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                UIUtility.showAlertDialog(IndoNepalReceiptActivity.this, getString(R.string.permission_required), getString(R.string.permission_required_receipt), getString(R.string.ok), null,
                        (dialogInterface, i) -> ActivityCompat.requestPermissions(IndoNepalReceiptActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001), null);

            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
            }
        }
    }

    /**
     * Builds a single page sized to the display in pixels and fills it with the bitmap from
     * savePdf. The bitmap is stretched to exactly that size, so a layout with a different aspect
     * ratio is distorted: for example, a 1080x2600 capture on a 1080x2280 display is squeezed
     * vertically.
     */
    private void createPdf() {


        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float hight = displaymetrics.heightPixels ;
        float width = displaymetrics.widthPixels ;

        int convertHighet = (int) hight, convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        // Page size is given in PostScript points, so the pixel counts are used directly as
        // points, and page number 1 marks the document's only page.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();

        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();


        Paint paint = new Paint();
        // A default Paint is opaque black, so this fills the whole page; any transparent pixels in
        // the captured bitmap show this fill through.
        canvas.drawPaint(paint);

        // createScaledBitmap returns a new bitmap, and the field now refers to the scaled copy
        // instead of the capture.
        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);

        paint.setColor(Color.BLUE);
        // Drawn at the origin with no paint, the scaled bitmap covers the full page.
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);


        // write the document content
        targetPdf = Environment.getExternalStorageDirectory().getPath() + "/Receipt_" + System.currentTimeMillis() + ".pdf";
        // The file sits at the root of external storage, which is why the save path first requires
        // WRITE_EXTERNAL_STORAGE.
        filePath = new File(targetPdf);


        try {

            document.writeTo(new FileOutputStream(filePath));


            // close the document
            document.close();

            Toast.makeText(IndoNepalReceiptActivity.this, "PDF is created!!!", Toast.LENGTH_SHORT).show();
            // The dialog shows the full file path, because the file name includes a timestamp the
            // user could not otherwise guess.
            UIUtility.showAlertDialog(IndoNepalReceiptActivity.this, "PDF Created", "Your receipt is saved at " + filePath, "Ok", null, (dialogInterface, i) -> dialogInterface.dismiss(), null);


        } catch (IOException e) {

            e.printStackTrace();
            // The exception text is shown to the user so a failed write can be diagnosed without
            // logs.
            Toast.makeText(IndoNepalReceiptActivity.this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();

        }


    }

    /**
     * Fetches the transaction asynchronously, and the callback decides which receipt layout to
     * fill. The wait dialog is hidden in both callbacks before any other handling.
     */
    private void getReceiptData() {

        showDialog(getString(R.string.please_wait), false);

        getIndoNepalApi().getTransaction(transactionID).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

                hideDialog();
                // Timeouts get their own message, and every other failure is reported as a
                // connection error.
                if (t instanceof ServerTimeOutException) {
                    showError(getString(R.string.error_add_bene));

                } else {
                    showError(getString(R.string.connection_error));
                }
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                hideDialog();
                // A non-2xx response shows nothing and leaves isLoaded false, so saving is
                // refused.
                if (response.isSuccessful()) {

                    try {


                        // ResponseUtility interprets the server's envelope. If it reports failure,
                        // no layout is filled and isLoaded stays false.
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());

                        if (responseUtility.isSuccess()) {
                            isLoaded = true;
                            // Only the "data" object inside the description JSON maps to
                            // IndoNepalReceipt; a missing "data" key throws JSONException, which
                            // the catch below reports as a server error.
                            IndoNepalReceipt transactionResponse = new Gson().fromJson(responseUtility.getDescriptionJson().getJSONObject("data").toString(), IndoNepalReceipt.class);

                            // Only a type of "Cash Pay", in any letter case, selects the cash
                            // layout; every other value falls through to the account layout.
                            if (transactionResponse.getTransactionType().equalsIgnoreCase("Cash Pay")) {
                                setCashPayLayout(transactionResponse);
                            } else {
                                setAccountPayLayout(transactionResponse);
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        showError(getString(R.string.server_error));
                    }


                }

            }
        });
    }

    /**
     * Renders the view at its current size into a new ARGB_8888 bitmap. The view must already be
     * laid out, because a width or height of zero makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        v.draw(c);

        return b;
    }

    private void savePdf() {

        // Whichever receipt the response selected is the visible one, so that layout's laid-out
        // size sets the capture dimensions.
        if (llCashPay.getVisibility() == View.VISIBLE) {
            bitmap = loadBitmapFromView(llCashPay, llCashPay.getWidth(), llCashPay.getHeight());
            createPdf();
        } else {
            bitmap = loadBitmapFromView(llAccountPay, llAccountPay.getWidth(), llAccountPay.getHeight());
            createPdf();
        }
    }

    /**
     * Shows the account receipt and hides the cash one. Where a guarded getter returns null, the
     * text from the XML layout stays in place.
     */
    private void setAccountPayLayout(IndoNepalReceipt data) {

        llAccountPay.setVisibility(View.VISIBLE);
        llCashPay.setVisibility(View.GONE);

        // The disclaimer resource holds HTML, so it is parsed for styling instead of being shown
        // as raw markup.
        txtNoteAccount.setText(Html.fromHtml(getString(R.string.payone_not_liable_text), Html.FROM_HTML_MODE_LEGACY));

        if (builder != null && shopName != null) {
            // The shop name goes on the first line and the comma-joined address on the second.
            txtAccountShopAddress.setText(String.format("%s\n%s", shopName, builder.toString()));
        }

        if (data.getAccNo() != null) {
            txtAccountNumber.setText(data.getAccNo());
        }
        if (data.getTransactionDate() != null) {
            txtAccountDate.setText(data.getTransactionDate());
        }
        if (data.getRemitterName() != null) {
            txtAccountSenderName.setText(data.getRemitterName());
        }
        if (data.getRemitterIdType() != null) {
            txtAccountIdType.setText(data.getRemitterIdType());
        }
        if (data.getRemitterIdNumber() != null) {
            txtAccountIdNumber.setText(data.getRemitterIdNumber());
        }
        if (data.getRemitterMobile() != null) {
            // Concatenating with an empty string turns the mobile value into text whatever its
            // type.
            txtAccountSenderNumber.setText(data.getRemitterMobile() + "");
        }
        if (data.getRemitterAddress() != null) {
            txtAccountSenderAddress.setText(data.getRemitterAddress());
        }
        txtAccountPhone.setText(data.getBeneMobile()+"");
        if (data.getBeneName() != null) {
            txtAccountBeneName.setText(data.getBeneName());
        }
        if (data.getTransactionType() != null) {
            txtAccountPayMode.setText(data.getTransactionType());
        }
        if (data.getBankName() != null) {
            txtAccountBank.setText(data.getBankName());
        }
        if (data.getBranchName() != null) {
            txtAccountBranch.setText(data.getBranchName());
        }
        if (data.getBeneAddress() != null) {
            txtAccountAddress.setText(data.getBeneAddress());
        }
        if (data.getBeneMobile() != null) {
            txtAccountAddress.setText(data.getBeneAddress());
        }

        if(data.getPay1Charge() != null){
            txtAccountTotalService.setText(data.getPay1Charge());
        }



        txtAccountNationality.setText(data.getRemitterNationality());
        txtAccountBenCountry.setText(data.getCountry());
        txtAccountCollectAmount.setText(data.getAmount() + " INR");
        // This replaces the plain charge set above with the same value plus the currency suffix,
        // so 50 is shown as "50 INR".
        txtAccountTotalService.setText(data.getPay1Charge() + " INR");
        txtAccountSendAmount.setText(data.getGrossAmount() + " INR");
        // The payout amount is passed as text into the formatted payout_amount resource string, so
        // the label wording comes from resources.
        txtAccountPayoutAmount.setText(getString(R.string.payout_amount, data.getVendorPayoutAmount() + ""));
        // The pin is placed into the pin_number format string rather than shown on its own.
        txtAccountPinNo.setText(getString(R.string.pin_number, data.getPinNo()));

    }

    /**
     * Shows the cash receipt and hides the account one. These setters are unguarded; a null passed
     * to TextView.setText shows as empty text.
     */
    private void setCashPayLayout(IndoNepalReceipt data) {
        llAccountPay.setVisibility(View.GONE);
        llCashPay.setVisibility(View.VISIBLE);

        if (builder != null && shopName != null) {
            txtCashTypeShopAddress.setText(String.format("%s\n%s", shopName, builder.toString()));
        }

        // This uses the same HTML disclaimer as the account receipt, so both variants print
        // identical legal text.
        txtNoteCashPay.setText(Html.fromHtml(getString(R.string.payone_not_liable_text), Html.FROM_HTML_MODE_LEGACY));
        txtCashPayPinNo.setText(getString(R.string.pin_number, data.getPinNo()));
        txtCashTypetransactionDate.setText(data.getTransactionDate());
        txtCashTypeSenderName.setText(data.getRemitterName());
        txtCashTypeNationality.setText(data.getRemitterNationality());
        txtCashTypeSenderNumber.setText(data.getRemitterMobile() + "");
        txtCashIdType.setText(data.getRemitterIdType());
        txtCashTypeIdNumber.setText(data.getRemitterIdNumber());
        txtCashTypeSenderName.setText(data.getRemitterName());
        txtCashBenCountry.setText(data.getCountry());
        txtCashTypeBeneName.setText(data.getBeneName());
        txtCashTypeAddress.setText(data.getBeneAddress());
        txtCashTypePhone.setText(data.getBeneMobile()+"");
        txtCashTypeAgent.setText(data.getPayoutAgent());
        txtCashSenderAddress.setText(data.getRemitterAddress());

        // Amounts get the same " INR" suffix as on the account receipt, so 5000 is shown as "5000
        // INR".
        txtCashTypeCollectAmount.setText(data.getAmount() + " INR");
        txtCashTotalService.setText(data.getPay1Charge() + " INR");
        txtCashTypeSendAmount.setText(data.getGrossAmount() + " INR");
        txtCashTypeAmount.setText(getString(R.string.payout_amount, data.getVendorPayoutAmount()+""));


    }

    /**
     * Looks up every view used by both receipt variants and reads the transaction id from the
     * launching intent, so it must run before anything reads these fields.
     */
    private void bindViews() {
        saveButton = findViewById(R.id.saveButton);
        llAccountPay = findViewById(R.id.llAccountPay);
        txtAccountShopAddress = findViewById(R.id.txtAccountShopAddress);
        txtAccountPinNo = findViewById(R.id.txtAccountPinNo);
        txtAccountDate = findViewById(R.id.txtAccountDate);
        txtAccountSenderName = findViewById(R.id.txtAccountSenderName);
        txtAccountNationality = findViewById(R.id.txtAccountNationality);
        txtAccountIdType = findViewById(R.id.txtAccountIdType);
        txtAccountIdNumber = findViewById(R.id.txtAccountIdNumber);
        txtAccountSenderNumber = findViewById(R.id.txtAccountSenderNumber);
        txtAccountSenderAddress = findViewById(R.id.txtAccountSenderAddress);
        txtAccountBenCountry = findViewById(R.id.txtAccountBenCountry);
        txtAccountPayMode = findViewById(R.id.txtAccountPayMode);
        txtAccountBank = findViewById(R.id.txtAccountBank);
        txtAccountBranch = findViewById(R.id.txtAccountBranch);
        txtAccountNumber = findViewById(R.id.txtAccountNumber);
        txtAccountBeneName = findViewById(R.id.txtAccountBeneName);
        txtAccountAddress = findViewById(R.id.txtAccountAddress);
        txtCashTypeAmount = findViewById(R.id.txtCashTypeAmount);
        txtAccountPhone = findViewById(R.id.txtAccountPhone);


        txtAccountCollectAmount = findViewById(R.id.txtAccountCollectAmount);
        txtAccountTotalService = findViewById(R.id.txtAccountTotalService);
        txtAccountSendAmount = findViewById(R.id.txtAccountSendAmount);
        llCashPay = findViewById(R.id.llCashPay);
        txtReceiptCashType = findViewById(R.id.txtReceiptCashType);
        txtCashTypeShopAddress = findViewById(R.id.txtCashTypeShopAddress);
        txtCashPayPinNo = findViewById(R.id.txtCashPayPinNo);
        txtCashTypetransactionDate = findViewById(R.id.txtCashTypetransactionDate);
        txtCashTypeSenderName = findViewById(R.id.txtCashTypeSenderName);
        txtCashTypeNationality = findViewById(R.id.txtCashTypeNationality);
        txtCashIdType = findViewById(R.id.txtCashIdType);
        txtCashTypeIdNumber = findViewById(R.id.txtCashTypeIdNumber);
        txtCashTypeSenderNumber = findViewById(R.id.txtCashTypeSenderNumber);
        txtCashBenCountry = findViewById(R.id.txtCashBenCountry);
        txtCashPayMode = findViewById(R.id.txtCashPayMode);
        txtCashTypeBeneName = findViewById(R.id.txtCashTypeBeneName);
        txtCashTypeAddress = findViewById(R.id.txtCashTypeAddress);
        txtCashTypePhone = findViewById(R.id.txtCashTypePhone);
        txtCashTypeAgent = findViewById(R.id.txtCashTypeAgent);
        txtCashTypeCollectAmount = findViewById(R.id.txtCashTypeCollectAmount);
        txtCashTotalService = findViewById(R.id.txtCashTotalService);
        txtCashTypeSendAmount = findViewById(R.id.txtCashTypeSendAmount);
        txtAccountPayoutAmount = findViewById(R.id.txtAccountPayoutAmount);

        // The id is null when the extra is absent, and onCreate's callback then skips the fetch.
        transactionID = getIntent().getStringExtra("transaction_id");

        screenLayout = findViewById(R.id.screenLayout);
        llCashPay = findViewById(R.id.llCashPay);
        txtNoteAccount = findViewById(R.id.txtNoteAccount);
        txtNoteCashPay = findViewById(R.id.txtNoteCashPay);
        txtCashSenderAddress = findViewById(R.id.txtCashSenderAddress);

    }

    private void setActionbarTitle() {
        // The title comes from resources, and the up arrow enabled here is handled in
        // onOptionsItemSelected.
        getSupportActionBar().setTitle(getString(R.string.receipt));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes this screen instead of navigating to a parent activity.
        if (id == android.R.id.home) {
            finish();
        }

        // The superclass still receives every item, including home, after finish is requested.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Completes the request made in chechPermission: on a grant the visible layout is saved at
     * once, and on a denial the permission explanation is shown again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // storage permission request
            case 1001: {

                // An empty results array means the request was interrupted, and it is treated the
                // same as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    savePdf();

                } else {
                    UIUtility.showAlertDialog(IndoNepalReceiptActivity.this, getString(R.string.permission_required), getString(R.string.permission_required_receipt), getString(R.string.ok), null, null, null);
                }
                return;
            }
        }
    }
}
