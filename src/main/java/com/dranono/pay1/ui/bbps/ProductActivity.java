/*
 * Builds a bill payment form from the stored product and field rows for the "product_id" extra,
 * then fetches the bill when the product needs it, confirms, and pays through the inherited
 * service. onCreate reads the rows on the disk executor and passes them to showProduct on the main
 * thread. showProduct inflates one input per field into two index-aligned lists, then adds a
 * trailing amount input. One button steps through validate, fetchBill (for a bill-fetch product
 * with no bill yet) and confirm, whose dialog listener calls pay. billFetched and
 * confirmationDialog carry state between these steps.
 */
package com.dranono.pay1.ui.bbps;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityProductBinding;
import com.dranono.pay1.databinding.ItemBbpsBillInfoBinding;
import com.dranono.pay1.databinding.ItemBbpsFieldsBinding;
import com.dranono.pay1.db.AppDatabase;
import com.dranono.pay1.db.entity.BBPSFieldEntity;
import com.dranono.pay1.db.entity.BBPSProductEntity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.complaint.ConfirmationDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays a bill of the bill-payment product given by the "product_id" extra: one input per field of
 * the product, the bill fetched first for products that fetch bills, then a confirmation and the
 * payment.
 */
public class ProductActivity extends BaseActivity {
    @Inject
    AppDatabase appDatabase;
    @Inject
    AppExecutors appExecutors;

