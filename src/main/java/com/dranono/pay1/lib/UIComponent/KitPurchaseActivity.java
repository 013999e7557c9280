/*
 * Loads the service's kit plans once, when the screen is created, into a list the inner adapter
 * reads, and shows a message when none come back. Buy now on a row asks for confirmation with the
 * plan's setup amount, then sends purchaseKit with the service and plan ids. Only a successful
 * purchase reply sets RESULT_OK before its dialog closes the screen. The result is set to canceled
 * at the start, so every other way out reports canceled.
 */
package com.dranono.pay1.lib.UIComponent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityKitPurchaseBinding;
import com.dranono.pay1.databinding.ItemKitPlanBinding;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.entity.KitPlanResponse;
import com.dranono.pay1.lib.network.BaseTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Buys the kit a service ("service_id") needs before it can be activated: lists the service's kit
 * plans ("getPlans") and buys the chosen one ("purchaseKit"). Gives RESULT_OK once a kit is bought
 * and RESULT_CANCELED when the user leaves without one. "title" names the service; "plan", when
 * given, is the plan the service offers by default.
 */
public class KitPurchaseActivity extends BaseScreenshotActivity {

    /**
     * Filled from the getPlans reply and read by the adapter by position.
     */
    private final List<KitPlan> plans = new ArrayList<>();
    private String serviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityKitPurchaseBinding binding = ActivityKitPurchaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Set first so that leaving by back, by the up arrow or after a failed purchase returns
        // canceled. PurchaseTask overwrites it only on success.
        setResult(RESULT_CANCELED);
        serviceId = getIntent().getStringExtra("service_id");

        binding.llLandingPage.setVisibility(View.GONE);
        KitPlan plan = getIntent().getParcelableExtra("plan");
        // With a default plan, the current-plan card shows the service title and that plan's setup
        // amount; without one, the card is hidden.
        if (plan != null) {
            binding.planName.setText(getIntent().getStringExtra("title"));
            binding.planAmount.setText(getString(R.string.Rs) + plan.getSetupAmt());
        } else {
            binding.currentPlan.setVisibility(View.GONE);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PlanAdapter adapter = new PlanAdapter();
        binding.recyclerView.setAdapter(adapter);

        Map<String, String> params = new HashMap<>();
        params.put("method", "getPlans");
        params.put("service_id", serviceId);
        // An anonymous BaseTask whose only success handling is filling the plan list.
        new BaseTask(this) {
            @Override
            public void successResult(JSONObject result) {
                // The whole reply is mapped with Gson. If it has no plans, the list stays empty
                // and the message is shown.
                KitPlanResponse response = new Gson().fromJson(result.toString(), KitPlanResponse.class);
                plans.clear();
                if (response.getPlans() != null) {
                    plans.addAll(response.getPlans());
                }
                binding.message.setVisibility(plans.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }
        }.execute(params);
    }

    private void purchase(KitPlan plan) {
        // The confirmation shows only the currency text followed by the setup amount. The purchase
        // is sent only from OK; Cancel sends nothing.
        UIUtility.showAlertDialog(this, getString(R.string.confirm), getString(R.string.Rs) + plan.getSetupAmt(),
                getString(R.string.ok), getString(R.string.cancel), (dialog, which) -> {
                    Map<String, String> params = new HashMap<>();
                    params.put("method", "purchaseKit");
                    params.put("service_id", serviceId);
                    params.put("plan_id", plan.getId());
                    // Inside the lambda, this still refers to the activity, because a lambda does
                    // not bring its own this.
                    new PurchaseTask(this).execute(params);
                }, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class PurchaseTask extends BaseTask {

        public PurchaseTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject result) {
            // Set before the dialog so the OK result stands even if the dialog is closed some
            // other way.
            setResult(RESULT_OK);
            UIUtility.showAlertDialog(KitPurchaseActivity.this, getString(R.string.success), result.optString("description"),
                    getString(R.string.ok), null, (dialog, which) -> finish(), null);
        }
    }

    private class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemKitPlanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            KitPlan plan = plans.get(position);
            // Both amount fields show the setup amount, and the rental label and amount are hidden
            // for every row.
            holder.binding.planAmount.setText(getString(R.string.Rs) + plan.getSetupAmt());
            holder.binding.setupAmount.setText(getString(R.string.Rs) + plan.getSetupAmt());
            holder.binding.rentalLabel.setVisibility(View.GONE);
            holder.binding.rentalAmount.setVisibility(View.GONE);
            // Looks up the position when the click happens rather than when the row was bound, so
            // the right plan is bought even if rows have moved since.
            holder.binding.buyNow.setOnClickListener(v -> purchase(plans.get(holder.getAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            return plans.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemKitPlanBinding binding;

            ViewHolder(ItemKitPlanBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
