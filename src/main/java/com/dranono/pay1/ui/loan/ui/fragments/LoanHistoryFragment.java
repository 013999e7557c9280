/*
 * Lists the current user's loan leads in a RecyclerView, fetched from the loan service once the
 * host activity is created. onAttach requires the host context to implement
 * OnFragmentInteractionListener and throws otherwise. onCreate then captures the context and
 * activity, creates the single ProgressDialog that showDialog and hideDialog reuse, and looks up
 * the views. A success response fills the list and shows the empty view when it has no entries.
 * Any other status shows the server's description in an alert.
 */
package com.dranono.pay1.ui.loan.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.LoanAPI;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.loan.ui.adapter.LoanHistoryAdapter;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanHistoryFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Captured once in onCreate; getFragmentContext returns this value, not the current getContext
     * result.
     */
    private Context mContext;
    private ProgressDialog progressDialog;
    RecyclerView recyclerLoanHstory;
    TextView emptyView;
    private Activity activity;

    /**
     * The framework re-creates fragments through this no-argument constructor, so it must stay
     * public and empty.
     */
    public LoanHistoryFragment() {
        // Required empty public constructor
    }

    public static LoanHistoryFragment newInstance() {
        LoanHistoryFragment fragment = new LoanHistoryFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        activity = getActivity();
        // One dialog is created per fragment instance, so repeated showDialog and hideDialog calls
        // show and dismiss the same object.
        progressDialog = new ProgressDialog(mContext);
        bindViews();
    }

    private void bindViews() {
        // The list and empty views are read from the host activity's view hierarchy rather than
        // from the layout this fragment inflates.
        recyclerLoanHstory = activity.findViewById(R.id.recyclerLoanHstory);
        emptyView = activity.findViewById(R.id.emptyView);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.loan_history_activity, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getUserLoans();
    }

    private void getUserLoans() {
        showDialog("Please wait", false);
        HashMap<String, String> request = new HashMap<>();
        request.put("user_id", Pay1Library.getUserId());
        request.put("token", Pay1Library.getUserToken());

        LoanAPI.getLoanService(getActivity()).getUserLoans(request).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                String stringResponse = response.body().toString();

                try {
                    JSONObject result = new JSONObject(stringResponse);
                    if (result.getString("status").equalsIgnoreCase("success")) {

                        JSONObject description = result.getJSONObject("description");

                        JSONArray loan_lead_list = description.getJSONArray("loan_lead_list");

                        // A new layout manager and adapter are set on each successful response,
                        // replacing any earlier ones.
                        LinearLayoutManager llm = new LinearLayoutManager(getFragmentContext(LoanHistoryFragment.this));
                        recyclerLoanHstory.setLayoutManager(llm);

                        // For an empty list the empty view is shown, and the adapter below is
                        // still attached with zero rows.
                        if (loan_lead_list.length() == 0) {

                            emptyView.setVisibility(View.VISIBLE);

                        } else {
                            emptyView.setVisibility(View.GONE);
                        }

                        LoanHistoryAdapter adapter = new LoanHistoryAdapter(getFragmentContext(LoanHistoryFragment.this), loan_lead_list);
                        recyclerLoanHstory.setAdapter(adapter);

                    } else {
                        // On a non-success status the "description" field is read as a string and
                        // shown as the alert message.
                        UIUtility.showAlertDialog(getFragmentContext(LoanHistoryFragment.this), "Failed", result.getString("description"), "OK", "", null, null);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Static helper that returns the context stored in onCreate; it is null if called before
     * onCreate has run.
     */
    public static Context getFragmentContext(LoanHistoryFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Forwards the URI to the host only while a listener is attached; otherwise the call is
     * ignored.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Failing here makes a host that does not implement the listener stop at attach time
            // instead of later.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public void showDialog(String message, boolean cancel) {
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancel);
        progressDialog.show();
    }

    public void hideDialog() {
        progressDialog.dismiss();
    }

}
