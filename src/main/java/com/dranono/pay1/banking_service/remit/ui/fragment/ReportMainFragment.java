/*
 * Hosts a two-tab report screen whose content area swaps between domestic and Indo Nepal report
 * fragments. onViewCreated binds the tab bar and the container. onActivityCreated then adds the
 * tabs, shows the domestic report, and only afterwards registers the selection listener. Each tab
 * selection builds a fresh report fragment and replaces the container's content through the host
 * activity's fragment manager.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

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

public class ReportMainFragment extends Fragment {
    private Activity mActivity;
    private Context mContext;
    /**
     * Held between onAttach and onDetach; onButtonPressed forwards only while it is set.
     */
    private OnFragmentInteractionListener mListener;
    private TabLayout tabReports;
    private FrameLayout flContainer;

    public ReportMainFragment() {
    }

    public static ReportMainFragment newInstance() {
        ReportMainFragment fragment = new ReportMainFragment();
        return fragment;
    }

    /**
     * Uses the activity's fragment manager with the container's id. commit schedules the replace
     * rather than running it at once.
     */
    private void openFragment(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction().replace(flContainer.getId(), fragment).commit();
    }

    /**
     * Static entry point used by the tab listener; it only delegates to the instance's
     * openFragment.
     */
    public static void replaceFragment(ReportMainFragment mainFragment, Fragment fragment) {
        mainFragment.openFragment(fragment);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Domestic is added already selected before the listener exists, so no selection callback
        // fires and the first report is opened explicitly below.
        tabReports.addTab(tabReports.newTab().setText("Domestic"), true);
        tabReports.addTab(tabReports.newTab().setText("Indo Nepal"));

        ReportHistoryFragment reportHistoryFragment = new ReportHistoryFragment();
        openFragment(reportHistoryFragment);

        tabReports.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                // Position 0 is Domestic and 1 is Indo Nepal, following the order in which the
                // tabs were added; any other position falls back to the domestic report.
                switch (position) {
                    case 0:
                        ReportHistoryFragment reportHistoryFragment = new ReportHistoryFragment();
                        replaceFragment(ReportMainFragment.this, reportHistoryFragment);
                        break;
                    case 1:
                        IndoNepalReportFragment indoNepalReportFragment = new IndoNepalReportFragment();
                        replaceFragment(ReportMainFragment.this, indoNepalReportFragment);
                        break;
                    default:
                        ReportHistoryFragment reportHistoryFragmentDefault = new ReportHistoryFragment();
                        replaceFragment(ReportMainFragment.this, reportHistoryFragmentDefault);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so the report on screen is not rebuilt.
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
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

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
        // Inflated with a null parent, so the inflater does not apply the root's layout params
        // from the XML.
        View rootView = inflater.inflate(R.layout.fragment_report_main, null);
        return rootView;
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
