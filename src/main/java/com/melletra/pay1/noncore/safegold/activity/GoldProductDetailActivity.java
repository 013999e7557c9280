/*
 * Shows one gold coin product for home delivery, loads the customer's saved addresses into a list,
 * and on submit sends a redeem request for the chosen address. The product, dashboard and customer
 * id all arrive as intent extras: the product fills the detail views, the customer id drives the
 * address-list call, and the dashboard supplies the user id, name and mobile for the redeem call
 * and the success screen. Both network calls share one parameter map and one response pattern: a
 * null body shows a generic error, code 4 opens a login dialog, and any other failure shows the
 * server message. A successful redeem broadcasts the new balance, opens GoldSuccessActivity and
 * closes this screen.
 */
package com.melletra.pay1.noncore.safegold.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.adapter.GoldAddressAdapter;
import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.entity.GoldAddress;
import com.melletra.pay1.noncore.safegold.entity.GoldAddressResponseGold;
import com.melletra.pay1.noncore.safegold.entity.GoldDashboard;
import com.melletra.pay1.noncore.safegold.entity.GoldProduct;
import com.melletra.pay1.noncore.safegold.entity.ReedemResponseGold;
import com.melletra.pay1.noncore.safegold.fragment.GoldConfirmDialog;
import com.melletra.pay1.noncore.safegold.fragment.GoldLoginDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldProductDetailActivity extends GoldBaseActivity {

    public GoldAddressAdapter adapter;
    /**
     * Backing list for the adapter; this class keeps the "Add new address" sentinel as its last
     * entry, both before and after the server list arrives.
     */
    public List<GoldAddress> goldAddresses = new ArrayList<>();
    /**
     * Intent extra keys read here and passed on under the same names to GoldNewAddressActivity.
     */
    public static final String CUSTOMER_ID = "customer_id";
    public static final String DASHBOARD = "goldDashboard";
    public static final String PRODUCT = "product";

    private TextView refund;
    private TextView arrival;
    private TextView weight;
    private TextView packing;
    private TextView purity;
    private TextView model;
    private TextView charges;
    private TextView grams;
    private ImageView image;
    private Button submit;
    private RecyclerView recyclerView;
    /**
     * Sentinel entry with id -1; the row click listener treats that id as a request to add an
     * address rather than as a real selection.
     */
    private GoldAddress newGoldAddress;
    private String customerID;

    private GoldDashboard goldDashboard;
    private GoldProduct goldProduct;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        setContentView(R.layout.gold_activity_product_details);
        super.onCreate(bundle);
        recyclerView = findViewById(R.id.recyclerView);
        refund = findViewById(R.id.refund);
        arrival = findViewById(R.id.arrival);
        weight = findViewById(R.id.weight);
        packing = findViewById(R.id.packing);
        purity = findViewById(R.id.purity);
        model = findViewById(R.id.model);
        charges = findViewById(R.id.charges);
        grams = findViewById(R.id.grams);
        image = findViewById(R.id.image);
        submit = findViewById(R.id.submit);

        goldDashboard = getIntent().getParcelableExtra(DASHBOARD);

        newGoldAddress = new GoldAddress(-1, "Add new address");
        goldAddresses.add(newGoldAddress);
        adapter = new GoldAddressAdapter(this, goldAddresses);
        recyclerView.setAdapter(adapter);
        // The listener reads goldProduct and goldDashboard only when a row is clicked, so it works
        // even though goldProduct is assigned further down. Only the sentinel row reacts here;
        // real addresses are read from the adapter's selection state on submit.
        adapter.setListener((goldAddress) -> {
            if (goldAddress.getId() == -1) {
                GoldConfirmDialog goldConfirmDialog = GoldConfirmDialog.getInstance("Gold Delivery Confirmation", goldProduct, 0.0, 3);
                goldConfirmDialog.setListener(() -> {
                    // Confirming hands the customer id, product and dashboard to the new-address
                    // screen and finishes this one, so this list is not reloaded here afterward.
                    Intent intent = new Intent(this, GoldNewAddressActivity.class);
                    intent.putExtra(CUSTOMER_ID, "" + goldDashboard.getGoldUser().getId());
                    intent.putExtra(PRODUCT, goldProduct);
                    intent.putExtra(DASHBOARD, goldDashboard);
                    startActivity(intent);
                    goldConfirmDialog.dismiss();
                    finish();
                });
                goldConfirmDialog.show(getSupportFragmentManager(),"");
            }
        });
        customerID = getIntent().getStringExtra(CUSTOMER_ID);
        goldProduct = getIntent().getParcelableExtra(PRODUCT);
        // Metal weight is a numeric string that "%.0f" rounds to whole grams, e.g. "10.0" gives
        // "10 gm coin". A non-numeric value makes Double.valueOf throw NumberFormatException. The
        // same text becomes both the title and the grams label.
        String goldWeightGrams = String.format("%.0f", Double.valueOf(goldProduct.getMetalWeight())) + " gm coin";
        setTitle(goldWeightGrams);
        // Only the first product image is shown; an empty image list makes get(0) throw
        // IndexOutOfBoundsException.
        Glide.with(this).load(goldProduct.getMedia().getImages().get(0)).into(image);
        model.setText(": "+ goldProduct.getSkuNumber());
        purity.setText(": "+ goldProduct.getMetalStamp());
        packing.setText(": "+ goldProduct.getPackaging());
        weight.setText(": " + goldProduct.getPackaging());
        arrival.setText(": "+ goldProduct.getEstimatedDaysForDispatch());
        refund.setText(goldProduct.getRefundPolicy());
        grams.setText(goldWeightGrams);
        charges.setText(getString(R.string.rs_symbol, goldProduct.getDeliveryMintingCost()));

        // Non-cancelable progress dialog; every branch of both callbacks hides it before showing
        // anything else.
        showDialog(getString(R.string.please_wait), false);
        // The redeem call below reuses this same map, overwriting customer_id and adding the
        // delivery fields.
        HashMap<String, String> params = new HashMap<>();
        params.put(CUSTOMER_ID, customerID);
        GoldService service = GoldService.getGoldService(this);
        Call<GoldAddressResponseGold> call = service.addressList(params);
        // Retrofit delivers these callbacks on the main thread on Android, so they update views
        // directly.
        call.enqueue(new Callback<GoldAddressResponseGold>() {
            @Override
            public void onFailure(Call<GoldAddressResponseGold> call, Throwable t) {
                hideDialog();
                UIUtility.showErrorDialgo(GoldProductDetailActivity.this,"Network Error", "No internet connection");
            }

            @Override
            public void onResponse(Call<GoldAddressResponseGold> call, Response<GoldAddressResponseGold> response) {
                hideDialog();
                GoldAddressResponseGold addressResponse = response.body();
                // A null body, as Retrofit gives for a non-2xx reply, gets only the generic error
                // dialog.
                if (addressResponse == null) {
                    UIUtility.showErrorDialgo(GoldProductDetailActivity.this);
                } else if (addressResponse.isSuccess() && response.isSuccessful()) {
                    // Server addresses replace the list, and the sentinel is re-appended so it
                    // stays last.
                    goldAddresses.clear();
                    goldAddresses.addAll(addressResponse.getData());
                    goldAddresses.add(newGoldAddress);
                    adapter.notifyDataSetChanged();
                } else if (addressResponse.getCode() == 4) {
                    GoldLoginDialog goldLoginDialog = GoldLoginDialog.getInstance(goldDashboard.getGoldUser().getMobileNo());
                    goldLoginDialog.setCancelable(false);
                    goldLoginDialog.setListener(goldDashboard -> {
                        GoldCustomerDashboardActivity.broadcastDashboardData(GoldProductDetailActivity.this, goldDashboard);
                    });
                    goldLoginDialog.show(getSupportFragmentManager(), "");
                } else {
                    UIUtility.showErrorDialgo(GoldProductDetailActivity.this, "Error", addressResponse.getMessage());
                }
            }
        });

        submit.setOnClickListener(view -> {
            // Submit needs an address selected in the adapter, and the redeem request runs only
            // after the confirm dialog's listener fires.
            if (adapter.isAddressSelected()) {
                GoldConfirmDialog goldConfirmDialog = GoldConfirmDialog.getInstance("Gold Delivery Confirmation", goldProduct, 0.0, 3);
                goldConfirmDialog.setListener(() -> {
                    GoldAddress selectedAddress = adapter.getSelectedAddress();
                    showDialog(getString(R.string.please_wait), false);
                    // Replaces the customer_id that was set for the address call with the
                    // dashboard user's id.
                    params.put(CUSTOMER_ID, ""+goldDashboard.getGoldUser().getId());
                    params.put("name", selectedAddress.getName());
                    params.put("goldAddress", selectedAddress.getAddress());
                    params.put("city", selectedAddress.getCity());
                    params.put("state", selectedAddress.getState());
                    params.put("pincode", ""+selectedAddress.getPincode());
                    params.put("landmark", "");
                    params.put("product_code", ""+goldProduct.getId());
                    params.put("address_id", ""+selectedAddress.getId());
                    // gold_amount is the raw metal weight string, not rounded.
                    params.put("gold_amount", goldProduct.getMetalWeight());
                    showDialog(getString(R.string.please_wait), false);
                    Call<ReedemResponseGold> deliveryCall = GoldService.getGoldService(this).redeemVerify(params);
                    deliveryCall.enqueue(new Callback<ReedemResponseGold>() {
                        @Override
                        public void onFailure(Call<ReedemResponseGold> call, Throwable t) {
                            hideDialog();
                            UIUtility.showErrorDialgo(GoldProductDetailActivity.this,"Network Error", "No internet connection");
                        }

                        @Override
                        public void onResponse(Call<ReedemResponseGold> call, Response<ReedemResponseGold> response) {
                            hideDialog();
                            ReedemResponseGold saleResponseGold = response.body();
                            if (saleResponseGold == null) {
                                UIUtility.showErrorDialgo(GoldProductDetailActivity.this);
                            } else if (response.isSuccessful() && saleResponseGold.isSuccess()) {
                                // Sends the new gold balance as a local broadcast with action
                                // "balance" before leaving, for any receiver registered for that
                                // action.
                                Intent intent5 = new Intent("balance");
                                intent5.putExtra("balance_data", saleResponseGold.getData().getGoldBalance());
                                LocalBroadcastManager.getInstance(GoldProductDetailActivity.this).sendBroadcast(intent5);

                                Intent intent = new Intent(GoldProductDetailActivity.this, GoldSuccessActivity.class);
                                intent.putExtra(GoldSuccessActivity.TYPE, GoldSuccessActivity.TYPE_DELIVER);
                                // Total amount is the minting cost string parsed to a double, e.g.
                                // "250" becomes 250.0.
                                intent.putExtra(GoldSuccessActivity.TOTAL_AMOUNT, Double.parseDouble(getGoldProduct(GoldProductDetailActivity.this).getDeliveryMintingCost()));
                                intent.putExtra(GoldSuccessActivity.INVOICE, saleResponseGold.getData());
                                intent.putExtra(GoldSuccessActivity.NAME, getGoldDashboard(GoldProductDetailActivity.this).getGoldUser().getName());
                                intent.putExtra(GoldSuccessActivity.MOBILE, getGoldDashboard(GoldProductDetailActivity.this).getGoldUser().getMobileNo());
                                // Grams go to the success screen as text with one decimal, e.g.
                                // "10" becomes "10.0".
                                intent.putExtra(GoldSuccessActivity.GRAMS, String.format("%.1f", Double.parseDouble(getGoldProduct(GoldProductDetailActivity.this).getMetalWeight())));
                                startActivity(intent);

                                // Finishing removes this screen, so going back from the success
                                // screen doesn't return to it.
                                finish();
                            } else if (saleResponseGold.getCode() == 4) {
                                GoldLoginDialog goldLoginDialog = GoldLoginDialog.getInstance(getGoldDashboard(GoldProductDetailActivity.this).getGoldUser().getMobileNo());
                                goldLoginDialog.setCancelable(false);
                                goldLoginDialog.setListener(goldDashboard -> {
                                    GoldCustomerDashboardActivity.broadcastDashboardData(GoldProductDetailActivity.this, goldDashboard);
                                });
                                goldLoginDialog.show(getSupportFragmentManager(), "");
                            } else {
                                UIUtility.showErrorDialgo(GoldProductDetailActivity.this, "Error", saleResponseGold.getMessage());
                            }
                        }
                    });
                });
                goldConfirmDialog.show(getSupportFragmentManager(), "");
            } else {
                UIUtility.showErrorDialgo(GoldProductDetailActivity.this, "Error", "Please select address");
            }
        });
    }

    /**
     * These static accessors return the given instance's fields; the redeem callback reads the
     * dashboard and product through them.
     */
    public static GoldAddress getNewGoldAddress(GoldProductDetailActivity goldAddressesActivity) {
        return goldAddressesActivity.newGoldAddress;
    }

    public static GoldDashboard getGoldDashboard(GoldProductDetailActivity goldProductDetailActivity) {
        return goldProductDetailActivity.goldDashboard;
    }

    public static GoldProduct getGoldProduct(GoldProductDetailActivity goldProductDetailActivity) {
        return goldProductDetailActivity.goldProduct;
    }
}
