package com.dranono.pay1.ui.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.dranono.pay1.databinding.ActivitySelectPlansBinding;
import com.dranono.pay1.databinding.FragmentSelectPlansBinding;
import com.dranono.pay1.db.entity.RechargePlans;
import com.dranono.pay1.model.RechargeCircle;
import com.dranono.pay1.model.Resource;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Lists the plans of the "operatorID" extra for the circle chosen in the spinner, one tab per plan
 * type. A tapped plan is returned as the "plan" extra with RESULT_OK.
 */
public class SelectPlansActivity extends BaseActivity implements PlanAdapter.OnPlanSelectListener {
    private static final String[][] CIRCLES = {
            {"DL", "Delhi NCR"}, {"MB", "Mumbai"}, {"KO", "Kolkata"}, {"CH", "Chennai"},
            {"MH", "Maharashtra & Goa"}, {"GJ", "Gujarat"}, {"AP", "Andhra Pradesh & Telangana"},
            {"KA", "Karnataka"}, {"TN", "Tamil Nadu"}, {"KL", "Kerala"}, {"PB", "Punjab"},
            {"HR", "Haryana"}, {"UW", "UP West"}, {"UE", "UP East"}, {"RJ", "Rajasthan"},
            {"MP", "Madhya Pradesh & Chhattisgarh"}, {"WB", "West Bengal"}, {"HP", "Himachal Pradesh"},
            {"BR", "Bihar & Jharkhand"}, {"OR", "Odisha"}, {"AS", "Assam"}, {"NE", "North East"},
            {"JK", "Jammu & Kashmir"}};

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    private ActivitySelectPlansBinding binding;
    private RechargePlansViewModel viewModel;
    private LiveData<Resource<List<RechargePlans>>> plans;
    private final Map<String, List<RechargePlans>> plansByType = new LinkedHashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectPlansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, mViewModelFactory).get(RechargePlansViewModel.class);

        List<RechargeCircle> circles = new ArrayList<>();
        for (String[] circle : CIRCLES) {
            circles.add(new RechargeCircle(circle[0], circle[1]));
        }
        binding.selectCircle.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, circles));
        binding.viewpager.setAdapter(new PlanPagerAdapter());
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.selectCircle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadPlans(circles.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void loadPlans(RechargeCircle circle) {
        String operatorID = getIntent().getStringExtra("operatorID");
        if (plans != null) {
            plans.removeObservers(this);
        }
        if (operatorID == null) {
            showPlans(null);
            return;
        }
        plans = viewModel.getCirclePlans(operatorID, circle);
        plans.observe(this, resource -> showPlans(resource.data));
    }

    // Plans are grouped by type in the order the types first appear; hidden plans are left out.
    private void showPlans(@Nullable List<RechargePlans> list) {
        plansByType.clear();
        if (list != null) {
            for (RechargePlans plan : list) {
                if (!plan.isShowFlag()) {
                    continue;
                }
                List<RechargePlans> ofType = plansByType.get(plan.getPlanType());
                if (ofType == null) {
                    ofType = new ArrayList<>();
                    plansByType.put(plan.getPlanType(), ofType);
                }
                ofType.add(plan);
            }
        }
        binding.viewpager.getAdapter().notifyDataSetChanged();
        binding.emptyView.setVisibility(plansByType.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlanSelect(RechargePlans plan) {
        setResult(RESULT_OK, new Intent().putExtra("plan", plan));
        finish();
    }

    private class PlanPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return plansByType.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return new ArrayList<>(plansByType.keySet()).get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FragmentSelectPlansBinding page = FragmentSelectPlansBinding.inflate(getLayoutInflater(), container, false);
            page.recyclerView.setLayoutManager(new LinearLayoutManager(SelectPlansActivity.this));
            page.recyclerView.setAdapter(new PlanAdapter(SelectPlansActivity.this,
                    new ArrayList<>(plansByType.values()).get(position), SelectPlansActivity.this));
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        // Pages are rebuilt whenever the plans change, since the types can differ between circles.
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