    private ActivityProductBinding binding;
    private BBPSProductEntity product;
    /**
     * Parallel to inputs: entry i of each is added in the same loop pass in showProduct, and
     * validate, params and confirm pair them by index.
     */
    private final List<BBPSFieldEntity> fields = new ArrayList<>();
    private final List<ItemBbpsFieldsBinding> inputs = new ArrayList<>();
    /**
     * Kept out of fields and inputs, so validate never checks it and params never sends it; pay
     * adds it as "amount" itself.
     */
    private ItemBbpsFieldsBinding amountInput;
    /**
     * Set only after a successful fetch and never cleared, so after that every press of the button
     * goes to confirm.
     */
    private boolean billFetched;
    /**
     * Kept so the payment callbacks in pay can report success into the dialog that started them,
     * or dismiss it.
     */
    private ConfirmationDialog confirmationDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.llInsurance.setVisibility(View.GONE);
        binding.plansLayout.setVisibility(View.GONE);
        int productId = getIntent().getIntExtra("product_id", -1);
        // The button listener is set only in showProduct, so no press can reach validate before
        // fields and inputs are filled.
        appExecutors.diskIO().execute(() -> {
            BBPSProductEntity entity = appDatabase.bbpsDao().getProductsByID(productId);
            List<BBPSFieldEntity> productFields = appDatabase.bbpsDao().getProductFields(productId);
            appExecutors.mainThread().execute(() -> showProduct(entity, productFields));
        });
    }

    private void showProduct(BBPSProductEntity entity, List<BBPSFieldEntity> productFields) {
        // When the DAO returns no product, an error alert closes the screen on OK, and no inputs
        // or button listener are set up.
        if (entity == null) {
            UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.some_error_occurred),
                    getString(R.string.ok), null, (dialog, which) -> finish(), null);
            return;
        }
        product = entity;
        fields.addAll(productFields);
        // When the "service" extra is present, it replaces the product name as the title.
        setTitle(getIntent().hasExtra("service") ? getIntent().getStringExtra("service") : product.getProductName());
        binding.productName.setText(product.getProductName());
        Glide.with(this).load(product.getLogoUrl()).into(binding.productLogo);
        if (product.isBbpsFlag()) {
            Glide.with(this).load(Pay1Library.getBConnectLogo()).into(binding.bbpsLogo);
        } else {
            binding.bbpsLogo.setVisibility(View.GONE);
            binding.bbpsLogo2.setVisibility(View.GONE);
        }
        for (BBPSFieldEntity field : fields) {
            ItemBbpsFieldsBinding input = ItemBbpsFieldsBinding.inflate(getLayoutInflater(), binding.fieldsContainer, false);
            input.inputView.setHint(field.getLabel());
            input.sample.setText(field.getSample());
            // Only fields whose input is "numeric" (in any case) get a number keyboard; other
            // fields keep the layout's default.
            if ("numeric".equalsIgnoreCase(field.getInput())) {
                input.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            binding.fieldsContainer.addView(input.getRoot());
            inputs.add(input);
        }
        amountInput = ItemBbpsFieldsBinding.inflate(getLayoutInflater(), binding.fieldsContainer, false);
        amountInput.inputView.setHint("Amount");
        amountInput.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        amountInput.sample.setVisibility(View.GONE);
        binding.fieldsContainer.addView(amountInput.getRoot());
        // A product that fetches bills shows the amount only with the bill, and lets it be changed
        // only when the biller allows it.
        if (product.isBillFetch()) {
            amountInput.getRoot().setVisibility(View.GONE);
            binding.button.setText(R.string.fetch_bill_caps);
        } else {
            binding.button.setText(R.string.submit_caps);
        }
        binding.button.setOnClickListener(v -> {
            if (!validate()) {
                return;
            }
            // A bill-fetch product fetches first. A product that does not fetch bills, or one
            // whose bill has arrived, goes to confirm only with a non-empty amount; an empty
            // amount shows "required" on the amount input.
            if (product.isBillFetch() && !billFetched) {
                fetchBill();
            } else if (!amountInput.editText.getText().toString().trim().isEmpty()) {
                confirm();
            } else {
                UIUtility.setError(amountInput.editText, getString(R.string.required));
            }
        });
    }

    // Each field's value must match the field's regex when it has one.
    private boolean validate() {
        boolean valid = true;
        for (int i = 0; i < fields.size(); i++) {
            String value = inputs.get(i).editText.getText().toString().trim();
            String regex = fields.get(i).getRegex();
            // An empty value shows "required", and a value that fails the regex shows the field's
            // sample. matches needs the whole value to match, so with the regex \d{10} the value
            // "98765" fails and "9876543210" passes. A null or empty regex only requires a value.
            if (value.isEmpty() || (regex != null && !regex.isEmpty() && !value.matches(regex))) {
                UIUtility.setError(inputs.get(i).editText, value.isEmpty() ? getString(R.string.required) : fields.get(i).getSample());
                valid = false;
            }
        }
        return valid;
    }

    /**
     * A field whose param is "method" or "product_id" replaces those keys, because they are put
     * before the loop; keys put after it cannot be replaced. When two fields share a param, the
     * later value wins.
     */
    private Map<String, String> params(String method) {
        Map<String, String> params = new HashMap<>();
        params.put("method", method);
        params.put("product_id", String.valueOf(product.getProductId()));
        for (int i = 0; i < fields.size(); i++) {
            params.put(fields.get(i).getParam(), inputs.get(i).editText.getText().toString().trim());
        }
        params.put("device_type", "android");
        params.put("user_id", Pay1Library.getUserId());
        return params;
    }

    private void fetchBill() {
        showDialog(getString(R.string.please_wait), false);
        service.postRequest(params("utilityBillFetch")).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    JSONObject json = new JSONObject(response.body().toString());
                    if (!json.getString("status").equalsIgnoreCase("success")) {
                        UIUtility.showAlertDialog(ProductActivity.this, getString(R.string.alert), json.getString("description"), getString(R.string.ok), "", null, null);
                        return;
                    }
                    // bill_amount fills the amount; every other key becomes a row, "due_date" as
                    // "due date".
                    binding.billDetailContainer.removeAllViews();
                    // "description" must be a JSON object here; otherwise this throws into the
                    // catch, billFetched stays false and the next press fetches again, with old
                    // rows cleared first.
                    JSONObject bill = json.getJSONObject("description");
                    Iterator<String> keys = bill.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (key.equalsIgnoreCase("bill_amount")) {
                            amountInput.editText.setText(bill.getString(key));
                            continue;
                        }
                        ItemBbpsBillInfoBinding row = ItemBbpsBillInfoBinding.inflate(getLayoutInflater(), binding.billDetailContainer, false);
                        row.label.setText(key.replace("_", " "));
                        row.value.setText(bill.getString(key));
                        binding.billDetailContainer.addView(row.getRoot());
                    }
                    // The amount appears only now and can be edited only when the product allows
                    // amount changes; otherwise the fetched bill_amount is what gets confirmed and
                    // paid.
                    amountInput.getRoot().setVisibility(View.VISIBLE);
                    amountInput.editText.setEnabled(product.isAmountChange());
                    billFetched = true;
                    binding.button.setText(R.string.submit_caps);
                } catch (Exception e) {
                    UIUtility.showErrorDialgo(ProductActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                UIUtility.showErrorDialgo(ProductActivity.this);
            }
        });
    }

    private void confirm() {
        // A LinkedHashMap keeps insertion order, so the dialog lists the provider, then the fields
        // in form order, then the amount; fields with the same label merge into one row holding
        // the later value.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(getString(R.string.drtvice_provider), product.getProductName());
        for (int i = 0; i < fields.size(); i++) {
            map.put(fields.get(i).getLabel(), inputs.get(i).editText.getText().toString().trim());
        }
        map.put("amount", amountInput.editText.getText().toString().trim());
        confirmationDialog = new ConfirmationDialog();
        confirmationDialog.setMap(map);
        confirmationDialog.setFromBbps(product.isBbpsFlag());
        confirmationDialog.setUppclFlag(product.getUppclFlag(), product.getProductId(), product.getLogoUrl(), product.getProductName());
        confirmationDialog.setListener(new ConfirmationDialog.OnConfirmationListener() {
            @Override
            public void onConfirmed() {
                pay();
            }

            @Override
            public void onDone() {
                finish();
            }
        });
        confirmationDialog.show(getFragmentManager(), null);
    }

    private void pay() {
        Map<String, String> params = params("utilityBillPayment");
        // Put after the field params, so it replaces any field whose param is "amount".
        params.put("amount", amountInput.editText.getText().toString().trim());
        showDialog(getString(R.string.please_wait), false);
        service.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    JSONObject json = new JSONObject(response.body().toString());
                    if (json.getString("status").equalsIgnoreCase("success")) {
                        setCheckBalance(false);
                        // The fallback is read before optString runs, so a success reply without
                        // "description" throws into the catch even when "txn_id" is present. Only
                        // the string "1" in "pay_digi" passes true.
                        String transactionId = json.optString("txn_id", json.getString("description"));
                        confirmationDialog.setSuccess(transactionId, "1".equals(json.optString("pay_digi")),
                                getString(R.string.transaction_id) + " " + transactionId, 1);
                    } else {
                        confirmationDialog.dismiss();
                        UIUtility.showAlertDialog(ProductActivity.this, getString(R.string.alert), json.getString("description"), getString(R.string.ok), "", null, null);
                    }
                } catch (JSONException | NullPointerException e) {
                    // Only JSON and null-pointer exceptions are caught here; both dismiss the
                    // confirmation dialog before the error alert.
                    confirmationDialog.dismiss();
                    UIUtility.showErrorDialgo(ProductActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                // A network failure also closes the confirmation dialog before the generic error
                // alert appears.
                confirmationDialog.dismiss();
                UIUtility.showErrorDialgo(ProductActivity.this);
            }
        });
    }
}
