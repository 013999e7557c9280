/*
 * Hosts the domestic transfer screen: a scrollable four-tab strip, built in code, sits in the app
 * bar, and each tab change puts a newly created fragment into the bottom container. setSelectedTab
 * keeps currentTab and the strip's selection in step, so a tap and a call from code take the same
 * path and commit one fragment. At start it asks for the service parameters, which fill
 * is_kyc_enabled and dmtService, and for the bank-down list, both asynchronously, then forces tab
 * "1". Fragments call back through the listener methods to redraw the saved count or jump to the
 * reports tab.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.databinding.AppBarMainBinding;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.fragment.IndoNepalReportFragment;
import com.dranono.pay1.banking_service.remit.ui.fragment.ManageSenderFragment;
import com.dranono.pay1.banking_service.remit.ui.fragment.ReportMainFragment;
import com.dranono.pay1.banking_service.remit.ui.fragment.SaveTransactionFragment;
import com.dranono.pay1.banking_service.remit.ui.fragment.SendMoneyFragment;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.remit.entity.DmtService;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home of the domestic money transfer: tab "1" sends money, "2" manages senders, "3" lists the
 * saved transactions (its label carries their count) and "4" shows the reports. It also shows the
 * banks that are down and reads the service's KYC and IMPS/NEFT switches.
 */
