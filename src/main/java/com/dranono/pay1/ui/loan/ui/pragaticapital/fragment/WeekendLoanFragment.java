/*
 * Shows weekend loan offers from a JSON string argument and opens OfferDetailsActivity for the
 * tapped one. onCreateView parses the "weekend_offers" argument into offersArray. It then either
 * fills the list through LoanOffersAdapter, with this fragment as the click listener, or shows the
 * weekendLoanMsg layout when the array is empty. onClick maps the tapped view's tag back to an
 * index into that array.
 */
package com.dranono.pay1.ui.loan.ui.pragaticapital.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.loan.ui.pragaticapital.activity.OfferDetailsActivity;
import com.dranono.pay1.ui.loan.ui.pragaticapital.adapter.LoanOffersAdapter;

import org.json.JSONArray;
import org.json.JSONException;

public class WeekendLoanFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_SECTION_NUMBER = "section_number";
    JSONArray offersArray = null;
    private boolean isDistributor = false;

    /**
     * Stores the offers string and the section number in the arguments; onCreateView reads the
     * string back by the "weekend_offers" key.
     */
    public static WeekendLoanFragment newInstance(int sectionNumber, String weekend_offers) {
        WeekendLoanFragment fragment = new WeekendLoanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("weekend_offers", weekend_offers);
        bundle.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // No redirect check is made here: each tap saves the offer as a preference and passes the
        // same JSON in the "offer" extra.
        int pos = Integer.parseInt(v.getTag().toString());
        try {
            Pay1Library.setStringPreference("offer", (offersArray.getJSONObject(pos).toString()));
            Intent intent = new Intent(getActivity(), OfferDetailsActivity.class);
            intent.putExtra("offer", offersArray.getJSONObject(pos).toString());
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;

        rootView = inflater.inflate(R.layout.loan_weekend_loan_layout, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerViewLoanOffer);
        LinearLayout weekendLayout = rootView.findViewById(R.id.weekendLoanMsg);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        try {
            // On a parse error the exception is only printed and neither view's visibility
            // changes; an empty array such as "[]" shows the message layout.
            offersArray = new JSONArray(getArguments().getString("weekend_offers"));
            if (offersArray.length() > 0) {
                weekendLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(new LoanOffersAdapter(getActivity(), offersArray, 1, this));
            } else {
                weekendLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rootView;
    }

}
