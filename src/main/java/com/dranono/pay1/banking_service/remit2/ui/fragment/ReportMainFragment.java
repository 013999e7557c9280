/*
 * Reports screen that switches between a domestic and an Indo Nepal report with two tabs, showing
 * one report fragment at a time in flContainer. Views are looked up in onViewCreated, then
 * onActivityCreated adds the tabs, shows the domestic report and attaches the tab listener. Each
 * selection replaces the container's fragment with a new instance.
 */
package com.dranono.pay1.banking_service.remit2.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.ui.fragment.IndoNepalReportFragment;

public class ReportMainFragment extends Fragment {

    private TabLayout tabReports;
    private FrameLayout flContainer;
    private OnFragmentInteractionListener mListener;
    private Context mContext;
    private Activity mActivity;

    /**
     * Static route into the private openFragment, for callers holding this fragment.
     */
    public static void openFragmentOn(ReportMainFragment reportActivity, Fragment fragment) {
        reportActivity.openFragment(fragment);
    }

    public static ReportMainFragment newInstance() {
        return new ReportMainFragment();
    }

    private void openFragment(Fragment fragment) {
        // Uses the host activity's fragment manager rather than the child manager, with
        // flContainer's id as target; replacing means only the latest report stays.
        getActivity().getSupportFragmentManager().beginTransaction().replace(flContainer.getId(), fragment).commit();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first tab is selected as it is added, before the listener exists, so the initial
        // report is opened explicitly two lines down.
        tabReports.addTab(tabReports.newTab().setText("Domestic"), true);
        tabReports.addTab(tabReports.newTab().setText("Indo Nepal"));
        openFragment(new ReportHistoryFragment());
        tabReports.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 and any unexpected position show the domestic history, and 1 shows
                // the Indo Nepal report; reselecting a tab does nothing.
                switch (tab.getPosition()) {
                    case 0:
                        openFragmentOn(ReportMainFragment.this, new ReportHistoryFragment());
                        break;
                    case 1:
                        openFragmentOn(ReportMainFragment.this, new IndoNepalReportFragment());
                        break;
                    default:
                        openFragmentOn(ReportMainFragment.this, new ReportHistoryFragment());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // A host without the listener interface fails attachment.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Forwards the uri to the host only while attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so no layout params from the container are applied.
        return inflater.inflate(R.layout.fragment_report_main, null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabReports = view.findViewById(R.id.tabReports);
        flContainer = view.findViewById(R.id.flContainer);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