public class MainActivity extends BaseActivity implements SendMoneyFragment.OnFragmentListener,
        ReportMainFragment.OnFragmentInteractionListener, IndoNepalReportFragment.OnFragmentInteractionListener {

    /**
     * 1 when the service allows transfers to eKYC senders; SendMoneyFragment reads it.
     */
    public int is_kyc_enabled;
    /**
     * Null until the service-info callback parses the parameters, so code reading it through
     * getDmtService must allow for null.
     */
    private DmtService dmtService;
    protected AppBarMainBinding binding;
    private TabLayout tabs;
    /**
     * Tag of the tab whose fragment is shown. "-1" matches no tag, so the first setSelectedTab
     * call always commits a fragment.
     */
    private String currentTab = "-1";
    /**
     * Last count given to showNumOfTxnTextViewText, kept so onAction can redraw the label; empty
     * rather than null.
     */
    private String savedTxnCount = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppBarMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.money_transfer);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The strip is created here rather than inflated from the layout, and it is added to the
        // app bar further down.
        tabs = new TabLayout(this);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        String[] titles = {getString(R.string.send_money), getString(R.string.manage_Sender), "Saved", "Reports"};
        for (int i = 0; i < titles.length; i++) {
            // Tabs are added unselected, so no listener fires while building. Each tag is the
            // tab's index plus one, and setSelectedTab relies on this when it turns a tag back
            // into an index.
            tabs.addTab(tabs.newTab().setText(titles[i]).setTag(String.valueOf(i + 1)), false);
        }
        binding.appbarlayout.addView(tabs);
        // The listener is registered after the tabs exist. Taps go through setSelectedTab, which
        // ignores the tab that is already current.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setSelectedTab((String) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.txtDmtTwoFa.setOnClickListener(v -> startActivity(new Intent(this, DmtTwoFAActivity.class)));
        // Each press flips the bank-down list between shown and hidden.
        binding.btnShowAllBankDown.setOnClickListener(v -> binding.llBankDown.setVisibility(
                binding.llBankDown.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        // Both requests answer later, so the first fragment can start before dmtService and
        // is_kyc_enabled are set.
        readServiceSwitches();
        loadBankDownList();
        // Trace: currentTab becomes "1", index 0 is selected and the listener fires, and its
        // nested setSelectedTab("1") returns early, so one send-money fragment is committed.
        forceSelectedTab("1");
    }

    /**
     * The fragment each tab shows.
     */
    protected Fragment createTabFragment(String tab) {
        // Any tag other than "2", "3" or "4", including "1", gives the send-money fragment.
        switch (tab) {
            case "2":
                return new ManageSenderFragment();
            case "3":
                return new SaveTransactionFragment();
            case "4":
                return new ReportMainFragment();
            default:
                return new SendMoneyFragment();
        }
    }

    public void setSelectedTab(String tab) {
        // Choosing the current tab again does nothing, so the fragment on screen keeps its state.
        if (currentTab.equals(tab)) {
            return;
        }
        // This is stored before select() below because select() fires onTabSelected, which calls
        // this method again, and the early return above then prevents a second commit. Example:
        // when the current tab is "1", setSelectedTab("3") stores "3" and selects index 2, the
        // nested call returns, and one transaction replaces the fragment.
        currentTab = tab;
        // The tag must be a number string. A non-number throws NumberFormatException, and an index
        // outside the strip gives null, which skips the selection but still commits a fragment.
        TabLayout.Tab selected = tabs.getTabAt(Integer.parseInt(tab) - 1);
        if (selected != null && !selected.isSelected()) {
            selected.select();
        }
        // The fragment is added with the tab string as its tag, so the fragment manager can find
        // it by that tag. Each commit builds a new instance.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.bottom.getRoot().getId(), createTabFragment(tab), tab)
                .commit();
    }

    /**
     * Shows the tab again even when it is the current one, so its screen starts afresh.
     */
    public void forceSelectedTab(String tab) {
        // Clearing currentTab gets past the early return in setSelectedTab, so the same tab is
        // rebuilt with a new fragment.
        currentTab = "-1";
        setSelectedTab(tab);
    }

    public void showNumOfTxnTextViewText(String count) {
        // Null is stored as empty. The Saved tab sits at index 2 (tag "3"). An empty or "0" count
        // shows the plain label, while "5" gives "Saved (5)".
        savedTxnCount = count == null ? "" : count;
        TabLayout.Tab saved = tabs.getTabAt(2);
        if (saved != null) {
            saved.setText(TextUtils.isEmpty(savedTxnCount) || "0".equals(savedTxnCount)
                    ? "Saved" : "Saved (" + savedTxnCount + ")");
        }
    }

    public DmtService getDmtService() {
        return dmtService;
    }

    /**
     * The eKYC switch and the IMPS/NEFT switches come with the service's parameters.
     */
    private void readServiceSwitches() {
        // The same id "12" is the key read under service_info below. If the result is null, both
        // switches keep their current values.
        Pay1Library.getServiceInfo("12", jsonObject -> {
            if (jsonObject == null) {
                return;
            }
            try {
                JSONObject params = jsonObject.getJSONObject("service_info").getJSONObject("12").getJSONObject("params");
                // Missing keys fall back to defaults: eKYC off (0), and IMPS and NEFT on (1).
                is_kyc_enabled = params.optInt("is_kyc_enabled", 0);
                DmtService service = new DmtService();
                service.imps_active = params.optInt("imps_active", 1);
                service.neft_active = params.optInt("neft_active", 1);
                // The field is assigned only after every value is read. If any object on the path
                // is missing, getJSONObject throws before this line, and the catch leaves
                // dmtService as it was.
                dmtService = service;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, this, true);
    }

    /**
     * Lists the banks that are down, one line each, behind the bank-down button; the button shows
     * only when some bank is down.
     */
    protected void loadBankDownList() {
        getApi().getBankDownList().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The answer is dropped if the activity is closing, the HTTP call failed or the
                // body is empty; the list and button keep their earlier state.
                if (isFinishing() || !response.isSuccessful() || response.body() == null) {
                    return;
                }
                try {
                    ResponseUtility utility = new ResponseUtility(response.body().toString());
                    if (!utility.isSuccess()) {
                        return;
                    }
                    JSONArray banks = utility.getDescriptionJson().getJSONArray("data");
                    // Cleared first so that a second load does not add the old lines again.
                    binding.llBankDown.removeAllViews();
                    for (int i = 0; i < banks.length(); i++) {
                        JSONObject bank = banks.getJSONObject(i);
                        TextView line = new TextView(MainActivity.this);
                        // optString returns an empty string for a missing field, so a row without
                        // a name or message still adds a line.
                        line.setText(bank.optString("bank_name") + " " + bank.optString("message"));
                        binding.llBankDown.addView(line);
                    }
                    // An empty array hides the button; the list's own visibility is not changed
                    // here.
                    binding.btnShowAllBankDown.setVisibility(banks.length() > 0 ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    @Override
    public void onAction() {
        // Redraws the Saved label from the stored count.
        showNumOfTxnTextViewText(savedTxnCount);
    }

    @Override
    public void onBankDown(String bank) {
        // Shows the bank-down list directly, whatever state the toggle button left it in.
        binding.llBankDown.setVisibility(View.VISIBLE);
    }

    /**
     * A transfer finished: the reports tab shows it.
     */
    @Override
    public void performRedirect() {
        // Forced so the reports tab is rebuilt even when it is already current.
        forceSelectedTab("4");
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        // Unlike performRedirect, this does nothing when the reports tab is already current.
        setSelectedTab("4");
    }
}
