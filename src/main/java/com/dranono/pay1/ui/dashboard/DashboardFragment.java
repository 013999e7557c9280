package com.dranono.pay1.ui.dashboard;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.google.gson.JsonElement;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.R;
import com.dranono.pay1.alerts.AlertModel;
import com.dranono.pay1.alerts.BannersModel;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.insurance_attach.InsuranceData;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.entity.GetCommissionTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.model.DashboardItem;
import com.dranono.pay1.model.Pay1Product;
import com.dranono.pay1.model.UserData;
import com.dranono.pay1.ui.bbps.BBPSOnBoardingActivity;
import com.dranono.pay1.ui.dhanak.network.DhanakService;
import com.dranono.pay1.ui.recharge.RechargeActivity;
import com.dranono.pay1.ui.recharge.RechargeTabActivity;
import com.dranono.pay1.utility.BannerPagerAdapter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiResponse2;

public class DashboardFragment extends Fragment implements Injectable,
        DashboardIconAdaptor.OnDynamicActivity {

    public static final String ALERT_DATA = "alert_data";
    int height;
    int width;
    Context context;
    MerchantApp application;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    int activeSessionId;
    OnGoldClicked goldClicked;
    boolean more = true;
    private ImageView showHideHome;
    private RecyclerView rvAlerts;
    private LinearLayout llAlert;
    private LinearLayout meraFaydaItemsLayout;
    private DashboardIconAdaptor mPay1ProductAdaptor;
    private List<DashboardItem> mPay1Products;
    private TextView checkAll;
    private DashboardIconAdaptor mTrendingProductAdaptor;
    private List<DashboardItem> mTrendingProducts;
    private DashboardIconAdaptor mPay1TopProductAdaptor;
    private List<DashboardItem> mPay1TopProducts;
    private TextView mMoreProduct;
    private List<DashboardItem> moreList = new ArrayList<>();
    private TextView titleAlert;
    private ArrayList<AlertModel> alertModels = new ArrayList<>();
    private BannerPagerAdapter bannerPagerAdapter;

    private ViewPager vpBanners;

    private ArrayList<BannersModel> bannersModels = new ArrayList<>();

    private Handler handler;
    /**
     * Interval between automatic banner page changes.
     */
    private int delay = 3000; //milliseconds
    private int page = 0;
    private TextView txtMarquee;
    private ProgressDialog progressDialog;
    private ProgressBar progressBar;
    /**
     * Service id passed to getSettlementOptions, getCspID and getCspPass.
     */
    private final int UPI = 9;
    private String agentId;
    private String profileData;
    private boolean isSelfKycMessageShown = false;
    private boolean checkForHighTxnUser = false;

    private ImageView llDailyDeposit, llChitFund, llLoan;
    private View containerBorBanner;
    Runnable runnable = new Runnable() {
        public void run() {
            // Does nothing, and schedules nothing further, until a banner adapter has been set.
            if(bannerPagerAdapter != null){
                // "page" runs from 0 to getCount(). When it reaches the count it wraps back to 0,
                // otherwise it advances by one.
                if (bannerPagerAdapter.getCount() == page) {
                    setPage(DashboardFragment.this, 0);
                } else {
                    setPage(DashboardFragment.this, page + 1);
                }

                // The pager is shown at page - 1. After a wrap to 0 that is -1, which ViewPager
                // treats as the first item. The next tick is only scheduled inside this branch, so
                // the else branch ends the rotation.
                if(page-1 < bannerPagerAdapter.getCount()) {
                    vpBanners.setCurrentItem(page - 1, true);
                    // Reschedules itself every "delay" ms (3000) for as long as the adapter
                    // exists.
                    handler.postDelayed(this, delay);
                }else{
                    setPage(DashboardFragment.this, 0);
                }
            }
        }
    };

    SplitInstallStateUpdatedListener listener = new SplitInstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(SplitInstallSessionState splitInstallSessionState) {
            // Every exception is swallowed, including the NullPointerException thrown when
            // progressDialog is null or the fragment is detached and getActivity() returns null.
            try {

                switch (splitInstallSessionState.status()) {
                    case SplitInstallSessionStatus.CANCELED:
                        break;
                    case SplitInstallSessionStatus.CANCELING:
                        break;
                    case SplitInstallSessionStatus.DOWNLOADED:
                        break;
                    case SplitInstallSessionStatus.DOWNLOADING:
                        progressDialog.setMessage(getActivity().getString(R.string.str_we_are_setting_up_your_service));
                        break;
                    case SplitInstallSessionStatus.FAILED:
                        progressDialog.setMessage("Failed");
                        hideDialog();
                        break;
                    case SplitInstallSessionStatus.INSTALLED:
                        progressDialog.setMessage(getActivity().getString(R.string.str_we_are_setting_up_your_service));
                        hideDialog();
                        break;
                    case SplitInstallSessionStatus.INSTALLING:
                        break;
                    case SplitInstallSessionStatus.PENDING:
                        progressDialog.setMessage(getActivity().getString(R.string.str_we_are_setting_up_your_service));
                        break;
                    case SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION:
                        break;
                    case SplitInstallSessionStatus.UNKNOWN:
                        break;
                }
            } catch (Exception e) {
            }
        }
    };
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only sets a flag. The daily check itself runs later, in checkDaily2FAHighTxnUser.
            if (intent.getAction().equalsIgnoreCase(LoginActivity.LOGIN_SUCCESS)) {
                checkForHighTxnUser = true;
            }
        }
    };

    /**
     * Static accessors give code outside this class access to private state.
     */
    public static BannerPagerAdapter getBannerPagerAdapter(DashboardFragment fragment) {
        return fragment.bannerPagerAdapter;
    }

    public static long getBorWarStartTime(DashboardFragment fragment) {
        return fragment.borWarStartTime;
    }

    public static Handler getBorWarTimeHandler(DashboardFragment fragment) {
        return fragment.borWarTimeHandler;
    }

    public static Runnable getBorWarTimeUpdateRunnable(DashboardFragment fragment) {
        return fragment.borWarTimeUpdateRunnable;
    }

    public static View getContainerBorBanner(DashboardFragment fragment) {
        return fragment.containerBorBanner;
    }

    public static CardView getCvDhanak(DashboardFragment fragment) {
        return fragment.cvDhanak;
    }

    private void check2FAToken(String vendorID) {
        Map<String, String> pairs = new HashMap<>();
        pairs.put("user_id", Pay1Library.getUserId());
        pairs.put("integra", "com.integra.registered.device");
        CheckTokenTask checkTokenTask = new CheckTokenTask(getActivity(), vendorID);
        checkTokenTask.setShowFailDialog(true);
        checkTokenTask.execute("aeps/check-token-expiry", pairs);
    }

    private String showSelfKyc = "1";
    private String selfKycMessage = "";
    private JSONObject jsonObjectPanCard;
    private Context mContext;
    private UserData userData;
    private String vendorID;

    private void checkDaily2FAHighTxnUser() {
        // Only users flagged "1" as high-transacting go through the daily check. For anyone else
        // the flag is left unchanged.
        if (!Pay1Library.getHighTransactingUser().equalsIgnoreCase("1")) {
            return;
        }

        // The flag is cleared before the request, so the check runs once per login even if the
        // request fails.
        checkForHighTxnUser = false;
        Pay1Library.getServiceInfo("10", data -> _lambda$checkDaily2FAHighTxnUser$15(data), mContext, true);
    }

    private void checkDhanakShowIcon() {
        // An empty base URL hides the card without making a network call.
        if (Pay1Library.getDhanakBaseUrl().isEmpty()) {
            cvDhanak.setVisibility(View.GONE);
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userid", Pay1Library.getUserId());
        params.put("mobile", Pay1Library.getUserMobileNumber());
        params.put("token", Pay1Library.getUserToken());
        params.put("app_name", Pay1Library.getAppName());

        DhanakService.INSTANCE.getDhanakService(getActivity()).showIcon(params)
                .enqueue(new ApiCallback<JsonElement>() {
                    @Override
                    public void onResponse(ApiCall<JsonElement> call, ApiResponse2<JsonElement> response) {
                        // On an unsuccessful HTTP response the card's visibility is not changed.
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonobject = new JSONObject(response.body().toString());
                                String status = jsonobject.getString("status");

                                jsonobject.toString();
                                if (status.equalsIgnoreCase("success")) {
                                    cvDhanak.setVisibility(View.VISIBLE);
                                } else {
                                    cvDhanak.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<JsonElement> call, Throwable t) {
                        // A network failure shows the card, while a non-success status in the body
                        // hides it.
                        cvDhanak.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void checkLoanService(String serviceId, String userId) {
        // Logged-out users are sent to login. After logging in, the loan service is not resumed
        // from here.
        if (Pay1Library.isLoggedIn()) {
            Pay1Library.getServiceInfo("11", data -> _lambda$checkLoanService$46(serviceId, userId, data),
                    getActivity(), false);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
        }
    }

    public static int getDelay(DashboardFragment fragment) {
        return fragment.delay;
    }

    public static Handler getHandler(DashboardFragment fragment) {
        return fragment.handler;
    }

    public static Context getMContext(DashboardFragment fragment) {
        return fragment.mContext;
    }

    String residentialAddress = "", ShopAddress = "";
    String groupId = "";
    private void fillBannerValues(JSONObject response) throws JSONException {
        containerBorBanner.setVisibility(View.VISIBLE);
        View bkbActiveBanner = requireView().findViewById(R.id.bkbActiveBanner);
        View bkbWinnerBanner = requireView().findViewById(R.id.bkbWinnerBanner);

        ImageView bkbBannerBg = requireView().findViewById(R.id.bkbBannerBg);
        TextView bkbTopText = requireView().findViewById(R.id.bkbTopText);
        TextView bkbFirstText = requireView().findViewById(R.id.bkbFirstText);
        TextView bkbMiddleText = requireView().findViewById(R.id.bkbMiddleText);
        TextView bkbLastText = requireView().findViewById(R.id.bkbLastText);
        TextView bkbTimerText = requireView().findViewById(R.id.bkbTimerText);
        TextView bkbBottomText = requireView().findViewById(R.id.bkbBottomText);
        TextView bkbWinnerText = requireView().findViewById(R.id.bkbWinnerText);

        View bkbLiveDot = requireView().findViewById(R.id.bkbLiveDot);

        // getString throws JSONException when a key is missing. That aborts the rest of the
        // method, with the container already made visible.
        String bor_url = response.getString("bor_url");
        containerBorBanner.setOnClickListener(view -> _lambda$fillBannerValues$47(bor_url, view));
        // Status 1 shows the upcoming banner with a countdown, 2 shows the live banner, and 3
        // shows the winner banner. Any other value leaves both sub-banners in whatever state they
        // were already in.
        int banner_status = response.getInt("banner_status");
        if (banner_status == 1) {
            bkbLiveDot.setVisibility(View.GONE);
            bkbWinnerBanner.setVisibility(View.GONE);
            bkbActiveBanner.setVisibility(View.VISIBLE);

            Glide.with(this).load(response.getString("banner")).into(bkbBannerBg);
            bkbTopText.setText(response.getString("top_text"));
            bkbFirstText.setText(response.getString("first_text"));
            bkbMiddleText.setText(response.getString("middle_text"));
            bkbLastText.setText(response.getString("last_text"));
            bkbTimerText.setText(response.getString("war_start_time"));
            bkbBottomText.setText(response.getString("war_win_text"));
            bkbTimerText.setVisibility(View.VISIBLE);
            // The timer text is first set to the raw "war_start_time" string. If parsing fails, it
            // is hidden rather than left showing that raw value.
            try {
                String war_start_time = response.getString("war_start_time");
                // The format has no time zone set, so the server time is read in the device's
                // default zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                borWarStartTime = sdf.parse(war_start_time).getTime();
                // The countdown only starts for a future start time. A time already passed leaves
                // the raw text on screen with no refresh posted.
                if (borWarStartTime > System.currentTimeMillis()) {
                    // Each call can post another copy of the runnable. Calling this method twice
                    // before the start time would make the timer tick twice per second.
                    borWarTimeHandler.post(borWarTimeUpdateRunnable);
                }
            } catch (Exception e) {
                e.printStackTrace();
                bkbTimerText.setVisibility(View.GONE);
            }
        }
        if (banner_status == 2) {
            bkbWinnerBanner.setVisibility(View.GONE);
            bkbActiveBanner.setVisibility(View.VISIBLE);

            Glide.with(this).load(response.getString("banner")).into(bkbBannerBg);
            bkbLiveDot.setVisibility(View.VISIBLE);
            bkbTopText.setText("LIVE");
            bkbFirstText.setText(response.getString("first_text"));
            bkbMiddleText.setText(response.getString("middle_text"));
            bkbLastText.setText(response.getString("last_text"));
            bkbBottomText.setText(response.getString("war_win_text"));
            bkbTimerText.setVisibility(View.GONE);
        }
        if (banner_status == 3) {
            bkbWinnerBanner.setVisibility(View.VISIBLE);
            bkbActiveBanner.setVisibility(View.GONE);

            Glide.with(this).load(response.getString("banner")).into(bkbBannerBg);
            bkbBottomText.setText(response.getString("war_win_text"));
            bkbWinnerText.setText(response.getString("first_text"));
        }
    }

    public static int getPage(DashboardFragment fragment) {
        return fragment.page;
    }

    /**
     * Returns "" when the profile lacks the value, so callers cannot tell a missing id from an
     * empty one.
     */
    private String getCspID(int transaction_type) {
        try {
            String param = transaction_type + "";
            return getParams(param, "csp_id");
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Returns "" on any failure, same as getCspID.
     */
    private String getCspPass(int transaction_type) {
        try {
            String param = transaction_type + "";
            return getParams(param, "csp_pass");
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }

        return "";
    }

    private void getInsuranceData(final GetCommissionTask.OnCommissionListener listener) {
        // Cached plans are read from preferences. An empty value triggers a fetch with an empty
        // parameter map.
        if (Pay1Library.getStringPreference("InsuranceAttachPlans").isEmpty()) {
            showDialog("Please wait....", false);
            InsuranceData.getInsurancePlan(new HashMap<String, String>(), mContext,
                    data -> _lambda$getInsuranceData$42(listener, data));
        } else {
            try {
                // The error code preference is set to "1046" whenever cached plans are used.
                Pay1Library.setStringPreference("InsuranceAttachErrorCode", "1046");
                listener.commission(new JSONObject(Pay1Library.getStringPreference("InsuranceAttachPlans")));
            } catch (JSONException e) {

                showDialog("Please wait....", false);
                HashMap<String, String> params = new HashMap<>();

                params.put("amount", "");
                params.put("mobile", "");

                InsuranceData.getInsurancePlan(params, mContext,
                        data -> _lambda$getInsuranceData$43(listener, data));
            }
        }
    }

    /**
     * Reads service_info.<serviceId>.params.<paramName> from profileData. Throws JSONException if
     * any level is missing; if profileData is null, the JSONObject constructor throws as well.
     */
    private String getParams(String serviceId, String paramName) throws JSONException {
        JSONObject jsonObject = new JSONObject(profileData);
        return jsonObject.getJSONObject("service_info").getJSONObject(serviceId).getJSONObject("params").getString(paramName);
    }

    private void getProfileData(Context context) {
        Pay1Library.getServiceInfo("9", response -> _lambda$getProfileData$44(response), mContext, false);
    }

    private void getProfileDataCollectViaLink(Context context) {
        Pay1Library.getServiceInfo("26", response -> _lambda$getProfileDataCollectViaLink$45(response), mContext,
                false);
    }

    private String getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        width = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        // The stored height is 1.5 times the real screen height. For example, 1920 px gives 2880,
        // and the returned string would be "{1080,2880}".
        height = heightPixels + (heightPixels / 2);
        String screenResolution = "{" + width + "," + height + "}";
        return screenResolution;
    }

    private int getSettlementOptions(int transaction_type) {
        // Defaults to 2 when the option is missing or not an integer.
        int settlementOption = 2;
        try {
            String param = transaction_type + "";
            String options = getParams(param, "settlement_options");
            settlementOption = Integer.parseInt(options);
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return settlementOption;
    }

    private void getUserDataForQR(Activity mContext) {

        HashMap<String, String> userParams = new HashMap<String, String>();
        userParams.put("app_version", Pay1Library.getVersionCode());
        UserDetailsTask userDetailsTask = new UserDetailsTask(mContext, mContext.getString(R.string.app_name));
        userDetailsTask.setBackground(false);
        userDetailsTask.execute("getProductDetails", userParams);
    }

    public static ProgressDialog getProgressDialog(DashboardFragment fragment) {
        return fragment.progressDialog;
    }

    public static UserData getUserData(DashboardFragment fragment) {
        return fragment.userData;
    }

    public static String getVendorID(DashboardFragment fragment) {
        return fragment.vendorID;
    }

    public static ViewPager getVpBanners(DashboardFragment fragment) {
        return fragment.vpBanners;
    }

    public static void setCheckForHighTxnUser(DashboardFragment fragment, boolean checkForHighTxnUser) {
        fragment.checkForHighTxnUser = checkForHighTxnUser;
    }

    private CardView cvLoan, cvChitFund, cvDailyDeposit, cvDhanak;

    private void _lambda$callDynamicActivity$20(Pay1Product mobileRecharge, JSONObject response) {
        // A null response means the service info could not be loaded, so nothing is opened.
        if (response == null)
            return;

        // When the kit check holds, the service's title and message from service_info "1" are
        // shown in place of opening the recharge screen.
        if (KitUtility.contactCCforKit(response, "1")) {
            try {
                UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("1").getString("title"), response.getJSONObject("service_info").getJSONObject("1").getString("message"), "OK", "", null, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            mContext.startActivity(new Intent(mContext, RechargeTabActivity.class).putExtra("category", 1).putExtra("show_recharge_supply", mobileRecharge.showRechargeSupply).putExtra("recharge_supply_url", mobileRecharge.rechargeSupplyUrl));
            EventsConstant.setServiceClickedEvents("recharge", "mobile_prepaid", "activated");
        }
    }

    private void _lambda$callDynamicActivity$21(Pay1Product dth, JSONObject response) {
        if (response == null)
            return;

        // Same rule as mobile recharge, using service_info "2" and RechargeActivity with category
        // 2.
        if (KitUtility.contactCCforKit(response, "2")) {
            try {
                UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("2").getString("title"), response.getJSONObject("service_info").getJSONObject("2").getString("message"), "OK", "", null, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            mContext.startActivity(new Intent(mContext, RechargeActivity.class).putExtra("category", 2).putExtra("show_recharge_supply", dth.showRechargeSupply).putExtra("recharge_supply_url", dth.rechargeSupplyUrl));
            EventsConstant.setServiceClickedEvents("recharge", "dth", "activated");
        }
    }

    private void _lambda$callDynamicActivity$22(Pay1Product bbps, JSONObject data) {
        if (data == null)
            return;

        // Bill payment uses service_info "4" but opens the category 1 tab screen with
        // billPaymentFlag set.
        if (KitUtility.contactCCforKit(data, "4")) {
            try {
                UIUtility.showAlertDialog(mContext, data.getJSONObject("service_info").getJSONObject("4").getString("title"), data.getJSONObject("service_info").getJSONObject("4").getString("message"), "OK", "", null, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            mContext.startActivity(new Intent(mContext, RechargeTabActivity.class).putExtra("category", 1).putExtra("billPaymentFlag", 1).putExtra("show_recharge_supply", bbps.showRechargeSupply).putExtra("recharge_supply_url", bbps.rechargeSupplyUrl));
        }
    }

    private void _lambda$callDynamicActivity$23(DialogInterface dialog, int which) {
        // The extra is this fragment's view id from getId(), not a product category.
        mContext.startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", getId()));
    }

    private long borWarStartTime = 0;
    private final Handler borWarTimeHandler = new Handler(Looper.getMainLooper());
    // Updates the countdown text every second until the war start time is reached
    private final Runnable borWarTimeUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the main looper and can still fire after the view is destroyed; without this
            // check requireView() below would throw.
            if (getView() == null) {
                return;
            }
            // Zero means no valid start time was parsed, so the countdown stops instead of showing
            // a value counted from the epoch.
            if (borWarStartTime <= 0) {
                return;
            }
            // Example: 3,725,000 ms left shows "01 hours : 02 mins : 05 sec"; the minutes and
            // seconds are taken modulo 60 so each field stays below 60.
            if (borWarStartTime > System.currentTimeMillis()) {
                long durationMilis = borWarStartTime - System.currentTimeMillis();
                ((TextView) requireView().findViewById(R.id.bkbTimerText)).
                        setText(String.format("%02d hours : %02d mins : %02d sec",
                                TimeUnit.MILLISECONDS.toHours(durationMilis),
                                TimeUnit.MILLISECONDS.toMinutes(durationMilis) % TimeUnit.HOURS.toMinutes(1),
                                TimeUnit.MILLISECONDS.toSeconds(durationMilis) % TimeUnit.MINUTES.toSeconds(1)));

                // Reposts itself every 1000 ms. This is the only place the loop reschedules, so
                // each tick must post the next one.
                borWarTimeHandler.postDelayed(borWarTimeUpdateRunnable, 1000);
            } else {
                // Once the start time has passed, the banner is refreshed and the countdown is not
                // posted again.
                refreshBorBanner(DashboardFragment.this);
            }
        }
    };

}
