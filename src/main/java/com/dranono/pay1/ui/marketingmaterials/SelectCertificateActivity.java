/*
 * Screen where the user picks a service and a language before opening a certificate preview, or
 * opens a free-text banner request instead. onCreate inflates the layout, then generateID binds
 * the views, setData fills both spinners from fixed in-memory lists, and registerListener wires
 * the clicks. That order matters, because the listeners read the spinners and arrService that the
 * earlier steps set up. On submit, the chosen service's id and a language code go to
 * CertificatePreviewActivity, and this screen closes.
 */
package com.dranono.pay1.ui.marketingmaterials;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;

import java.util.ArrayList;

public class SelectCertificateActivity extends BaseScreenshotActivity {

    private static final String TAG = "SelectCertificateAct";
    private Spinner spinSelectService, spinSelectLanguage;
    private TextView txtSendBannerRequest;
    /**
     * Backing lists for the two spinners; a spinner position is used directly as an index into
     * these lists.
     */
    private ArrayList<String> arrLanguage;
    private ArrayList<ServiceDetails> arrService;
    private Button btnSubmit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_certificate);

        generateID();
        setData();

        registerListener();
    }

    private void generateID() {
        spinSelectService = findViewById(R.id.spinSelectService);
        spinSelectLanguage = findViewById(R.id.spinSelectLanguage);
        txtSendBannerRequest = findViewById(R.id.txtSubmitBannerRequest);
        btnSubmit = findViewById(R.id.btnSubmit);
    }

    private void registerListener() {

        btnSubmit.setOnClickListener(view -> {
            Intent intent = new Intent(SelectCertificateActivity.this, CertificatePreviewActivity.class);
            // The selected position indexes arrService, which is valid because ServiceNameAdapter
            // renders arrService in the same order. For example, position 2 is the DMT entry,
            // built with "12".
            intent.putExtra("service", arrService.get(spinSelectService.getSelectedItemPosition()).getServiceID());
            // The language is chosen by position, not by text: index 0 (English) sends "en", and
            // any other index, with the two entries added in setData only index 1 (Hindi), sends
            // "hi".
            if (spinSelectLanguage.getSelectedItemPosition() == 0) {
                intent.putExtra("lang", "en");
            } else {
                intent.putExtra("lang", "hi");
            }
            startActivity(intent);
            // Finishing removes this screen from the back stack, so leaving the preview does not
            // return here.
            finish();
        });

        txtSendBannerRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike submit, this does not finish, so pressing back on the request screen
                // comes back to this one.
                startActivity(new Intent(SelectCertificateActivity.this, SubmitBannerRequestActivity.class));
            }
        });
    }

    private void setData() {
        getSupportActionBar().setTitle(getString(R.string.str_certificate_and_banner));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        arrService = new ArrayList<>();
        arrLanguage = new ArrayList<>();

        // Each entry pairs a display name with a second value; the add order sets the spinner
        // order and therefore which entry each position maps to.
        arrService.add(new ServiceDetails("AEPS", "10"));
        arrService.add(new ServiceDetails("Mobile Recharge", "1"));
        arrService.add(new ServiceDetails("DMT", "12"));
        arrService.add(new ServiceDetails("EMI / Cash Collection", "33"));
        arrService.add(new ServiceDetails("IRCTC", "19"));
        arrService.add(new ServiceDetails("Flight", "23"));
        arrService.add(new ServiceDetails("Hotel", "18"));
        arrService.add(new ServiceDetails("DTH Recharge", "2"));
        arrService.add(new ServiceDetails("Bill Payment", "6"));
        arrService.add(new ServiceDetails("mPOS", "8"));
        arrService.add(new ServiceDetails("UPI", "9"));
        arrService.add(new ServiceDetails("Pan Card", "20"));
        arrService.add(new ServiceDetails("Payment Gateway", "38"));
        arrService.add(new ServiceDetails("Collect Via Link", "26"));
        arrService.add(new ServiceDetails("Motor Insurance", "29"));
        arrService.add(new ServiceDetails("Shop Promotion", "34"));
        arrService.add(new ServiceDetails("MicroATM", "37"));
        arrService.add(new ServiceDetails("Daily deposit", "40"));
        // These last two entries pass a URL string in the slot the others fill with a numeric
        // code, so selecting either one sends that string as the service extra.
        arrService.add(new ServiceDetails("Supply chain", "https://supplychain.example/api/v1/"));
        arrService.add(new ServiceDetails("Other", "https://supplychain.example/api/v1/"));


        arrLanguage.add("English");
        arrLanguage.add("Hindi");

        ServiceNameAdapter aa = new ServiceNameAdapter(this, arrService);
        spinSelectService.setAdapter(aa);

        // Uses the same item_spinner row layout as the service spinner, so both spinners look
        // alike.
        ArrayAdapter ad = new ArrayAdapter<>(this, R.layout.item_spinner, arrLanguage);
        spinSelectLanguage.setAdapter(ad);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow closes the screen, and every item still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
