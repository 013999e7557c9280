/*
 * Builds a single-choice list of service names from the transaction rows and/or complaint records
 * passed in the intent, with "All" always first, and returns the tapped name when the button is
 * pressed. The rows feed serviceNames once in onCreate; the inner adapter reads that list and the
 * shared selected index, and rewrites selected on each tap, so the button reads whatever row was
 * last tapped.
 */
package com.dranono.pay1.lib.UIComponent.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityFilterBinding;
import com.dranono.pay1.databinding.RowFilterItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one service out of the services of the list handed in: transactions under
 * "data" or complaints under "data_complaints". The choice goes back as "serviceName" with
 * RESULT_OK; "All" stands for no filter.
 */
public class FilterActivity extends BaseScreenshotActivity {

    /**
     * Index 0 is always "All"; later entries are unique, in first-seen order, transactions before
     * complaints. For services Recharge, DTH, Recharge the list becomes All, Recharge, DTH.
     */
    private final List<String> serviceNames = new ArrayList<>();
    /**
     * Position in serviceNames of the ticked row; starting at 0 means pressing the button without
     * tapping returns "All".
     */
    private int selected = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFilterBinding binding = ActivityFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Filter");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        serviceNames.add("All");
        // Elements are cast to TranscationDetails one by one, so this list must hold only those
        // rows.
        ArrayList<?> transactions = (ArrayList<?>) getIntent().getSerializableExtra("data");
        if (transactions != null) {
            for (Object row : transactions) {
                addServiceName(((TranscationDetails) row).getService_name());
            }
        }
        ArrayList<ComplaintData> complaints = getIntent().getParcelableArrayListExtra("data_complaints");
        if (complaints != null) {
            for (ComplaintData complaint : complaints) {
                addServiceName(complaint.getServiceName());
            }
        }

        binding.recyclerViewFilter.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewFilter.setAdapter(new FilterAdapter());
        binding.btnServices.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("serviceName", serviceNames.get(selected));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void addServiceName(String serviceName) {
        // Null names are skipped and repeats dropped, which keeps each row distinct.
        if (serviceName != null && !serviceNames.contains(serviceName)) {
            serviceNames.add(serviceName);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(RowFilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.txtFilerName.setText(serviceNames.get(position));
            holder.binding.imgStatus.setImageResource(R.drawable.ic_check_circle);
            // Every row gets the tick image; only the selected row shows it, and INVISIBLE keeps
            // the others' space so the text stays aligned.
            holder.binding.imgStatus.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                // Reads the holder's position at tap time rather than the bound one;
                // notifyDataSetChanged then rebinds every row so the old tick hides and the new
                // one shows.
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return serviceNames.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final RowFilterItemBinding binding;

            ViewHolder(RowFilterItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
