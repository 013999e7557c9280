/*
 * Shows the user's token balance and today's earnings, a profile photo with a completion badge,
 * and tabbed pages supplied by TokenPagerAdapter. onViewCreated binds every view first, then
 * starts an asynchronous profile lookup and copies the argument values into the text views. The
 * monthly figures from the arguments are kept in fields until the earn-more link passes them to
 * EarnMoreTokenActivity. A local broadcast receiver lives from onCreate to onDestroy and writes
 * any "token" extra of a "redeem_success" broadcast into the balance text, also recording it as
 * the "tokens_balance" user property.
 */
package com.dranono.pay1.lib.token.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.ProfileActivity;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.token.activity.EarnMoreTokenActivity;
import com.dranono.pay1.lib.token.adapter.TokenPagerAdapter;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;

import java.net.URI;

import org.json.JSONArray;
import org.json.JSONObject;

public class TokenRedeemFragment extends Fragment {

    private ImageView imgProfile;
    private TextView txtTokens;
    private ImageView imgToken;
    private TextView txtTotalTokens;
    private TextView txtEarnMore;
    private TextView txtTokenToday;
    private TabLayout tabs;
    private FrameLayout profilePicFrame;
    private ImageView profilePicIndicator;
    private ViewPager viewPageTabs;
    /**
     * Filled from the "monthly_tokens" and "monthly_txn" arguments by getIntentData; both stay
     * null when the fragment has no arguments, and are forwarded unchanged as extras.
     */
    private String monthlyTokens;
    private String monthlyTrans;

    /**
     * Broadcasts without a "token" extra are ignored, so the balance is only replaced when a new
     * value is actually supplied.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("token")) {
                setUpdatedTokens(intent.getStringExtra("token"));
            }
        }
    };

    /**
     * Needs txtTotalTokens and txtTokenToday to be bound already, which is why onViewCreated calls
     * it after the findViewById calls. A missing key yields null, so the text is cleared rather
     * than left as it was. Today's value is formatted through R.string.today_token_txt, e.g. "5"
     * is inserted as its argument.
     */
    private void getIntentData() {
        if (getArguments() != null) {
            String totalTokens = getArguments().getString("totalTokens");
            String todayTokens = getArguments().getString("todayTokens");
            monthlyTokens = getArguments().getString("monthly_tokens");
            monthlyTrans = getArguments().getString("monthly_txn");
            txtTotalTokens.setText(totalTokens);
            EventsConstant.setUserProperty("tokens_balance",totalTokens);
            txtTokenToday.setText(getString(R.string.today_token_txt,todayTokens));

        }
    }

    public TokenRedeemFragment() {
        // Required empty public constructor
    }

