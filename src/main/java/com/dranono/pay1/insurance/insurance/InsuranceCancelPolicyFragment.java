/*
 * Searches insurance policies from a single input field and lists the matches. Typed text is
 * classified as a policy number or a mobile number. Once it reaches the length that type requires,
 * a request map with the user id is sent to the insurance history service. The fragment owns the
 * histories list, which the adapter displays by reference; each response replaces the list
 * contents in place, then notifies the adapter and toggles the empty view. Progress dialogs go
 * through the host activity, so the fragment must be hosted by InsuranceHomeActivity.
 */
package com.dranono.pay1.insurance.insurance;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.insurance.apiclient.InsuranceService;
import com.dranono.pay1.insurance.insurance.entity.InsuranceHistory;
import com.dranono.pay1.insurance.insurance.entity.InsuranceHistoryList;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceCancelPolicyFragment extends Fragment {

    /**
     * Cast in onCreate; any other host activity throws a ClassCastException there.
     */
    private InsuranceHomeActivity activity;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private EditText searchBy;
    private List<InsuranceHistory> histories;
    private InsuranceHistoryAdapter historyAdapter;


    public static InsuranceCancelPolicyFragment getInstance() {
        InsuranceCancelPolicyFragment fragment = new InsuranceCancelPolicyFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (InsuranceHomeActivity) getActivity();
        histories = new ArrayList<>();
        // Created in onCreate with the fragment-owned list, so the same adapter and results can be
        // reattached when the view is rebuilt in onViewCreated.
        historyAdapter = new InsuranceHistoryAdapter(getContext(), histories);
        historyAdapter.setListener(history -> {
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.insurance_fragment_cancel_policy, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getString(R.string.cancel_policy));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.emptyView);
        searchBy = view.findViewById(R.id.search_by);
        recyclerView.setAdapter(historyAdapter);

        searchBy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing happens below ten characters, the length of the shorter input type.
                if (s.length() >= 10) {
                    String substring = s.subSequence(0, 2).toString();
                    int searchType;
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("user_id", Pay1Library.getUserId());

                    // Input starting with "18" or "19" is treated as a policy number, otherwise as a mobile number
                    if (substring.contains("18") || substring.contains("19")) {
                        searchType = 1;
                        hashMap.put("policy_no", searchBy.getText().toString());
                    } else {
                        searchType = 2;
                        hashMap.put("mobile", searchBy.getText().toString());
                    }
                    // A search fires only at an exact length: 12 characters for a policy number,
                    // 10 for a mobile number. For example, "9876543210" (prefix "98") searches at
                    // once, while "1912345678" (prefix "19") waits for two more characters. Typing
                    // past the exact length sends nothing, and deleting back to it sends the
                    // search again.
                    if (searchType == 1 && s.length() == 12) {
                        searchPolicy(hashMap);
                    } else if (searchType == 2 && s.length() == 10) {
                        searchPolicy(hashMap);
                    }
                }

            }
        });

        // Matches the empty view to the list's current contents before any new search runs.
        UIUtility.toggleList(emptyView, histories);
    }

    private void searchPolicy(HashMap<String, String> hashMap) {
        // The dialog is hidden first in both callbacks, so it closes whether the call fails,
        // errors or succeeds.
        activity.showDialog(getString(R.string.please_wait), false);
        InsuranceService.setInsuranceApi(getContext())
                .getInsuranceHistory(hashMap)
                .enqueue(new Callback<InsuranceHistoryList>() {
                    @Override
                    public void onFailure(Call<InsuranceHistoryList> call, Throwable t) {
                        activity.hideDialog();
                        UIUtility.showErrorDialgo(getContext());
                    }

                    @Override
                    public void onResponse(Call<InsuranceHistoryList> call, Response<InsuranceHistoryList> response) {
                        activity.hideDialog();
                        // A transport failure or non-2xx status shows the generic error. A 2xx
                        // body is checked for its success flag and a non-null history before the
                        // list is touched.
                        if (response.isSuccessful()) {
                            if (response.body().isSuccess() && response.body().getHistory() != null) {
                                // Clearing first makes each search replace earlier results rather
                                // than append to them.
                                histories.clear();
                                histories.addAll(response.body().getHistory());
                                historyAdapter.notifyDataSetChanged();
                                UIUtility.toggleList(emptyView, histories);
                            } else if (response.body().getDescription() != null) {
                                UIUtility.showErrorDialgo(getContext(), getString(R.string.application_name), response.body().getDescription());
                            } else {
                                UIUtility.showErrorDialgo(getContext());
                            }
                        } else {
                            UIUtility.showErrorDialgo(getContext());
                        }
                    }
                });
    }
}
