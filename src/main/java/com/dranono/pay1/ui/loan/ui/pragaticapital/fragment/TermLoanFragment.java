/*
 * Lists term loan offers passed in as a JSON string and sends a tapped offer either to its
 * redirect link or to OfferDetailsActivity. newInstance stores the string in the arguments.
 * onCreateView parses it into offersArray, shows either the list or the weekendLoanMsg layout, and
 * hands this fragment to LoanOffersAdapter as the click listener. onClick uses the tapped view's
 * tag as an index into that same offersArray.
 */
package com.dranono.pay1.ui.loan.ui.pragaticapital.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.loan.ui.pragaticapital.activity.OfferDetailsActivity;
import com.dranono.pay1.ui.loan.ui.pragaticapital.adapter.LoanOffersAdapter;

import org.json.JSONArray;
import org.json.JSONException;

public class TermLoanFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_SECTION_NUMBER = "section_number";

    JSONArray offersArray = null;

    /**
     * True only when the whole string matches Android's web URL pattern, not merely a part of it.
     */
    public static boolean isValidateURL(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static TermLoanFragment newInstance(int sectionNumber, String term_offers) {
        TermLoanFragment fragment = new TermLoanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("term_offers", term_offers);
        bundle.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // The view's tag must hold the offer's index as text; a non-numeric tag throws
        // NumberFormatException.
        int pos = Integer.parseInt(v.getTag().toString());
        try {
            // The chosen offer is saved as a preference whichever way it is then opened.
            Pay1Library.setStringPreference("offer", (offersArray.getJSONObject(pos).toString()));
            if (offersArray.getJSONObject(pos).has("redirect_url")) {
                String link = offersArray.getJSONObject(pos).getString("redirect_url");
                // A redirect_url that is not a valid web URL falls back to the details screen, the
                // same as having none; a valid one opens in a Custom Tab with the pay1Red toolbar.
                if (isValidateURL(link)) {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                    builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.pay1Red));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(getActivity(), Uri.parse(link));
                } else {
                    startOfferDetailsActivity(offersArray.getJSONObject(pos).toString());
                }
            } else {
                startOfferDetailsActivity(offersArray.getJSONObject(pos).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.loan_fragment_pragati_capital_term, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerViewLoanOffer);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Button buttonContinue = rootView.findViewById(R.id.buttonContinue);

        LinearLayout weekendLayout = rootView.findViewById(R.id.weekendLoanMsg);

        // Switches to the last tab of the host activity
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TabLayout tabLayout = getActivity().findViewById(R.id.tabs);
                tabLayout.getTabAt(tabLayout.getTabCount() - 1).select();
            }
        });

        try {
            // If the argument is not valid JSON, the exception is printed, offersArray stays null
            // and both views keep their layout visibility.
            offersArray = new JSONArray(getArguments().getString("term_offers"));

            if (offersArray.length() > 0) {
                recyclerView.setAdapter(new LoanOffersAdapter(getActivity(), offersArray, 1, this));
            }
            // With at least one offer the list is shown and the message hidden; an empty array
            // such as "[]" shows the message instead.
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

    /**
     * Opens the details screen with the offer's JSON string in the "offer" extra.
     */
    public void startOfferDetailsActivity(String data) {
        Intent intent = new Intent(getActivity(), OfferDetailsActivity.class);
        intent.putExtra("offer", data);
        startActivity(intent);
    }
}
