/*
 * Lists the retailer's TDS certificates for one financial year and opens a tapped certificate's
 * link with ACTION_VIEW. onCreate builds the last three financial years as spinner entries. Each
 * selection calls getCertificates, which sends a getTdsCertificate request through a new
 * CertificateTask. The task's success handler refills the names and urls lists that
 * CertificateAdapter reads, and both handlers show the server's description when there is nothing
 * to list.
 */
package com.dranono.pay1.lib.UIComponent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityTdsCertificateBinding;
import com.dranono.pay1.databinding.ItemTdsCertificateBinding;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.network.BaseTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The TDS certificates of a financial year ("2023-24"), picked from the last three years; a tap
 * opens the certificate in the browser.
 */
public class TDSCertificateActivity extends BaseScreenshotActivity {

    private ActivityTdsCertificateBinding binding;
    /**
     * names and urls are parallel: entry i of each belongs to the same certificate. Both are
     * filled and cleared together so the indexes stay aligned.
     */
    private final List<String> names = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();
    /**
     * Reads names and urls directly, so it must be notified after every change to them.
     */
    private final CertificateAdapter adapter = new CertificateAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTdsCertificateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.tds_certificate);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.tdsCertificateRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.tdsCertificateRecyclerView.setAdapter(adapter);

        // A financial year runs from April to March.
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based, with APRIL as 3. With a calendar year of 2024, May gives a
        // start year of 2024 and February gives 2023.
        int startYear = today.get(Calendar.MONTH) >= Calendar.APRIL ? today.get(Calendar.YEAR) : today.get(Calendar.YEAR) - 1;
        List<String> years = new ArrayList<>();
        // Builds three labels, newest first: a start year of 2024 gives "2024-25", "2023-24" and
        // "2022-23".
        for (int year = startYear; year > startYear - 3; year--) {
            // The second half is the next year's last two digits, zero-padded: 2008 gives
            // "2008-09", and 2099 gives "2099-00".
            years.add(year + "-" + String.format("%02d", (year + 1) % 100));
        }
        binding.yearSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, years));
        // A Spinner also reports its initial selection, so the newest year's certificates load
        // when the screen opens. Picking the already selected year again does not fire.
        binding.yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getCertificates(years.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void getCertificates(String financialYear) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "getTdsCertificate");
        params.put("app_name", Pay1Library.getAppName());
        params.put("financial_year", financialYear);
        // A new task is used for each selection. Its successResult and failureResult update this
        // screen's lists and message.
        CertificateTask task = new CertificateTask(this);
        task.setApiVersion("v2");
        task.execute(params);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * "data" lists the year's certificates, each with its "name" and "url".
     */
    public class CertificateTask extends BaseTask {

        public CertificateTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject result) {
            // Both lists are cleared before refilling so that no entries from a previous year
            // remain.
            names.clear();
            urls.clear();
            JSONArray data = result.optJSONArray("data");
            // A missing "data" array gives an empty list. Non-object entries are skipped, and a
            // missing "name" or "url" becomes an empty string through optString.
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject certificate = data.optJSONObject(i);
                if (certificate != null) {
                    names.add(certificate.optString("name"));
                    urls.add(certificate.optString("url"));
                }
            }
            adapter.notifyDataSetChanged();
            // An empty result shows the server's description in place of the list. Otherwise the
            // message is cleared and hidden.
            binding.msgText.setText(names.isEmpty() ? result.optString("description") : "");
            binding.msgText.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void failureResult(Object result) {
            // On failure the previous year's rows are removed so they are not taken for the
            // selected year's.
            names.clear();
            urls.clear();
            adapter.notifyDataSetChanged();
            // Only a JSONObject failure carries a description. Any other result leaves the message
            // blank but visible.
            binding.msgText.setText(result instanceof JSONObject ? ((JSONObject) result).optString("description") : "");
            binding.msgText.setVisibility(View.VISIBLE);
        }
    }

    private class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemTdsCertificateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.tdsCertificate.setText(names.get(position));
            holder.binding.tdsCertificate.setOnClickListener(v -> {
                // The position is read at click time, not captured at bind, so the click matches
                // the row's current place.
                String url = urls.get(holder.getAdapterPosition());
                // An empty url, which is what a certificate without one gets, is ignored instead
                // of starting an activity with an empty Uri.
                if (!url.isEmpty()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            });
        }

        @Override
        public int getItemCount() {
            return names.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemTdsCertificateBinding binding;

            ViewHolder(ItemTdsCertificateBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