    /**
     * Only the container id is stored, under "MainContainer"; the token keys read by getIntentData
     * are not set here.
     */
    public static TokenRedeemFragment newInstance(int containerID) {
        TokenRedeemFragment fragment = new TokenRedeemFragment();
        Bundle args = new Bundle();
        args.putInt("MainContainer", containerID);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Asks Pay1Library for document info and, in the callback, sets the completion badge and picks
     * which photo URL Glide loads, using default_pic as the placeholder while it loads.
     */
    private void setProfilePhoto() {

        final RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_pic);
        Pay1Library.getDocumentInfo(getContext(), "25", false, response -> {
            try {
                // getDouble and getJSONObject throw if "doc_info", "personal_details" or the key
                // is absent; the catch below then leaves the badge and photo unchanged.
                double completion = response.getJSONObject("doc_info")
                        .getJSONObject("personal_details").getDouble("profile_completion");
                JSONArray photoArray = response.getJSONObject("doc_info")
                        .getJSONObject("personal_details").getJSONArray("photo");

                // Defaults to "" so an empty photo array leads to no load in the final branch
                // rather than a null URL.
                String dinfophoto = "";
                if (photoArray.length() > 0) {
                    dinfophoto = photoArray.getString(0);
                }

                // Below 100 shows the incomplete badge and exactly 100 the complete one; any other
                // value, such as 100.5, matches neither, so the indicator keeps the image from the
                // layout. Example: 87.5 gives the incomplete badge.
                if (completion < 100.0) {
                    profilePicIndicator.setImageResource(R.drawable.ic_profile_incomplete);
                }
                if (completion == 100.0) {
                    profilePicIndicator.setImageResource(R.drawable.ic_profile_complete);
                }
                // Stays null unless the stored profile's "basic_profile_info" has a non-empty
                // "photo" array; a profile string that is not valid JSON, or one lacking that
                // object, throws into the catch below.
                String pinfophoto = null;
                String profile = Pay1Library.getProfile();
                JSONObject profileObject = new JSONObject(profile);
                JSONObject basicProfileInfo = profileObject.getJSONObject("basic_profile_info");
                if (basicProfileInfo.has("photo")) {
                    if (basicProfileInfo.getJSONArray("photo").length() > 0) {
                        JSONArray photosRp = basicProfileInfo.getJSONArray("photo");
                        pinfophoto = photosRp.getString(0);
                    }
                }
                if (dinfophoto != null && pinfophoto != null && dinfophoto.isEmpty() && pinfophoto.isEmpty()) {
                    URI rpUri = new URI(pinfophoto);
                    String rpPath = rpUri.getPath();

                    URI diUri = new URI(dinfophoto);
                    String diPath = diUri.getPath();

                    String rpFullFileName = rpPath.substring(rpPath.lastIndexOf('/') + 1);
                    String diFullFileName = rpPath.substring(diPath.lastIndexOf('/') + 1);

                    if (rpFullFileName.equals(diFullFileName)) {
                        Glide.with(getActivity()).load(pinfophoto).apply(options).into(imgProfile);
                    }
                } else if (dinfophoto != null) {
                    if (!dinfophoto.isEmpty()) {
                        Glide.with(getActivity()).load(dinfophoto).apply(options).into(imgProfile);
                    }
                }
            } catch (Exception e) {
                // Any parse or URI failure in the callback is logged here and the view is left as
                // it was.
                CrashlyticsUtility.logException(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onViewCreated keeps the receiver active for the
        // fragment's whole lifetime, paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, new IntentFilter("redeem_success"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_token_redeem, container, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imgProfile = view.findViewById(R.id.imgProfile);
        txtTokens = view.findViewById(R.id.txtTokens);
        imgToken = view.findViewById(R.id.imgToken);
        txtTotalTokens = view.findViewById(R.id.txtTotalTokens);
        // Puts the token icon at the start of the balance text.
        txtTotalTokens.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_token_white_34dp, 0, 0, 0);
        txtEarnMore = view.findViewById(R.id.txtEarnMore);
        txtTokenToday = view.findViewById(R.id.txtTokenToday);
        tabs = view.findViewById(R.id.tabs);
        profilePicFrame = view.findViewById(R.id.profilePicFrame);
        profilePicIndicator = view.findViewById(R.id.profilePicIndicator);
        viewPageTabs = view.findViewById(R.id.viewPageTabs);
        // Links the tab strip to the pager so tab titles and selection follow the pager's pages.
        tabs.setupWithViewPager(viewPageTabs);
        viewPageTabs.setAdapter(new TokenPagerAdapter(getContext(), getChildFragmentManager()));

        imgProfile.setOnClickListener(v -> startActivity(new Intent(getContext(), ProfileActivity.class)));

        // Both calls rely on the views bound above; the photo request completes later, while
        // getIntentData fills the texts immediately.
        setProfilePhoto();
        getIntentData();

        // The monthly values may be null if no arguments were supplied; they are passed as-is.
        txtEarnMore.setOnClickListener(v -> {

            EventsConstant.setSimpleEvent("earn_more_clicked");
            Intent monthly = new Intent(getContext(), EarnMoreTokenActivity.class);
            monthly.putExtra("monthlyTransactions", monthlyTrans);
            monthly.putExtra("monthlyToken", monthlyTokens);
            startActivity(monthly);
        });
    }

    /**
     * Updates the displayed token balance, e.g. after a "redeem_success" broadcast.
     *
     * @param totalTokens the new token balance
     */
    public void setUpdatedTokens(String totalTokens) {
        // Uses txtTotalTokens, which is assigned only in onViewCreated, so the view must exist
        // before this runs.
        EventsConstant.setUserProperty("tokens_balance",totalTokens);
        txtTotalTokens.setText(totalTokens);
    }

}
