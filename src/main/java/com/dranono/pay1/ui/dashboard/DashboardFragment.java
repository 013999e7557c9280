package com.dranono.pay1.ui.dashboard;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.R;
import com.dranono.pay1.alerts.AlertDetailsActivity;
import com.dranono.pay1.alerts.AlertModel;
import com.dranono.pay1.alerts.BannersModel;
import com.dranono.pay1.banking_service.aeps.ImtActivity;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.cricketfantasy.network.ApiInterface;
import com.dranono.pay1.cricketfantasy.network.Client;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.insurance.ui.InsuranceMainActivity;
import com.dranono.pay1.insurance_attach.InsuranceData;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity;
import com.dranono.pay1.lib.UIComponent.digital_onbording.RekycActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.entity.GetCommissionTask;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.model.DashboardItem;
import com.dranono.pay1.model.Pay1Product;
import com.dranono.pay1.model.Resource;
import com.dranono.pay1.model.UserData;
import com.dranono.pay1.ui.bbps.BBPSOnBoardingActivity;
import com.dranono.pay1.ui.bbps.BillPaymentHomeActivity;
import com.dranono.pay1.ui.cms.CmsWebViewActivity;
import com.dranono.pay1.ui.dhanak.DhanakHomeActivity;
import com.dranono.pay1.ui.dhanak.network.DhanakService;
import com.dranono.pay1.ui.recharge.RechargeActivity;
import com.dranono.pay1.ui.recharge.RechargeTabActivity;
import com.dranono.pay1.utility.BannerPagerAdapter;
import com.dranono.pay1.utility.Logs;
import com.dranono.pay1.utility.ShopOne;
import com.dranono.pay1.utility.Utility;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that the app's injector fills through Injectable and that the tile adaptors call back
 * through OnDynamicActivity. Most methods assume the view already exists: they start screens
 * through mContext, set in onViewCreated, and use views bound there.
 */
public class DashboardFragment extends Fragment implements Injectable,
        DashboardIconAdaptor.OnDynamicActivity {

    public static final String ALERT_DATA = "alert_data";
    /**
     * Request code for the plan purchase screen, used by both money-transfer handlers (services 12
     * and 60). onActivityResult does not branch on any request code, so these values only tag the
     * started screens.
     */
    private static final int DMT_ACTIVATION_REQUEST = 10013;
    /**
     * Request code for the re-KYC, step-up and onboarding screens opened by both money-transfer
     * handlers.
     */
    private static final int DMT_POPUP_REQUEST = 10014;

    /**
     * Request code for service 13's re-KYC, step-up and plan screens. Its value, 10022, equals the
     * literal that the service 39 handler uses for its own screens.
     */
    private static final int SHOP_ACTIVATION_REQUEST = 10022;
    /**
     * Request code used only for service 13's onboarding screen.
     */
    private static final int SHOP_ACTIVATION = 10023;

    /**
     * Request code for service 19's plan screen; the flight and gold handlers pass the same
     * number, 24001, as a literal.
     */
    private static final int IRCTC_ACTIVATION_REQUEST = 24001;
    /**
     * Request code for service 19's re-KYC, step-up and onboarding screens; 24002 also appears as
     * a literal in the flight and gold handlers.
     */
    private static final int IRCTC_POPUP_REQUEST = 24002;

    /**
     * Screen size written by getScreenResolution. width is the display width in pixels and height
     * is one and a half times the display height; getThumbnail reads width to size its crop.
     */
    int height;
    int width;
    /**
     * Host activity captured in onCreate. Only callDynamicActivity reads it, for the location
     * check; the handlers use mContext, which is set later in onViewCreated.
     */
    Context context;
    /**
     * Application cast to MerchantApp in onCreate; the cast needs the manifest's application class
     * to be MerchantApp or a subclass of it.
     */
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
    /**
     * Backing list of the main tile grid, handed by reference to mPay1ProductAdaptor in
     * onViewCreated. Updates clear and refill this same list and then notify the adaptor, so
     * swapping in a new list object would detach it from the grid. redirect walks it to find
     * shortcut items.
     */
    private List<DashboardItem> mPay1Products;
    private TextView checkAll;
    private DashboardIconAdaptor mTrendingProductAdaptor;
    private List<DashboardItem> mTrendingProducts;
    private DashboardIconAdaptor mPay1TopProductAdaptor;
    private List<DashboardItem> mPay1TopProducts;
    /**
     * Text view hidden in onViewCreated and hidden again whenever a product list replaces the
     * grid; nothing in this class shows it.
     */
    private TextView mMoreProduct;
    private List<DashboardItem> moreList = new ArrayList<>();
    private TextView titleAlert;
    /**
     * Alerts used for the marquee and the details screen; onAlertClicked does nothing while this
     * list is empty.
     */
    private ArrayList<AlertModel> alertModels = new ArrayList<>();
    /**
     * Adapter for the banner pager; runnable does nothing while it is null.
     */
    private BannerPagerAdapter bannerPagerAdapter;

    private ViewPager vpBanners;

    private ArrayList<BannersModel> bannersModels = new ArrayList<>();

    /**
     * Created in onViewCreated with the no-argument constructor, so it posts to the main thread
     * that runs that callback. runnable reposts itself through it, and onPause removes its pending
     * posts.
     */
    private Handler handler;
    /**
     * Milliseconds between two automatic banner page changes.
     */
    private int delay = 3000; //milliseconds
    /**
     * Step counter for runnable; it stays one ahead of the pager item being shown.
     */
    private int page = 0;
    private TextView txtMarquee;
    /**
     * Progress dialog rebuilt in every onResume. showDialog, hideDialog and the split-install
     * listener use it, so they need onResume to have run at least once.
     */
    private ProgressDialog progressDialog;
    private ProgressBar progressBar;
    private final int UPI = 9;
    /**
     * Agent id from service 19's info. handleIrctcClick stores it when the service is active, and
     * launchActivity(19) passes it on.
     */
    private String agentId;
    /**
     * JSON text of the most recently stored service info, kept for parameter lookups. getParams
     * parses it, so getCspID, getCspPass and getSettlementOptions read whichever response was
     * stored last. The AEPS handlers, onProfileDataReceived and onCollectLinkProfileReceived write
     * it.
     */
    private String profileData;
    private boolean isSelfKycMessageShown = false;
    /**
     * Set by broadcastReceiver when a login succeeds. updateDashboardProducts then calls
     * checkDaily2FAHighTxnUser, which clears it only for users marked as high transacting.
     */
    private boolean checkForHighTxnUser = false;

    private ImageView llDailyDeposit, llChitFund, llLoan;
    /**
     * Container of the countdown banner. loadBorBanner hides it when the banner is off, the call
     * fails or the reply cannot be parsed; fillBannerValues shows it.
     */
    private View containerBorBanner;
    /**
     * Auto-scroll step for the banner pager. With three banners, page goes 1, 2, 3 and the pager
     * shows items 0, 1, 2; then page equals the count and restarts at 0. Each step reposts itself
     * after delay ms. If page-1 is not below the count, as when the adapter has shrunk, page
     * resets and nothing is reposted, which ends the cycle.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            // No adapter means no banners, so the step neither moves the pager nor reposts itself.
            if(bannerPagerAdapter != null){
                if (bannerPagerAdapter.getCount() == page) {
                    page = 0;
                } else {
                    page = page + 1;
                }

                if(page-1 < bannerPagerAdapter.getCount()) {
                    vpBanners.setCurrentItem(page - 1, true);
                    handler.postDelayed(this, delay);
                }else{
                    page = 0;
                }
            }
        }
    };

    /**
     * Receives progress of on-demand module installs and mirrors it in progressDialog. Downloading
     * and pending set the setting-up message, failure and completion close the dialog, and every
     * other state is ignored. Any exception, for example getActivity returning null after the
     * fragment has detached, is swallowed, so a late update cannot crash the app.
     */
    SplitInstallStateUpdatedListener listener = new SplitInstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(SplitInstallSessionState splitInstallSessionState) {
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
                        // The Failed text is set just before the dialog is dismissed.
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
    /**
     * Local receiver registered in onViewCreated and unregistered in onDestroyView. Only the
     * login-success action sets checkForHighTxnUser; other actions are ignored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase(LoginActivity.LOGIN_SUCCESS)) {
                checkForHighTxnUser = true;
            }
        }
    };

    /**
     * Asks the server whether the AEPS token has expired for the current user. CheckTokenTask
     * opens the authentication screen on failure or the AEPS screen on success, passing vendorID
     * through.
     */
    private void check2FAToken(String vendorID) {
        Map<String, String> pairs = new HashMap<>();
        pairs.put("user_id", Pay1Library.getUserId());
        pairs.put("integra", "com.integra.registered.device");
        CheckTokenTask checkTokenTask = new CheckTokenTask(getActivity(), vendorID);
        // Failure dialogs stay on here, unlike the quiet background daily 2FA check in
        // handleHighTxnAepsStatus.
        checkTokenTask.setShowFailDialog(true);
        checkTokenTask.execute("aeps/check-token-expiry", pairs);
    }

    /**
     * Self-KYC flag from the view model. Any value other than "0", including this starting "1",
     * lets onboarding screens open.
     */
    private String showSelfKyc = "1";
    /**
     * Message that showSelfKycMessageIfNeeded shows when onboarding is blocked; updateSelfKycState
     * fills it from the view model.
     */
    private String selfKycMessage = "";
    /**
     * Whole service info reply kept from the last active PAN (20) or daily deposit (40) tap.
     * launchActivity reads params.agent_id for 20 and landing_page for 102 and 104 from it, so one
     * of those handlers has to run first.
     */
    private JSONObject jsonObjectPanCard;
    /**
     * Host activity captured in onViewCreated. The handlers start every screen through it, so none
     * of them can run before the view exists.
     */
    private Context mContext;
    /**
     * User details parsed by UserDetailsTask on success; only that task reads them.
     */
    private UserData userData;
    /**
     * AEPS vendor from service 10's params.vendor. The AEPS handlers set it; it is read when
     * building the AEPS and 2FA intents and by check2FAToken.
     */
    private String vendorID;

    /**
     * Starts the daily 2FA check for high-transacting users after login. Only users flagged "1" go
     * on. For everyone else the method returns before clearing checkForHighTxnUser, so every later
     * product update calls it again.
     */
    private void checkDaily2FAHighTxnUser() {
        if (!Pay1Library.getHighTransactingUser().equalsIgnoreCase("1")) {
            return;
        }

        // Cleared before the fetch so that further dashboard updates do not start a second check
        // for the same login.
        checkForHighTxnUser = false;
        // Fetches service 10's info and lets handleHighTxnAepsStatus decide whether a 2FA prompt
        // is due.
        Pay1Library.getServiceInfo("10", data -> handleHighTxnAepsStatus(data), mContext, true);
    }

    /**
     * Shows or hides the Dhanak card. An empty base url hides it without sending a request.
     * Otherwise the card shows when the server's status is success, hides for any other status,
     * and shows when the call fails outright. A non-2xx reply or an unparsable body leaves the
     * card as it was.
     */
    private void checkDhanakShowIcon() {
        if (Pay1Library.getDhanakBaseUrl().isEmpty()) {
            cvDhanak.setVisibility(View.GONE);
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userid", Pay1Library.getUserId());
        params.put("mobile", Pay1Library.getUserMobileNumber());
        params.put("token", Pay1Library.getUserToken());
        params.put("app_name", Pay1Library.getAppName());

        // The request carries the user id, mobile number, token and app name collected above.
        DhanakService.INSTANCE.getDhanakService(getActivity()).showIcon(params)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonobject = new JSONObject(response.body().toString());
                                // A body without a status field throws JSONException here; it is
                                // printed and the card stays unchanged.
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
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        // A network failure shows the card, which is the opposite of what a
                        // non-success status does.
                        cvDhanak.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Opens the loan flow for the given request type and loan id. A logged-in user gets service
     * 11's info checked by handleLoanServiceStatus; anyone else goes to login. Callers pass
     * "merchant_loan" with "0" from the loan card, or a loan id taken from the fragment arguments.
     */
    private void checkLoanService(String serviceId, String userId) {
        if (Pay1Library.isLoggedIn()) {
            Pay1Library.getServiceInfo("11", data -> handleLoanServiceStatus(serviceId, userId, data),
                    getActivity(), false);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Address strings that parseDocInfo builds from the user's documents, with fields joined by |.
     * launchActivity sends them to the shop screen for ids 13 and 25.
     */
    String residentialAddress = "", ShopAddress = "";
    /**
     * Group id chosen by parseDocInfo and sent with the shop screen intent; it stays empty until a
     * document reply has been parsed.
     */
    String groupId = "";
    /**
     * Fills the countdown banner from the status reply and makes its container tappable.
     * banner_status 1 shows the upcoming event with text lines and a countdown, 2 shows a live
     * badge without the timer, and 3 switches to the winner layout. Any other non-zero value shows
     * the container and leaves the sub-views as they were. A missing key outside the countdown's
     * own try throws JSONException back to loadBorBanner, which hides the container.
     */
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

        // Read first so the click target is set whatever the status; a missing bor_url aborts
        // before any banner content is filled.
        String bor_url = response.getString("bor_url");
        // Taps open this url through onBannerClick, which sends logged-out users to login instead.
        containerBorBanner.setOnClickListener(view -> onBannerClick(bor_url, view));
        int banner_status = response.getInt("banner_status");
        if (banner_status == 1) {
            bkbLiveDot.setVisibility(View.GONE);
            bkbWinnerBanner.setVisibility(View.GONE);
            bkbActiveBanner.setVisibility(View.VISIBLE);

            // Glide loads the background image into the view asynchronously; this call only starts
            // the request.
            Glide.with(this).load(response.getString("banner")).into(bkbBannerBg);
            bkbTopText.setText(response.getString("top_text"));
            bkbFirstText.setText(response.getString("first_text"));
            bkbMiddleText.setText(response.getString("middle_text"));
            bkbLastText.setText(response.getString("last_text"));
            // The raw start time shows only until borWarTimeUpdateRunnable overwrites it. If
            // parsing below fails, the timer view is hidden instead; if the time has already
            // passed, the raw text stays.
            bkbTimerText.setText(response.getString("war_start_time"));
            bkbBottomText.setText(response.getString("war_win_text"));
            bkbTimerText.setVisibility(View.VISIBLE);
            try {
                String war_start_time = response.getString("war_start_time");
                // The pattern has no zone, so the text is read in the device's default time zone,
                // and any text that does not match the pattern exactly lands in the catch.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                borWarStartTime = sdf.parse(war_start_time).getTime();
                // The countdown starts only for a future start time. A past time leaves the text
                // as received and does not trigger another banner load from here.
                if (borWarStartTime > System.currentTimeMillis()) {
                    borWarTimeHandler.post(borWarTimeUpdateRunnable);
                }
            } catch (Exception e) {
                e.printStackTrace();
                bkbTimerText.setVisibility(View.GONE);
            }
        }
        // Status 2 is the live state: the dot and the LIVE label replace the top text, and the
        // timer is hidden.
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
        // Status 3 swaps the active layout for the winner layout and puts first_text into the
        // winner line; the top, middle and last lines are not touched.
        if (banner_status == 3) {
            bkbWinnerBanner.setVisibility(View.VISIBLE);
            bkbActiveBanner.setVisibility(View.GONE);

            Glide.with(this).load(response.getString("banner")).into(bkbBannerBg);
            bkbBottomText.setText(response.getString("war_win_text"));
            bkbWinnerText.setText(response.getString("first_text"));
        }
    }

    /**
     * Returns params.csp_id of the given service from profileData. It returns an empty string when
     * profileData is unset, is not JSON or lacks that path; failures are reported through
     * CrashlyticsUtility and printed.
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
     * Same lookup as getCspID, but for csp_pass, with the same empty-string fallback.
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

    /**
     * Gets the insurance plan list and hands it to the listener, which for the money-transfer tile
     * launches the service. A cached list in the InsuranceAttachPlans preference is used at once,
     * without a request. An empty cache triggers a fetch under the progress dialog, and the
     * listener then runs only if onInsuranceDataResponse sees a success status.
     */
    private void getInsuranceData(final GetCommissionTask.OnCommissionListener listener) {
        if (Pay1Library.getStringPreference("InsuranceAttachPlans").isEmpty()) {
            showDialog("Please wait....", false);
            InsuranceData.getInsurancePlan(new HashMap<String, String>(), mContext,
                    data -> onInsuranceDataResponse(listener, data));
        } else {
            try {
                // The cache path records the fixed code 1046 before calling the listener; case 30
                // skips this method only when the stored code is 501.
                Pay1Library.setStringPreference("InsuranceAttachErrorCode", "1046");
                listener.commission(new JSONObject(Pay1Library.getStringPreference("InsuranceAttachPlans")));
            } catch (JSONException e) {

                // A cached value that is not valid JSON falls back to a fresh fetch with blank
                // amount and mobile, handled by the strict response method.
                showDialog("Please wait....", false);
                HashMap<String, String> params = new HashMap<>();

                params.put("amount", "");
                params.put("mobile", "");

                InsuranceData.getInsurancePlan(params, mContext,
                        data -> onInsuranceDataResponseStrict(listener, data));
            }
        }
    }

    /**
     * Reads service_info.<serviceId>.params.<paramName> from profileData. A missing level throws
     * JSONException and a null profileData also throws, so callers wrap the call and supply
     * defaults.
     */
    private String getParams(String serviceId, String paramName) throws JSONException {
        JSONObject jsonObject = new JSONObject(profileData);
        return jsonObject.getJSONObject("service_info").getJSONObject(serviceId).getJSONObject("params").getString(paramName);
    }

    /**
     * Starts the UPI QR flow: fetches service 9's info with mContext and, through
     * onProfileDataReceived, stores it and loads the user's QR details.
     */
    private void getProfileData(Context context) {
        Pay1Library.getServiceInfo("9", response -> onProfileDataReceived(response), mContext, false);
    }

    /**
     * Fetches service 26's info and lets onCollectLinkProfileReceived open the collect-by-link
     * screen with its settlement option.
     */
    private void getProfileDataCollectViaLink(Context context) {
        Pay1Library.getServiceInfo("26", response -> onCollectLinkProfileReceived(response), mContext,
                false);
    }

    /**
     * Stores the display width and a padded height in the width and height fields and returns them
     * as text. For a 1080 by 2340 display, height becomes 2340 + 1170 = 3510 and the result is
     * {1080,3510}. The half is integer division, so an odd height loses its remainder.
     */
    private String getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        width = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        height = heightPixels + (heightPixels / 2);
        String screenResolution = "{" + width + "," + height + "}";
        return screenResolution;
    }

    /**
     * Returns params.settlement_options of the service as an int. It falls back to 2 when
     * profileData lacks the value or holds text that is not a whole number, so "1" gives 1 and "x"
     * gives 2.
     */
    private int getSettlementOptions(int transaction_type) {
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

    /**
     * Requests the user's product details in the foreground; UserDetailsTask.successResult then
     * opens the static or dynamic QR screen. The parameter shadows the mContext field.
     */
    private void getUserDataForQR(Activity mContext) {

        HashMap<String, String> userParams = new HashMap<String, String>();
        userParams.put("app_version", Pay1Library.getVersionCode());
        UserDetailsTask userDetailsTask = new UserDetailsTask(mContext, mContext.getString(R.string.app_name));
        userDetailsTask.setBackground(false);
        userDetailsTask.execute("getProductDetails", userParams);
    }

    private CardView cvLoan, cvChitFund, cvDailyDeposit, cvDhanak;

    /**
     * Mobile tile follow-up. A null reply ends silently, and a contact-support state shows service
     * 1's own title and message. Every other state opens the recharge tabs on category 1 with the
     * tile's supply flag and url and logs an activated click.
     */
    private void _lambda$callDynamicActivity$20(Pay1Product mobileRecharge, JSONObject response) {
        if (response == null)
            return;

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

    /**
     * DTH follow-up for service 2. It has the same two outcomes as the mobile tile but opens the
     * single recharge screen with category 2.
     */
    private void _lambda$callDynamicActivity$21(Pay1Product dth, JSONObject response) {
        if (response == null)
            return;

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

    /**
     * Service 4 follow-up. Contact support shows an alert; otherwise the recharge tabs open on
     * category 1 with billPaymentFlag 1, and no click event is logged.
     */
    private void _lambda$callDynamicActivity$22(Pay1Product bbps, JSONObject data) {
        if (data == null)
            return;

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

    /**
     * Positive button of the rejected-onboarding alert: reopens the onboarding form. getId here is
     * Fragment.getId, so category_id carries the fragment's own identifier.
     */
    private void _lambda$callDynamicActivity$23(DialogInterface dialog, int which) {
        mContext.startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", getId()));
    }

    /**
     * Event start time in epoch milliseconds, set by fillBannerValues; 0 means no countdown and
     * makes the runnable return at once.
     */
    private long borWarStartTime = 0;
    /**
     * Main-looper handler for the countdown, kept apart from the banner handler so that
     * loadBorBanner can cancel only the countdown.
     */
    private final Handler borWarTimeHandler = new Handler(Looper.getMainLooper());
    // Updates the countdown text every second until the war start time is reached
    private final Runnable borWarTimeUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            // Once the view is destroyed, the runnable returns without reposting, which ends the
            // loop.
            if (getView() == null) {
                return;
            }
            if (borWarStartTime <= 0) {
                return;
            }
            if (borWarStartTime > System.currentTimeMillis()) {
                // Splits the remaining time into whole hours, minutes and seconds. For 3,723,000
                // ms that is 1 hour, 62 % 60 = 2 minutes and 3723 % 60 = 3 seconds, shown as 01
                // hours : 02 mins : 03 sec. Hours are not wrapped, so 30 hours show as 30.
                long durationMilis = borWarStartTime - System.currentTimeMillis();
                ((TextView) requireView().findViewById(R.id.bkbTimerText)).
                        setText(String.format("%02d hours : %02d mins : %02d sec",
                                TimeUnit.MILLISECONDS.toHours(durationMilis),
                                TimeUnit.MILLISECONDS.toMinutes(durationMilis) % TimeUnit.HOURS.toMinutes(1),
                                TimeUnit.MILLISECONDS.toSeconds(durationMilis) % TimeUnit.MINUTES.toSeconds(1)));

                // Ticks once a second while the start time is still ahead.
                borWarTimeHandler.postDelayed(borWarTimeUpdateRunnable, 1000);
            } else {
                // When the start time arrives, the banner state is fetched again so the server
                // decides what follows; loadBorBanner removes any pending tick before it sends the
                // request.
                loadBorBanner();
            }
        }
    };

    /*
     * Screen that routes each service tile tap by the service state in a kyc settings object: blocked,
     * active, kit needed, registration needed, documents in process or manually deactivated.
     */
    // Bill payment tile: checks the service state, then the stored BBPS onboarding state
    private void _lambda$callDynamicActivity$24(Object pay1Product, JSONObject kycSettings) {


        // A null reply ends the tap without any feedback.
        if (kycSettings == null) {
            return;
        }
        // Only the contact-support state is checked for service 6. Every other state, active or
        // not, goes on to the stored onboarding data.
        if (KitUtility.contactCCforKit(kycSettings, "6")) {
            try {
                UIUtility.showAlertDialog(mContext, kycSettings.getJSONObject("service_info").getJSONObject("6").getString("title"), kycSettings.getJSONObject("service_info").getJSONObject("6").getString("message"), "OK", "", null, null);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            try {

                // bbps_data is a JSON string kept in the user preference file; an empty value
                // means there is no onboarding record.
                String onboardingProcess = ApplicationPreference.with(Constant.USER_PREFERENCE).getString("bbps_data", "");

                // With no onboarding record, bill payment home opens directly with the tile's
                // is_uppcl flag.
                if (onboardingProcess.isEmpty()) {

                    EventsConstant.setSimpleEvent("bill_payments");
                    Intent intent = new Intent(mContext, BillPaymentHomeActivity.class);
                    // callDynamicActivity only forwards Pay1Product instances, so this cast holds
                    // for taps from the grid.
                    intent.putExtra("is_uppcl", ((Pay1Product) pay1Product).getIs_uppcl());
                    mContext.startActivity(intent);

                } else {

                    // A stored value that is not JSON, or has no bbps_form_flag, throws
                    // JSONException; it is printed and nothing opens.
                    JSONObject obj_onboarding = new JSONObject(onboardingProcess);
                    // Flag "1" sends the user to the onboarding form, "2" means rejected, and any
                    // other value opens bill payment home.
                    if (obj_onboarding.getString("bbps_form_flag").equalsIgnoreCase("1")) {

                        mContext.startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", getId()));

                    } else if (obj_onboarding.getString("bbps_form_flag").equalsIgnoreCase("2")) {

                        // A rejection that carries msg shows it with a button that reopens the
                        // form; without msg the form opens directly.
                        if (obj_onboarding.has("msg")) {
                            UIUtility.showAlertDialog(mContext, "Rejected", obj_onboarding.getString("msg"), "OK", "", (dialog, which) -> _lambda$callDynamicActivity$23(dialog, which), null);
                        } else {
                            mContext.startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", getId()));
                        }
                    } else {

                        Intent intent = new Intent(mContext, BillPaymentHomeActivity.class);
                        intent.putExtra("is_uppcl", ((Pay1Product) pay1Product).getIs_uppcl());
                        mContext.startActivity(intent);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * mPOS follow-up for service 8, and the pattern the other kit handlers repeat. The KitUtility
     * checks run in a fixed order and the first true one decides: contact support, active, kit
     * required, registration needed, documents in process, manual deactivation; when none holds,
     * the tap does nothing. A required field missing from service_info, such as rekyc_left_days,
     * throws; the outer catch prints it and no screen opens.
     */
    private void _lambda$callDynamicActivity$25(Pay1Product pay1Product, JSONObject data) {
        if (data == null) {
            return;
        }
        try {
            // Contact support shows the server's title and message for service 8 with no second
            // button.
            if(KitUtility.contactCCforKit(data,"8")) {
                EventsConstant.setServiceClickedEvents("financial","mPOS","deactivated");
                UIUtility.showAlertDialog(mContext,data.getJSONObject("service_info").getJSONObject("8").getString("title"),data.getJSONObject("service_info").getJSONObject("8").getString("message") ,"OK","",null,null);
            }
            else if (KitUtility.isActive(data, "8")) {
                // An active service may still owe a re-KYC or step-up. isShowPopUp asks whether
                // one is due, isRekyc is tried before isStepUp, and the module opens only when
                // neither applies.
                EventsConstant.setServiceClickedEvents("financial","mPOS","activated");
                if (KitUtility.isShowPopUp(data, "8")) {
                    if (KitUtility.isRekyc(data, "8")) {
                        // The re-KYC screen gets the days left and the flag from the rekyc fields;
                        // the step-up branch below fills the same extra names from trial_left_days
                        // and trial_flag.
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "8");
                        intent.putExtra("rekyc_left_days", String.valueOf(data.getJSONObject("service_info").getJSONObject("8").getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(data.getJSONObject("service_info").getJSONObject("8").getInt("rekyc_flag")));
                        startActivityForResult(intent, 10025);
                    } else if (KitUtility.isStepUp(data, "8")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "8");
                        intent.putExtra("rekyc_left_days", String.valueOf(data.getJSONObject("service_info").getJSONObject("8").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(data.getJSONObject("service_info").getJSONObject("8").getInt("trial_flag")));
                        startActivityForResult(intent, 10025);
                    } else {
                        // A popup is due but neither re-KYC nor step-up applies, so the module
                        // opens as if no popup were due.
                        loadAndLaunchModule("banking_service", "banking_service_two", pay1Product.getId());
                    }
                } else {
                    // loadAndLaunchModule ignores its module and class names and calls
                    // launchActivity with the product id, which for id 8 opens the mPOS screen.
                    loadAndLaunchModule("banking_service", "banking_service_two", pay1Product.getId());
                }
            } else if (KitUtility.isKitRequired(data, "8")) {
                EventsConstant.setServiceClickedEvents("financial","mPOS","kit_not_purchased");
                // plan found in service activation param....launch membership plan purchase screen
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                // Plan purchase screen. The plan from KitUtility.getPlan is attached when found,
                // the title is the same either way, and a non-empty landing_page travels as JSON
                // text for the screen to render.
                intent.putExtra("service_activation_params", "8"); // service_activation_params....service id....
                intent.putExtra("service_id", "8"); // service id
                KitPlan plan = KitUtility.getPlan(data, "8");
                if (plan == null) {
                    intent.putExtra("title","MPOS");
                } else {
                    intent.putExtra("title","MPOS");
                    intent.putExtra("plan", plan);
                }
                try{
                    JSONObject service_info=data.getJSONObject("service_info");
                    JSONObject service_details = service_info.getJSONObject("8");
                    // The has check plus the non-empty check mean a landing_page that is present
                    // but empty adds no extras. A failure while reading service_info here is
                    // printed, and the plan screen still opens.
                    if (service_details.has("landing_page") && !service_details.get("landing_page").toString().isEmpty()) {
                        String json_data = service_details.get("landing_page").toString();
                        intent.putExtra("landing_title","MPOS");
                        intent.putExtra("json_data", json_data);
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }

                startActivityForResult(intent, 10024);
            } else if (KitUtility.needRegistration(data, "8")) {
                EventsConstant.setServiceClickedEvents("financial","mPOS","kyc_pending");
                // Onboarding screen for service 8, with the same landing_page handling as the plan
                // screen.
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", "8");
                intent.putExtra("service_id", "8");
                intent.putExtra("service_name", "MPOS");
                try{
                    JSONObject service_info=data.getJSONObject("service_info");
                    JSONObject service_details = service_info.getJSONObject("8");
                    if (service_details.has("landing_page") && !service_details.get("landing_page").toString().isEmpty()) {
                        String json_data = service_details.get("landing_page").toString();
                        intent.putExtra("landing_title","MPOS");
                        intent.putExtra("json_data", json_data);
                    }
                }
                catch (JSONException e){
                    e.printStackTrace();
                }
              // Onboarding opens only if showSelfKycMessageIfNeeded returns true; otherwise the
              // user sees the self-KYC message instead. Re-KYC and onboarding use 10025, and the
              // plan screen uses 10024.
              if(showSelfKycMessageIfNeeded())
                    startActivityForResult(intent, 10025);
            } else if (KitUtility.isDocInProcess(data, "8")) {
                EventsConstant.setServiceClickedEvents("financial", "mPOS", "kyc_in_process");
                // Documents under review: shows the server's text with only an OK button.
                UIUtility.showAlertDialog(mContext, data.getJSONObject("service_info").getJSONObject("8").getString("title"), data.getJSONObject("service_info").getJSONObject("8").getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(data, "8")) {
                EventsConstant.setServiceClickedEvents("financial", "mPOS", "deactivated");
                UIUtility.showAlertDialog(mContext, data.getJSONObject("service_info").getJSONObject("8").getString("title"), data.getJSONObject("service_info").getJSONObject("8").getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * UPI QR follow-up for service 9. It uses the same state order as the mPOS handler but logs no
     * click events, and it catches JSON errors per branch, so one bad field stops only that
     * branch.
     */
    private void _lambda$callDynamicActivity$26(JSONObject data) {
        if (data == null) {
            return;
        }
        if(KitUtility.contactCCforKit(data,"9")) {
            try {
                UIUtility.showAlertDialog(mContext,data.getJSONObject("service_info").getJSONObject("9").getString("title"),data.getJSONObject("service_info").getJSONObject("9").getString("message") ,"OK","",null,null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            if (KitUtility.isActive(data, "9")) {
                try {
                    // Exceptions in the active branch are swallowed without a trace; the re-KYC
                    // and step-up screens use request code 10010.
                    if (KitUtility.isShowPopUp(data, "9")) {
                        if (KitUtility.isRekyc(data, "9")) {
                            Intent intent = new Intent(mContext, RekycActivity.class);
                            intent.putExtra("service_id", "9");
                            intent.putExtra("rekyc_left_days", String.valueOf(data.getJSONObject("service_info").getJSONObject("9").getInt("rekyc_left_days")));
                            intent.putExtra("show_popup", String.valueOf(data.getJSONObject("service_info").getJSONObject("9").getInt("rekyc_flag")));
                            startActivityForResult(intent, 10010);
                        } else if (KitUtility.isStepUp(data, "9")) {
                            Intent intent = new Intent(mContext, RekycActivity.class);
                            intent.putExtra("service_id", "9");
                            intent.putExtra("rekyc_left_days", String.valueOf(data.getJSONObject("service_info").getJSONObject("9").getInt("trial_left_days")));
                            intent.putExtra("show_popup", String.valueOf(data.getJSONObject("service_info").getJSONObject("9").getInt("trial_flag")));
                            startActivityForResult(intent, 10010);
                        } else {
                            // For id 9, launchActivity starts the profile fetch that ends with
                            // UserDetailsTask opening a QR screen.
                            loadAndLaunchModule("banking_service_two", 9);
                        }
                    } else {
                        loadAndLaunchModule("banking_service_two", 9);
                    }
                } catch (Exception e) {

                }
            } else if (KitUtility.isKitRequired(data, "9")) {

                // plan found in service activation param....launch membership plan purchase screen
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", "9"); // service_activation_params....service id....
                intent.putExtra("service_id", "9"); // service id
                KitPlan plan = KitUtility.getPlan(data, "9");
                if (plan == null) {
                    intent.putExtra("title", "UPI");
                } else {
                    intent.putExtra("title", "UPI");
                    intent.putExtra("plan", plan);
                }
                try{
                    JSONObject service_info=data.getJSONObject("service_info");
                    JSONObject service_details = service_info.getJSONObject("9");
                    if (service_details.has("landing_page") && !service_details.get("landing_page").toString().isEmpty()) {
                        String json_data = service_details.get("landing_page").toString();
                        intent.putExtra("landing_title","UPI");
                        intent.putExtra("json_data", json_data);
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
                startActivityForResult(intent, 10009);
            } else if (KitUtility.needRegistration(data, "9")) {
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", "9");
                intent.putExtra("service_id", "9");
                intent.putExtra("service_name", "UPI");
                // landing_title is set here before the landing_page check, so onboarding always
                // receives it, even without a landing page.
                intent.putExtra("landing_title","UPI");
                try{
                    JSONObject service_info=data.getJSONObject("service_info");
                    JSONObject service_details = service_info.getJSONObject("9");
                    if (service_details.has("landing_page") && !service_details.get("landing_page").toString().isEmpty()) {
                        String json_data = service_details.get("landing_page").toString();
                        intent.putExtra("landing_title","UPI");
                        intent.putExtra("json_data", json_data);
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
                // Onboarding shares request code 10010 with the re-KYC screens; the plan screen
                // uses 10009.
                if(showSelfKycMessageIfNeeded())
                startActivityForResult(intent, 10010);
            } else if (KitUtility.isDocInProcess(data, "9")) {
                try {
                    UIUtility.showAlertDialog(mContext, data.getJSONObject("service_info").getJSONObject("9").getString("title"), data.getJSONObject("service_info").getJSONObject("9").getString("message"), "OK", null, null, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (KitUtility.isManualDeactivation(data, "9")) {
                try {
                    UIUtility.showAlertDialog(mContext, data.getJSONObject("service_info").getJSONObject("9").getString("title"), data.getJSONObject("service_info").getJSONObject("9").getString("message"), "OK", null, null, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * AEPS follow-up for service 10. It logs both the service click event and the flow event for
     * every state, and it records vendor and profile data before any AEPS screen can open.
     */
    private void _lambda$callDynamicActivity$27(Pay1Product pay1Product, JSONObject data) {

        if (data==null){
            return;
        }
        try {

            if (KitUtility.contactCCforKit(data, "10")) {
                EventsConstant.setServiceClickedEvents("banking", "aeps", "deactivated");
                EventsConstant.setServiceFlowClickedEvents("aeps", "deactivated");
                UIUtility.showAlertDialog(mContext,data.getJSONObject("service_info").getJSONObject("10").getString("title") ,data.getJSONObject("service_info").getJSONObject("10").getString("message") ,"OK","",null,null);
            }else if (KitUtility.isActive(data, "10")) {
                EventsConstant.setServiceClickedEvents("banking", "aeps", "activated");
                EventsConstant.setServiceFlowClickedEvents("aeps", "activated");

                // vendorID and profileData are saved here because launchActivityForService10 and
                // CheckDaily2FATask read them for the vendor and CSP extras. A missing
                // params.vendor throws and stops the tap.
                vendorID = data.getJSONObject("service_info").getJSONObject("10").getJSONObject("params").getString("vendor");
                profileData = data.toString();
                if (KitUtility.isShowPopUp(data, "10")) {
                    if (KitUtility.isRekyc(data, "10")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "10");
                        intent.putExtra("rekyc_left_days", String.valueOf(data.getJSONObject("service_info").getJSONObject("10").getInt("rekyc_left_days")));
                        // The re-KYC branch reads show_popup from the service's field of the same
                        // name.
                        intent.putExtra("show_popup", String.valueOf(data.getJSONObject("service_info").getJSONObject("10").getInt("show_popup")));
                        startActivityForResult(intent, 10004);
                    } else if (KitUtility.isStepUp(data, "10")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "10");
                        intent.putExtra("rekyc_left_days", String.valueOf(data.getJSONObject("service_info").getJSONObject("10").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(data.getJSONObject("service_info").getJSONObject("10").getInt("trial_flag")));
                        startActivityForResult(intent, 10004);
                    } else {
                        // No popup is due, so launchActivityForService10 checks daily 2FA before
                        // the AEPS screen opens.
                        launchActivityForService10(pay1Product);
                    }
                } else {
                    launchActivityForService10(pay1Product);
                }

            } else if (KitUtility.isKitRequired(data, "10")) {
                EventsConstant.setServiceClickedEvents("banking", "aeps", "kit_not_purchased");
                EventsConstant.setServiceFlowClickedEvents("aeps", "kit_not_purchased");
                // plan found in service activation param....launch membership plan purchase screen
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", "10"); // service_activation_params....service id....
                intent.putExtra("service_id", "10"); // service id
                KitPlan plan = KitUtility.getPlan(data, "10");
                if (plan == null) {
                    intent.putExtra("title","AePS Service");
                } else {
                    intent.putExtra("title","AePS Service");
                    intent.putExtra("plan", plan);
                }
                try{
                    JSONObject service_info=data.getJSONObject("service_info");
                    JSONObject service_details = service_info.getJSONObject("10");
                    if (service_details.has("landing_page") && !service_details.get("landing_page").toString().isEmpty()) {
                        String json_data = service_details.get("landing_page").toString();
                        intent.putExtra("landing_title","Aadhar ATM");
                        intent.putExtra("json_data", json_data);
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
                // Plan purchase uses request code 10003; re-KYC, step-up and onboarding use 10004.
                startActivityForResult(intent, 10003);

            } else if (KitUtility.needRegistration(data, "10")) {
                EventsConstant.setServiceClickedEvents("banking", "aeps", "kyc_pending");
                EventsConstant.setServiceFlowClickedEvents("aeps", "kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", "10");
                intent.putExtra("service_id", "10");
                intent.putExtra("service_name", "Aadhar ATM");
                try{
                    JSONObject service_info=data.getJSONObject("service_info");
                    JSONObject service_details = service_info.getJSONObject("10");
                    if (service_details.has("landing_page") && !service_details.get("landing_page").toString().isEmpty()) {
                        String json_data = service_details.get("landing_page").toString();
                        intent.putExtra("landing_title","Aadhar ATM");
                        intent.putExtra("json_data", json_data);
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
                if(showSelfKycMessageIfNeeded())
                startActivityForResult(intent, 10004);
            } else if (KitUtility.isDocInProcess(data, "10")) {
                EventsConstant.setServiceClickedEvents("banking", "aeps", "kyc_in_process");
                EventsConstant.setServiceFlowClickedEvents("aeps", "kyc_in_process");
                UIUtility.showAlertDialog(mContext, data.getJSONObject("service_info").getJSONObject("10").getString("title"), data.getJSONObject("service_info").getJSONObject("10").getString("message"), "OK", null, null, null);

            }
            else if (KitUtility.isManualDeactivation(data, "10")) {
                EventsConstant.setServiceClickedEvents("banking", "aeps", "deactivated");
                EventsConstant.setServiceFlowClickedEvents("aeps", "deactivated");
                UIUtility.showAlertDialog(mContext, data.getJSONObject("service_info").getJSONObject("10").getString("title"), data.getJSONObject("service_info").getJSONObject("10").getString("message"), "OK", null, null, null);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Money-transfer follow-up for service 12. It has no null guard, and its outer catch swallows
     * every exception without logging, so a bad reply ends the tap with no alert.
     */
    private void handleDmtServiceClick(Pay1Product product, JSONObject serviceActiveJSON) {
        try {
            String SERVICE_ID = "12";
            if (KitUtility.contactCCforKit(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "activated");
                if (KitUtility.isShowPopUp(serviceActiveJSON, SERVICE_ID)) {
                    if (KitUtility.isRekyc(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_flag")));
                        startActivityForResult(intent, DMT_POPUP_REQUEST);
                    } else if (KitUtility.isStepUp(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_flag")));
                        startActivityForResult(intent, DMT_POPUP_REQUEST);
                    } else {
                        // The active path calls launchActivity with the product id, which maps 12
                        // to the remit main screen.
                        loadAndLaunchModule("banking_service", product.getId());
                    }
                } else {
                    loadAndLaunchModule("banking_service", product.getId());
                }
            } else if (KitUtility.isKitRequired(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                KitPlan plan = KitUtility.getPlan(serviceActiveJSON, SERVICE_ID);
                if (plan == null) {
                    intent.putExtra("title", "Money Transfer");
                } else {
                    intent.putExtra("title", "Money Transfer");
                    intent.putExtra("plan", plan);
                }
                try {
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID);
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Money Transfer (DMT)");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, DMT_ACTIVATION_REQUEST);

            } else if (KitUtility.needRegistration(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                intent.putExtra("service_name", "DMT");
                try {
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID);
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Money Transfer (DMT)");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Onboarding is gated by the self-KYC flag, as in the other handlers.
                if (showSelfKycMessageIfNeeded()) {
                    startActivityForResult(intent, DMT_POPUP_REQUEST);
                }
            } else if (KitUtility.isDocInProcess(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_in_process");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Money-transfer follow-up for service 60. It is identical to handleDmtServiceClick apart from
     * the service id, so both share request codes and event names; launchActivity maps 60 to the
     * second remit screen.
     */
    private void handleDmtAltServiceClick(Pay1Product product, JSONObject serviceActiveJSON) {
        try {
            String SERVICE_ID = "60";
            if (KitUtility.contactCCforKit(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "activated");
                if (KitUtility.isShowPopUp(serviceActiveJSON, SERVICE_ID)) {
                    if (KitUtility.isRekyc(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_flag")));
                        startActivityForResult(intent, DMT_POPUP_REQUEST);
                    } else if (KitUtility.isStepUp(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_flag")));
                        startActivityForResult(intent, DMT_POPUP_REQUEST);
                    } else {
                        loadAndLaunchModule("banking_service", product.getId());
                    }
                } else {
                    loadAndLaunchModule("banking_service", product.getId());
                }
            } else if (KitUtility.isKitRequired(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                KitPlan plan = KitUtility.getPlan(serviceActiveJSON, SERVICE_ID);
                if (plan == null) {
                    intent.putExtra("title", "Money Transfer");
                } else {
                    intent.putExtra("title", "Money Transfer");
                    intent.putExtra("plan", plan);
                }
                try {
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID);
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Money Transfer (DMT)");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, DMT_ACTIVATION_REQUEST);

            } else if (KitUtility.needRegistration(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                intent.putExtra("service_name", "DMT");
                try {
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID);
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Money Transfer (DMT)");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (showSelfKycMessageIfNeeded()) {
                    startActivityForResult(intent, DMT_POPUP_REQUEST);
                }

            } else if (KitUtility.isDocInProcess(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_in_process");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);

            } else if (KitUtility.isManualDeactivation(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shop follow-up, reached from both tile ids 13 and 25. The product keeps its own id, so
     * launchActivity gets 13 or 25, and both open the shop home screen.
     */
    private void handleShopPromotionClick(Pay1Product product, JSONObject serviceActiveJSON) {
        if (serviceActiveJSON == null) return;
        try {
            String SERVICE_ID = "13";
            if (KitUtility.contactCCforKit(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("shop_one", null, "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("shop_one", null, "activated");
                if (KitUtility.isShowPopUp(serviceActiveJSON, SERVICE_ID)) {
                    if (KitUtility.isRekyc(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_flag")));
                        startActivityForResult(intent, SHOP_ACTIVATION_REQUEST);
                    } else if (KitUtility.isStepUp(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_flag")));
                        startActivityForResult(intent, SHOP_ACTIVATION_REQUEST);
                    } else {
                        loadAndLaunchModule("noncore", product.getId());
                    }
                } else {
                    loadAndLaunchModule("noncore", product.getId());
                }
            } else if (KitUtility.isKitRequired(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("shop_one", null, "kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                KitPlan plan = KitUtility.getPlan(serviceActiveJSON, SERVICE_ID);
                if (plan == null) {
                    intent.putExtra("title", "Shop Promotion");
                } else {
                    intent.putExtra("title", "Shop Promotion");
                    intent.putExtra("plan", plan);
                }
                try {
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject("34");
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Shop Promotion");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, SHOP_ACTIVATION_REQUEST);
            } else if (KitUtility.needRegistration(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("shop_one", null, "kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                intent.putExtra("service_name", "Shop Promotion");
                try {
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID);
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Shop Promotion");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (showSelfKycMessageIfNeeded()) {
                    // Onboarding returns under SHOP_ACTIVATION, while the re-KYC, step-up and plan
                    // screens use SHOP_ACTIVATION_REQUEST.
                    startActivityForResult(intent, SHOP_ACTIVATION);
                }
            } else if (KitUtility.isDocInProcess(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("shop_one", null, "kyc_in_process");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("shop_one", null, "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Service 19 follow-up. A null reply ends the tap, and any other exception is printed.
     */
    private void handleIrctcClick(Pay1Product product, JSONObject serviceActiveJSON) {
        if (serviceActiveJSON == null) return;
        String SERVICE_ID = "19";
        try {
            if (KitUtility.contactCCforKit(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("travel", "irctc_base", "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("travel", "irctc_base", "activated");
                // agent_id is stored before the popup checks. launchActivity(19) passes this
                // field, so an active reply must set it before the screen opens. A missing
                // agent_id throws and nothing opens.
                this.agentId = serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("agent_id");
                if (KitUtility.isShowPopUp(serviceActiveJSON, SERVICE_ID)) {
                    if (KitUtility.isRekyc(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_flag")));
                        startActivityForResult(intent, IRCTC_POPUP_REQUEST);
                    } else if (KitUtility.isStepUp(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_flag")));
                        startActivityForResult(intent, IRCTC_POPUP_REQUEST);
                    } else {
                        loadAndLaunchModule("noncore", product.getId());
                    }
                } else {
                    loadAndLaunchModule("noncore", product.getId());
                }
            } else if (KitUtility.isKitRequired(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("travel", "irctc_base", "kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                KitPlan plan = KitUtility.getPlan(serviceActiveJSON, SERVICE_ID);
                if (plan == null) {
                    intent.putExtra("title", "IRCTC");
                } else {
                    intent.putExtra("title", "IRCTC");
                    intent.putExtra("plan", plan);
                }
                try {
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject("23");
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "IRCTC");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, IRCTC_ACTIVATION_REQUEST);

            } else if (KitUtility.needRegistration(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("travel", "irctc_base", "kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                intent.putExtra("service_name", "IRCTC");
                try {
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject("24");
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "IRCTC");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (showSelfKycMessageIfNeeded()) {
                    startActivityForResult(intent, IRCTC_POPUP_REQUEST);
                }

            } else if (KitUtility.isDocInProcess(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("travel", "irctc_base", "kyc_in_process");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);

            } else if (KitUtility.isManualDeactivation(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("travel", "irctc_base", "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Dashboard screen. Its service handlers open the flow for a single dashboard service,
     * choosing between contact support, activation, re-KYC, onboarding, kit purchase,
     * pending review and deactivation.
     */
    private void handlePanCardService(Pay1Product product, JSONObject service_info) {
        // PAN follow-up for service 20; a null reply ends the tap silently.
        if (service_info == null) {
            return;
        }
        try {
            if (KitUtility.contactCCforKit(service_info, "20")) {
                EventsConstant.setServiceClickedEvents("financial","pan","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("20").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("20").getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(service_info, "20")) {
                EventsConstant.setServiceClickedEvents("financial","pan","activated");
                try {
                    // The full reply is kept so that launchActivity(20) can read params.agent_id
                    // from it. This runs before the popup checks, so even a re-KYC detour leaves
                    // it set.
                    jsonObjectPanCard = service_info;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (KitUtility.isShowPopUp(service_info, "20")) {
                    if (KitUtility.isRekyc(service_info, "20")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "20");
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("20").getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("20").getInt("rekyc_flag")));
                        // Re-KYC, step-up and plan screens return with 3001; onboarding uses 3002.
                        startActivityForResult(intent, 3001);
                    } else if (KitUtility.isStepUp(service_info, "20")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "20");
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("20").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("20").getInt("trial_flag")));
                        startActivityForResult(intent, 3001);
                    } else {
                        loadAndLaunchModule("noncore", product.getId());
                    }
                } else {
                    loadAndLaunchModule("noncore", product.getId());
                }
            } else if (KitUtility.isKitRequired(service_info, "20")) {
                EventsConstant.setServiceClickedEvents("financial","pan","kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", "20");
                intent.putExtra("service_id", "20");
                KitPlan kitPlan = KitUtility.getPlan(service_info, "20");
                if (kitPlan == null) {
                    intent.putExtra("title", "Pan Service");
                } else {
                    intent.putExtra("title", "Pan Service");
                    intent.putExtra("plan", kitPlan);
                }

                try {
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("20");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "PAN Card");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 3001);
            } else if (KitUtility.needRegistration(service_info, "20")) {
                EventsConstant.setServiceClickedEvents("financial","pan","kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", "20");
                intent.putExtra("service_id", "20");
                intent.putExtra("service_name", "Pan Card");

                try {
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("20");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "PAN Card");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (showSelfKycMessageIfNeeded())
                    startActivityForResult(intent, 3002);
            } else if (KitUtility.isDocInProcess(service_info, "20")) {
                EventsConstant.setServiceClickedEvents("financial","pan","kyc_in_process");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("20").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("20").getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(service_info, "20")) {
                EventsConstant.setServiceClickedEvents("financial","pan","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("20").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("20").getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flight follow-up for service 23. The active path reaches launchActivity(23), which opens an
     * encrypted auto-login page in a custom tab.
     */
    private void handleFlightService(Pay1Product product, JSONObject service_info) {
        if (service_info == null) {
            return;
        }
        try {
            if (KitUtility.contactCCforKit(service_info, "23")) {
                EventsConstant.setServiceClickedEvents("travel","flight_base","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("23").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("23").getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(service_info, "23")) {
                EventsConstant.setServiceClickedEvents("travel","flight_base","activated");
                if (KitUtility.isShowPopUp(service_info, "23")) {
                    if (KitUtility.isRekyc(service_info, "23")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "23");
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("23").getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("23").getInt("rekyc_flag")));
                        // The request codes 24002 and 24001 used here equal IRCTC_POPUP_REQUEST
                        // and IRCTC_ACTIVATION_REQUEST.
                        startActivityForResult(intent, 24002);
                    } else if (KitUtility.isStepUp(service_info, "23")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "23");
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("23").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("23").getInt("trial_flag")));
                        startActivityForResult(intent, 24002);
                    } else {
                        loadAndLaunchModule("noncore", product.getId());
                    }
                } else {
                    loadAndLaunchModule("noncore", product.getId());
                }
            } else if (KitUtility.isKitRequired(service_info, "23")) {
                EventsConstant.setServiceClickedEvents("travel","flight_base","kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", "23");
                intent.putExtra("service_id", "23");
                KitPlan kitPlan = KitUtility.getPlan(service_info, "23");
                if (kitPlan == null) {
                    intent.putExtra("title", "Flight");
                } else {
                    intent.putExtra("title", "Flight");
                    intent.putExtra("plan", kitPlan);
                }
                try {
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("23");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Flight");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 24001);
            } else if (KitUtility.needRegistration(service_info, "23")) {
                EventsConstant.setServiceClickedEvents("travel","flight_base","kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", "23");
                intent.putExtra("service_id", "23");
                intent.putExtra("service_name", "Flight");

                try {
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("24");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Flight");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (showSelfKycMessageIfNeeded())
                    startActivityForResult(intent, 24002);
            } else if (KitUtility.isDocInProcess(service_info, "23")) {
                EventsConstant.setServiceClickedEvents("travel","flight_base","kyc_in_process");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("23").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("23").getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(service_info, "23")) {
                EventsConstant.setServiceClickedEvents("travel","flight_base","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("23").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("23").getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Digital gold follow-up for service 24; launchActivity(24) opens the gold main screen by
     * class name.
     */
    private void handleDigitalGoldService(Pay1Product product, JSONObject service_info) {
        if (service_info == null) {
            return;
        }
        try {
            if (KitUtility.contactCCforKit(service_info, "24")) {
                EventsConstant.setServiceClickedEvents("financial","gold","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("24").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("24").getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(service_info, "24")) {
                EventsConstant.setServiceClickedEvents("financial","gold","activated");
                if (KitUtility.isShowPopUp(service_info, "24")) {
                    if (KitUtility.isRekyc(service_info, "24")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "24");
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("24").getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("24").getInt("rekyc_flag")));
                        // Re-KYC, step-up and plan screens return with 24001, and onboarding with
                        // 24002.
                        startActivityForResult(intent, 24001);
                    } else if (KitUtility.isStepUp(service_info, "24")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "24");
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("24").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("24").getInt("trial_flag")));
                        startActivityForResult(intent, 24001);
                    } else {
                        loadAndLaunchModule("noncore", product.getId());
                    }
                } else {
                    loadAndLaunchModule("noncore", product.getId());
                }
            } else if (KitUtility.isKitRequired(service_info, "24")) {
                EventsConstant.setServiceClickedEvents("financial","gold","kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", "24");
                intent.putExtra("service_id", "24");
                KitPlan kitPlan = KitUtility.getPlan(service_info, "24");
                if (kitPlan == null) {
                    intent.putExtra("title", "Digital Gold");
                } else {
                    intent.putExtra("title", "Digital Gold");
                    intent.putExtra("plan", kitPlan);
                }
                try {
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("24");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Digital Gold");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 24001);
            } else if (KitUtility.needRegistration(service_info, "24")) {
                EventsConstant.setServiceClickedEvents("financial","gold","kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", "24");
                intent.putExtra("service_id", "24");
                intent.putExtra("service_name", "Digital Gold");

                try {
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("24");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Digital Gold");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (showSelfKycMessageIfNeeded())
                    startActivityForResult(intent, 24002);
            } else if (KitUtility.isDocInProcess(service_info, "24")) {
                EventsConstant.setServiceClickedEvents("financial","gold","kyc_in_process");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("24").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("24").getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(service_info, "24")) {
                EventsConstant.setServiceClickedEvents("financial","gold","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("24").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("24").getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collect-by-link follow-up for service 26. The active path runs launchActivity(26), which
     * fetches service 26's info again before opening the collect screen.
     */
    private void handleCollectViaLinkService(Pay1Product product, JSONObject service_info) {
        if (service_info == null) {
            return;
        }
        try {
            if (KitUtility.contactCCforKit(service_info, "26")) {
                EventsConstant.setServiceClickedEvents("payment","collect_via_link","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("26").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("26").getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(service_info, "26")) {
                EventsConstant.setServiceClickedEvents("payment","collect_via_link","activated");

                if (KitUtility.isShowPopUp(service_info, "26")) {
                    if (KitUtility.isRekyc(service_info, "26")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "26");
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("26").getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("26").getInt("rekyc_flag")));
                        // Re-KYC, step-up and plan screens use 10001 and onboarding uses 10002,
                        // the same codes as the EMI collection handler.
                        startActivityForResult(intent, 10001);
                    } else if (KitUtility.isStepUp(service_info, "26")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "26");
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("26").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("26").getInt("trial_flag")));
                        startActivityForResult(intent, 10001);
                    } else {
                        loadAndLaunchModule("banking_service_two", product.getId());
                    }
                } else {
                    loadAndLaunchModule("banking_service_two", product.getId());
                }
            } else if (KitUtility.isKitRequired(service_info, "26")) {
                EventsConstant.setServiceClickedEvents("payment","collect_via_link","kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", "26");
                intent.putExtra("service_id", "26");
                KitPlan kitPlan = KitUtility.getPlan(service_info, "26");
                if (kitPlan == null) {
                    intent.putExtra("title", "Collect Via Link");
                } else {
                    intent.putExtra("title", "Collect Via Link");
                    intent.putExtra("plan", kitPlan);
                }

                try {
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("33");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Collect Payment");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 10001);
            } else if (KitUtility.needRegistration(service_info, "26")) {
                EventsConstant.setServiceClickedEvents("payment","collect_via_link","kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", "26");
                intent.putExtra("service_id", "26");
                intent.putExtra("service_name", "Collect Payment");

                try {
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("33");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Collect Payment");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (showSelfKycMessageIfNeeded())
                    startActivityForResult(intent, 10002);
            } else if (KitUtility.isDocInProcess(service_info, "26")) {
                EventsConstant.setServiceClickedEvents("payment","collect_via_link","kyc_in_process");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("26").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("26").getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(service_info, "26")) {
                EventsConstant.setServiceClickedEvents("payment","collect_via_link","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("26").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("26").getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Money-transfer launch for tile 30 once the insurance plans are in hand. The plan JSON itself
     * is not used; the call only opens launchActivity with the product id.
     */
    private void handleBankingService(Pay1Product product, JSONObject service_info) {
        loadAndLaunchModule("banking_service", product.getId());
    }

  /**
   * Handles a click on the EMI collection tile (service 33) once its kit status is known:
   * opens the module, a re-KYC screen, the plan page, onboarding or an alert.
   */
  private void _lambda$callDynamicActivity$37(final Pay1Product product, JSONObject response) {
    if (response == null) {
      return;
    }
    try {
      if (KitUtility.contactCCforKit(response, "33")) {
        EventsConstant.setServiceClickedEvents("payment", "emiCollection", "deactivated");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("33").getString("title"), response.getJSONObject("service_info").getJSONObject("33").getString("message"), "OK", "", null, null);
      } else if (KitUtility.isActive(response, "33")) {
        EventsConstant.setServiceClickedEvents("payment", "emiCollection", "activated");
        if (KitUtility.isShowPopUp(response, "33")) {
          if (KitUtility.isRekyc(response, "33")) {
            Intent intent = new Intent(mContext, RekycActivity.class);
            intent.putExtra("service_id", "33");
            intent.putExtra("rekyc_left_days", String.valueOf(response.getJSONObject("service_info").getJSONObject("33").getInt("rekyc_left_days")));
            intent.putExtra("show_popup", String.valueOf(response.getJSONObject("service_info").getJSONObject("33").getInt("rekyc_flag")));
            startActivityForResult(intent, 10001);
          } else if (KitUtility.isStepUp(response, "33")) {
            Intent intent = new Intent(mContext, RekycActivity.class);
            intent.putExtra("service_id", "33");
            intent.putExtra("rekyc_left_days", String.valueOf(response.getJSONObject("service_info").getJSONObject("33").getInt("trial_left_days")));
            intent.putExtra("show_popup", String.valueOf(response.getJSONObject("service_info").getJSONObject("33").getInt("trial_flag")));
            startActivityForResult(intent, 10001);
          } else {
            // For id 33, launchActivity opens the CMS web view screen.
            loadAndLaunchModule("noncore", product.getId());
          }
        } else {
          loadAndLaunchModule("noncore", product.getId());
        }
      } else if (KitUtility.isKitRequired(response, "33")) {
        EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kit_not_purchased");
        Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
        intent.putExtra("service_activation_params", "33");
        intent.putExtra("service_id", "33");
        KitPlan cardPlan = KitUtility.getPlan(response, "33");
        if (cardPlan == null) {
          intent.putExtra("title", "33");
        } else {
          intent.putExtra("title", "33");
          intent.putExtra("plan", cardPlan);
        }
        try {
          JSONObject service = response.getJSONObject("service_info").getJSONObject("33");
          if (service.has("landing_page") && !service.get("landing_page").toString().isEmpty()) {
            intent.putExtra("landing_title", "EMI Collection");
            intent.putExtra("json_data", service.get("landing_page").toString());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        startActivityForResult(intent, 10001);
      } else if (KitUtility.needRegistration(response, "33")) {
        EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kyc_pending");
        Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
        intent.putExtra("service_activation_params", "33");
        intent.putExtra("service_id", "33");
        intent.putExtra("service_name", "Cashdrop");

        try {
          JSONObject service = response.getJSONObject("service_info").getJSONObject("33");
          if (service.has("landing_page") && !service.get("landing_page").toString().isEmpty()) {
            intent.putExtra("landing_title", "EMI Collection");
            intent.putExtra("json_data", service.get("landing_page").toString());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

        if (showSelfKycMessageIfNeeded()) {
          // Onboarding uses 10002, and every other screen in this handler uses 10001.
          startActivityForResult(intent, 10002);
        }
      } else if (KitUtility.isDocInProcess(response, "33")) {
        EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kyc_in_process");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("33").getString("title"), response.getJSONObject("service_info").getJSONObject("33").getString("message"), "OK", null, null, null);
      } else if (KitUtility.isManualDeactivation(response, "33")) {
        EventsConstant.setServiceClickedEvents("payment", "emiCollection", "deactivated");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("33").getString("title"), response.getJSONObject("service_info").getJSONObject("33").getString("message"), "OK", null, null, null);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Handles a click on the micro ATM tile (service 37) once its kit status is known.
   */
  private void _lambda$callDynamicActivity$38(final Pay1Product product, JSONObject response) {
    if (response == null) {
      return;
    }
    try {
      if (KitUtility.contactCCforKit(response, "37")) {
        EventsConstant.setServiceClickedEvents("banking", "micro_atm", "deactivated");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("37").getString("title"), response.getJSONObject("service_info").getJSONObject("37").getString("message"), "OK", "", null, null);
      } else if (KitUtility.isActive(response, "37")) {
        EventsConstant.setServiceClickedEvents("banking", "micro_atm", "activated");
        if (KitUtility.isShowPopUp(response, "37")) {
          if (KitUtility.isRekyc(response, "37")) {
            Intent intent = new Intent(mContext, RekycActivity.class);
            intent.putExtra("service_id", "37");
            intent.putExtra("rekyc_left_days", String.valueOf(response.getJSONObject("service_info").getJSONObject("37").getInt("rekyc_left_days")));
            intent.putExtra("show_popup", String.valueOf(response.getJSONObject("service_info").getJSONObject("37").getInt("rekyc_flag")));
            startActivityForResult(intent, 10007);
          } else if (KitUtility.isStepUp(response, "37")) {
            Intent intent = new Intent(mContext, RekycActivity.class);
            intent.putExtra("service_id", "37");
            intent.putExtra("rekyc_left_days", String.valueOf(response.getJSONObject("service_info").getJSONObject("37").getInt("trial_left_days")));
            intent.putExtra("show_popup", String.valueOf(response.getJSONObject("service_info").getJSONObject("37").getInt("trial_flag")));
            startActivityForResult(intent, 10007);
          } else {
            // The module and class names are ignored; launchActivity(37) opens the micro ATM base
            // screen.
            loadAndLaunchModule("banking_service", "banking_service_two", product.getId());
          }
        } else {
          loadAndLaunchModule("banking_service", "banking_service_two", product.getId());
        }
      } else if (KitUtility.isKitRequired(response, "37")) {
        EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kit_not_purchased");
        Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
        intent.putExtra("service_activation_params", "20");
        intent.putExtra("service_id", "37");
        KitPlan cardPlan = KitUtility.getPlan(response, "37");
        if (cardPlan == null) {
          intent.putExtra("title", "Micro ATM");
        } else {
          intent.putExtra("title", "Micro ATM");
          intent.putExtra("plan", cardPlan);
        }

        try {
          JSONObject service = response.getJSONObject("service_info").getJSONObject("37");
          if (service.has("landing_page") && !service.get("landing_page").toString().isEmpty()) {
            intent.putExtra("landing_title", "Micro ATM");
            intent.putExtra("json_data", service.get("landing_page").toString());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        startActivityForResult(intent, 10007);
      } else if (KitUtility.needRegistration(response, "37")) {
        EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kyc_pending");
        Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
        intent.putExtra("service_activation_params", "37");
        intent.putExtra("service_id", "37");
        intent.putExtra("service_name", "Micro ATM");

        try {
          JSONObject service = response.getJSONObject("service_info").getJSONObject("37");
          if (service.has("landing_page") && !service.get("landing_page").toString().isEmpty()) {
            intent.putExtra("landing_title", "Micro ATM");
            intent.putExtra("json_data", service.get("landing_page").toString());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

        if (showSelfKycMessageIfNeeded()) {
          // Onboarding uses 10008; re-KYC, step-up and plan screens use 10007.
          startActivityForResult(intent, 10008);
        }
      } else if (KitUtility.isDocInProcess(response, "37")) {
        EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kyc_in_process");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("37").getString("title"), response.getJSONObject("service_info").getJSONObject("37").getString("message"), "OK", null, null, null);
      } else if (KitUtility.isManualDeactivation(response, "37")) {
        EventsConstant.setServiceClickedEvents("banking", "micro_atm", "deactivated");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("37").getString("title"), response.getJSONObject("service_info").getJSONObject("37").getString("message"), "OK", null, null, null);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Handles a click on the DPOS tile (service 39) once its kit status is known.
   */
  private void _lambda$callDynamicActivity$39(final Pay1Product product, JSONObject response) {
    if (response == null) {
      return;
    }
    try {
      if (KitUtility.contactCCforKit(response, "39")) {
        EventsConstant.setServiceClickedEvents("financial", "dPOS", "deactivated");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("39").getString("title"), response.getJSONObject("service_info").getJSONObject("39").getString("message"), "OK", "", null, null);
      } else if (KitUtility.isActive(response, "39")) {
        EventsConstant.setServiceClickedEvents("financial", "dPOS", "activated");
        if (KitUtility.isShowPopUp(response, "39")) {
          if (KitUtility.isRekyc(response, "39")) {
            Intent intent = new Intent(mContext, RekycActivity.class);
            intent.putExtra("service_id", "39");
            intent.putExtra("rekyc_left_days", String.valueOf(response.getJSONObject("service_info").getJSONObject("39").getInt("rekyc_left_days")));
            intent.putExtra("show_popup", String.valueOf(response.getJSONObject("service_info").getJSONObject("39").getInt("rekyc_flag")));
            startActivityForResult(intent, 10022);
          } else if (KitUtility.isStepUp(response, "39")) {
            Intent intent = new Intent(mContext, RekycActivity.class);
            intent.putExtra("service_id", "39");
            intent.putExtra("rekyc_left_days", String.valueOf(response.getJSONObject("service_info").getJSONObject("39").getInt("trial_left_days")));
            intent.putExtra("show_popup", String.valueOf(response.getJSONObject("service_info").getJSONObject("39").getInt("trial_flag")));
            startActivityForResult(intent, 10022);
          } else {
            // launchActivity(39) opens the DPOS screen with agent_id 2.
            loadAndLaunchModule("banking_service", "banking_service_two", product.getId());
          }
        } else {
          loadAndLaunchModule("banking_service", "banking_service_two", product.getId());
        }
      } else if (KitUtility.isKitRequired(response, "39")) {
        EventsConstant.setServiceClickedEvents("financial", "pan", "kit_not_purchased");
        Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
        intent.putExtra("service_activation_params", "39");
        intent.putExtra("service_id", "39");
        KitPlan cardPlan = KitUtility.getPlan(response, "39");
        if (cardPlan == null) {
          intent.putExtra("title", "DPOS");
        } else {
          intent.putExtra("title", "DPOS");
          intent.putExtra("plan", cardPlan);
        }

        try {
          JSONObject service = response.getJSONObject("service_info").getJSONObject("39");
          if (service.has("landing_page") && !service.get("landing_page").toString().isEmpty()) {
            intent.putExtra("landing_title", "DPOS");
            intent.putExtra("json_data", service.get("landing_page").toString());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        startActivityForResult(intent, 10022);
      } else if (KitUtility.needRegistration(response, "39")) {
        EventsConstant.setServiceClickedEvents("financial", "pan", "kyc_pending");
        Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
        intent.putExtra("service_activation_params", "39");
        intent.putExtra("service_id", "39");
        intent.putExtra("service_name", "DPOS");

        try {
          JSONObject service = response.getJSONObject("service_info").getJSONObject("39");
          if (service.has("landing_page") && !service.get("landing_page").toString().isEmpty()) {
            intent.putExtra("landing_title", "DPOS");
            intent.putExtra("json_data", service.get("landing_page").toString());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

        if (showSelfKycMessageIfNeeded()) {
          // Onboarding uses 10023 and the other screens use 10022; these equal SHOP_ACTIVATION and
          // SHOP_ACTIVATION_REQUEST.
          startActivityForResult(intent, 10023);
        }
      } else if (KitUtility.isDocInProcess(response, "39")) {
        EventsConstant.setServiceClickedEvents("financial", "pan", "kyc_in_process");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("39").getString("title"), response.getJSONObject("service_info").getJSONObject("39").getString("message"), "OK", null, null, null);
      } else if (KitUtility.isManualDeactivation(response, "39")) {
        EventsConstant.setServiceClickedEvents("financial", "pan", "deactivated");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("39").getString("title"), response.getJSONObject("service_info").getJSONObject("39").getString("message"), "OK", null, null, null);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }


    // Handles the service info of a tile that has no dedicated handler: shows its status
    // or opens the matching activation, KYC or developer page.
    private void _lambda$callDynamicActivity$40(Pay1Product product, JSONObject jsonObject) {
        // The product id, as text, is the key into service_info for every lookup below.
        if (jsonObject == null)
            return;
        try {
            if (KitUtility.contactCCforKit(jsonObject, String.valueOf(product.getId()))) {
                EventsConstant.setServiceClickedEvents("financial", product.getName(), "deactivated");
                UIUtility.showAlertDialog(mContext, jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getString("title"), jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getString("message"), "OK", "", null, null);
                return;
            }

            // Each state returns after acting, so a later check runs only when every earlier one
            // was false.
            if (KitUtility.isActive(jsonObject, String.valueOf(product.getId()))) {
                EventsConstant.setServiceClickedEvents("financial", product.getName(), "activated");
                if (KitUtility.isShowPopUp(jsonObject, String.valueOf(product.getId()))) {
                    if (KitUtility.isRekyc(jsonObject, String.valueOf(product.getId()))) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", String.valueOf(product.getId()));
                        intent.putExtra("rekyc_left_days", String.valueOf(jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getInt("rekyc_flag")));
                        startActivityForResult(intent, 10028);
                    } else if (KitUtility.isStepUp(jsonObject, String.valueOf(product.getId()))) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", String.valueOf(product.getId()));
                        intent.putExtra("rekyc_left_days", String.valueOf(jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getInt("trial_flag")));
                        startActivityForResult(intent, 10028);
                    } else if (product.getDevFalg() == 1) {
                        // A dev-flagged service opens a single sign-on page whose query carries
                        // the user id, service id and token. It opens inside a custom tab when
                        // outside_flag is 0, and otherwise through a plain view intent handled by
                        // whichever app claims the url.
                        if (product.getOutside_flag() == 0) {
                            String url = "https://developer.example/api/single-signon" + "?user_id=" + Pay1Library.getUserId() + "&service_id=" + product.getId() + "&token=" + Pay1Library.getUserToken();
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.pay1Red));
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
                        } else {
                            String url = "https://developer.example/api/single-signon" + "?user_id=" + Pay1Library.getUserId() + "&service_id=" + product.getId() + "&token=" + Pay1Library.getUserToken();
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    }
                } else {
                    // Without a popup the same dev-flag rule applies, and a product whose dev flag
                    // is not 1 opens nothing here.
                    if (product.getDevFalg() == 1) {
                        if (product.getOutside_flag() == 0) {
                            String url = "https://developer.example/api/single-signon" + "?user_id=" + Pay1Library.getUserId() + "&service_id=" + product.getId() + "&token=" + Pay1Library.getUserToken();
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.pay1Red));
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
                        } else {
                            String url = "https://developer.example/api/single-signon" + "?user_id=" + Pay1Library.getUserId() + "&service_id=" + product.getId() + "&token=" + Pay1Library.getUserToken();
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    }
                }
                return;
            }

            if (KitUtility.isKitRequired(jsonObject, String.valueOf(product.getId()))) {
                EventsConstant.setServiceClickedEvents("financial", product.getName(), "kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", String.valueOf(product.getId()));
                intent.putExtra("service_id", String.valueOf(product.getId()));
                KitPlan plan = KitUtility.getPlan(jsonObject, String.valueOf(product.getId()));
                if (plan == null) {
                    intent.putExtra("title", product.getName());
                } else {
                    intent.putExtra("title", product.getName());
                    intent.putExtra("plan", plan);
                }
                try {
                    JSONObject serviceInfo = jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId()));
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", product.getName());
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Plan, re-KYC and step-up screens return with 10028; onboarding uses 10029.
                startActivityForResult(intent, 10028);
                return;
            }

            if (KitUtility.needRegistration(jsonObject, String.valueOf(product.getId()))) {
                EventsConstant.setServiceClickedEvents("financial", product.getName(), "kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", String.valueOf(product.getId()));
                intent.putExtra("service_id", String.valueOf(product.getId()));
                // Title, service name and landing title all come from the product's name, since
                // this handler has no fixed labels.
                intent.putExtra("service_name", product.getName());
                try {
                    JSONObject serviceInfo = jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId()));
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", product.getName());
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (showSelfKycMessageIfNeeded()) {
                    startActivityForResult(intent, 10029);
                }
            } else if (KitUtility.isDocInProcess(jsonObject, String.valueOf(product.getId()))) {
                EventsConstant.setServiceClickedEvents("financial", product.getName(), "kyc_in_process");
                UIUtility.showAlertDialog(mContext, jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getString("title"), jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(jsonObject, String.valueOf(product.getId()))) {
                EventsConstant.setServiceClickedEvents("financial", product.getName(), "deactivated");
                UIUtility.showAlertDialog(mContext, jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getString("title"), jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Handles a tap on a dashboard service tile: asks for login if needed, then opens the service.
    private void _lambda$callDynamicActivity$41(Pay1Product product, Object obj) {
        // Every case except 40 checks login first and sends logged-out users to the login screen.
        // Most cases then let Constant.redirectToCoPartner take over the tap and stop here when it
        // returns true; cases 12, 13, 25, 30, 40, 41, 60 and the default skip that check.
        switch (product.getId()) {
            case 1: // Mobile
                EventsConstant.setSimpleEvent("mobile_clicked");
                if (Pay1Library.isLoggedIn()) {

                    if (Constant.redirectToCoPartner(mContext, 1))
                        return;
                    // The service id is fetched as text, and the reply goes to the mobile
                    // follow-up together with this product, which carries the supply flag and url.
                    Pay1Library.getServiceInfo("1", object -> _lambda$callDynamicActivity$20(product, object), getContext(), false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 2: // DTH
                EventsConstant.setSimpleEvent("dth_clicked");
                if (Pay1Library.isLoggedIn()) {

                    if (Constant.redirectToCoPartner(mContext, 2))
                        return;
                    Pay1Library.getServiceInfo("2", object -> _lambda$callDynamicActivity$21(product, object), getContext(), false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 4: // Recharge
                EventsConstant.setSimpleEvent("recharge");
                if (Pay1Library.isLoggedIn()) {

                    if (Constant.redirectToCoPartner(mContext, 2))
                        return;
                    Pay1Library.getServiceInfo("4", object -> _lambda$callDynamicActivity$22(product, object), getContext(), false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;


            case 6: // Bill Payment
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("bill_payments");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(6))))
                        return;
                    // The bill payment handler receives obj, the same object that
                    // callDynamicActivity cast to this product.
                    Pay1Library.getServiceInfo(String.valueOf(6), object -> _lambda$callDynamicActivity$24(obj, object), getContext(), false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;


            case 8:
                if (Pay1Library.isLoggedIn()) {

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(8))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(8), object -> _lambda$callDynamicActivity$25(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 9: // My QR
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("my_qr_clicked");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(9))))
                        return;
                    // The UPI handler needs only the reply, so a method reference takes the place
                    // of a lambda.
                    Pay1Library.getServiceInfo(String.valueOf(9), this::_lambda$callDynamicActivity$26, mContext, false);

                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            case 10: // AEPS
                if (Pay1Library.isLoggedIn()) {
                    // AEPS taps write an extra app log line and a flow event before the co-partner
                    // check.
                    Utility.appendLog("aeps_clicked");
                    EventsConstant.setSimpleEvent("aeps_clicked");
                    EventsConstant.setServiceFlowClickedEvents("aeps", "aeps_clicked");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(10))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(10), object -> _lambda$callDynamicActivity$27(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 12:
                if (Pay1Library.isLoggedIn()) {

                    Pay1Library.getServiceInfo(String.valueOf(12), object -> handleDmtServiceClick(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;


            case 25: // Shop One: the same shop screens as the promotion tile
            case 13: // Shop1 Promotion
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("shop1_promotion_clicked");

                    // The service info requested is always service 13's, even for tile 25.
                    Pay1Library.getServiceInfo(String.valueOf(13), object -> handleShopPromotionClick(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 19: // IRCTC
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("irctc_base");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(19))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(19), object -> handleIrctcClick(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 20: // PAN CARD
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("pan_card_clicked");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(20))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(20), object -> handlePanCardService(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            case 23: // Flight
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("flight_base");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(23))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(23), object -> handleFlightService(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 24: // Gold
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("gold_clicked");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(24))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(24), object -> handleDigitalGoldService(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 26: // Collect via link
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("collect_via_link");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(26))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(26), object -> handleCollectViaLinkService(product, object), mContext, false);

                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;


            case 29: // Insurance
                if (Pay1Library.isLoggedIn()) {

                    // Insurance has no kit states: unless the co-partner check takes over, the
                    // insurance home screen opens directly.
                    if (!Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(29)))) {
                        Intent goInsurance = new Intent(mContext, InsuranceMainActivity.class);
                        mContext.startActivity(goInsurance);
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 30: // Money transfer
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("money_transfer_clicked");

                    // A stored insurance code of 501, left by a failed plan fetch, skips the plan
                    // step and opens the money-transfer screen at once. Any other value fetches
                    // the plans first, and the screen opens only when the plans' listener runs.
                    if (Pay1Library.getStringPreference("InsuranceAttachErrorCode").equals("501")) {
                        loadAndLaunchModule("banking_service", product.getId());
                    } else {
                        getInsuranceData(object -> handleBankingService(product, object));
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 60:
                if (Pay1Library.isLoggedIn()) {

                    Pay1Library.getServiceInfo(String.valueOf(60), object -> handleDmtAltServiceClick(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 33: // EMI
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("emi_collection_clicked");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(33))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(33), object -> _lambda$callDynamicActivity$37(product, object), mContext, false);

                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            case 37: // Micro ATM
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("micro_atm_clicked");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(37))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(37), object -> _lambda$callDynamicActivity$38(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 39:
                if (Pay1Library.isLoggedIn()) {
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(39))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(39), object -> _lambda$callDynamicActivity$39(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 40: // Daily Deposit: the same check as the daily deposit card
                // checkService does its own login check, so this case has none.
                checkService();
                break;

            case 41: // Supply Chain
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("supply_chain_clicked");

                    // Supply chain opens directly without fetching service info;
                    // launchActivity(41) starts the khata list screen.
                    loadAndLaunchModule("noncore", product.getId());

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            default:
                if (Pay1Library.isLoggedIn()) {
                    // Any other id goes to the generic handler, which reads the product's own
                    // service_info entry.
                    Pay1Library.getServiceInfo(String.valueOf(product.getId()), object -> _lambda$callDynamicActivity$40(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;
        }
    }



    /**
     * Uses service 10's info to decide whether a high-transacting user should be prompted for
     * daily 2FA. Only an active service with no pending re-KYC or step-up goes on; every other
     * state, and a null reply, ends quietly.
     */
    private void handleHighTxnAepsStatus(JSONObject serviceList) {
        if (serviceList == null)
            return;
        try {
            if (KitUtility.contactCCforKit(serviceList, "10")) {
                return;
            }
            if (KitUtility.isActive(serviceList, "10")) {
                // vendorID and profileData are set here because the 2FA intents built later read
                // them.
                vendorID = serviceList.getJSONObject("service_info").getJSONObject("10").getJSONObject("params").getString("vendor");
                profileData = serviceList.toString();
                //rekyc or step up pending, skip the daily 2FA check
                if (KitUtility.isShowPopUp(serviceList, "10")) {
                    if (KitUtility.isRekyc(serviceList, "10")) {
                        return;
                    }
                    if (KitUtility.isStepUp(serviceList, "10")) {
                        return;
                    }
                }
                // Target AEPS screen with aadhar_pay 0 and the CSP extras. With show2FADialog true
                // it is only carried inside the 2FA intents and is never started on its own.
                Intent aepsIntent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsNewActivity");
                aepsIntent.putExtra("vendor_type", vendorID);
                aepsIntent.putExtra("aadhar_pay", 0);
                aepsIntent.putExtra("csp_id", getCspID(Integer.parseInt("10")));
                aepsIntent.putExtra("csp_pass", getCspPass(Integer.parseInt("10")));
                aepsIntent.putExtra("settlement_options", getSettlementOptions(Integer.parseInt("10")));
                Map params = new HashMap<>();
                params.put("user_id", Pay1Library.getUserId());
                params.put("lat", "" + Pay1Library.getLatitude());
                params.put("long", "" + Pay1Library.getLongitude());
                // is_force_daily2fa is sent only when the stored flag is exactly "1".
                if ("1".equals(Pay1Library.getAepsForceDaily2fa())) {
                    params.put("is_force_daily2fa", "1");
                }
                // Set to run as a background task with failure dialogs off; show2FADialog true
                // makes any pending 2FA appear as the bottom-sheet prompt rather than as a screen.
                CheckDaily2FATask checkDaily2FATask = new CheckDaily2FATask(getActivity(), aepsIntent, true);
                checkDaily2FATask.setShowFailDialog(false);
                checkDaily2FATask.setBackground(true);
                checkDaily2FATask.execute("aeps/check-daily2fa-status", params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loan follow-up for service 11; the request type and loan id are passed through to the loan
     * home screen. Unlike the other handlers, its contact-support, in-process and deactivated
     * alerts use fixed text instead of the server's title and message.
     */
    private void handleLoanServiceStatus(String requestFor, String loanId, JSONObject serviceList) {
        if (serviceList == null)
            return;
        try {
            if (KitUtility.contactCCforKit(serviceList, "11")) {
                EventsConstant.setServiceClickedEvents("loan", null, "deactivated");
                UIUtility.showAlertDialog(getActivity(), "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
            } else if (KitUtility.isActive(serviceList, "11")) {
                EventsConstant.setServiceClickedEvents("loan", null, "activated");
                //need to show rekyc or step up
                if (KitUtility.isShowPopUp(serviceList, "11")) {
                    //need to show rekyc
                    if (KitUtility.isRekyc(serviceList, "11")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "11");
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceList.getJSONObject("service_info").getJSONObject("11").getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceList.getJSONObject("service_info").getJSONObject("11").getInt("rekyc_flag")));
                        startActivityForResult(intent, 10026);
                    } else if (KitUtility.isStepUp(serviceList, "11")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "11");
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceList.getJSONObject("service_info").getJSONObject("11").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceList.getJSONObject("service_info").getJSONObject("11").getInt("trial_flag")));
                        startActivityForResult(intent, 10026);
                    } else {
                        // HomeActivity is named with its loan package here; the unqualified
                        // HomeActivity elsewhere in this class resolves to this package's
                        // dashboard host.
                        Intent loanIntent = new Intent(getActivity(), com.dranono.pay1.ui.loan.ui.activity.HomeActivity.class);
                        loanIntent.putExtra("token", Pay1Library.getUserToken());
                        loanIntent.putExtra("user_id", Pay1Library.getUserId());
                        loanIntent.putExtra("mobile_number", Pay1Library.getUserMobileNumber());
                        loanIntent.putExtra("requestFor", requestFor);
                        loanIntent.putExtra("loanId", loanId);
                        loanIntent.putExtra("from", "dashboard");
                        mContext.startActivity(loanIntent);
                    }
                } else {
                    //no need to show popup
                    Intent loanIntent = new Intent(getActivity(), com.dranono.pay1.ui.loan.ui.activity.HomeActivity.class);
                    loanIntent.putExtra("token", Pay1Library.getUserToken());
                    loanIntent.putExtra("user_id", Pay1Library.getUserId());
                    loanIntent.putExtra("mobile_number", Pay1Library.getUserMobileNumber());
                    loanIntent.putExtra("requestFor", requestFor);
                    loanIntent.putExtra("loanId", loanId);
                    loanIntent.putExtra("from", "dashboard");
                    mContext.startActivity(loanIntent);

                }
            } else if (KitUtility.isKitRequired(serviceList, "11")) {
                EventsConstant.setServiceClickedEvents("loan", null, "kit_not_purchased");
                Intent subscriptionIntent = new Intent(getActivity(), MemberShipPlansActivity.class);
                subscriptionIntent.putExtra("service_activation_params", "11");
                subscriptionIntent.putExtra("service_id", "11");
                KitPlan kitPlan = KitUtility.getPlan(serviceList, "11");

                if (kitPlan == null) {
                    subscriptionIntent.putExtra("title", "Loan");
                } else {
                    subscriptionIntent.putExtra("title", "Loan");
                    subscriptionIntent.putExtra("plan", kitPlan);
                }

                try {
                    JSONObject jsonObject = serviceList.getJSONObject("service_info").getJSONObject("11");
                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                        subscriptionIntent.putExtra("landing_title", "Loan");
                        subscriptionIntent.putExtra("json_data", jsonObject.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Re-KYC, step-up and plan screens return with 10026, and onboarding with 10027.
                startActivityForResult(subscriptionIntent, 10026);
            } else if (KitUtility.needRegistration(serviceList, "11")) {
                EventsConstant.setServiceClickedEvents("loan", null, "kyc_pending");
                Intent subscriptionIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                subscriptionIntent.putExtra("service_activation_params", "11");
                subscriptionIntent.putExtra("service_id", "11");
                subscriptionIntent.putExtra("service_name", "Loan");
                try {
                    JSONObject jsonObject = serviceList.getJSONObject("service_info").getJSONObject("11");
                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                        subscriptionIntent.putExtra("landing_title", "Loan");
                        subscriptionIntent.putExtra("json_data", jsonObject.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (showSelfKycMessageIfNeeded()) {
                    startActivityForResult(subscriptionIntent, 10027);
                }
            } else if (KitUtility.isDocInProcess(serviceList, "11")) {
                EventsConstant.setServiceClickedEvents("loan", null, "kyc_in_process");
                UIUtility.showAlertDialog(getActivity(), "Document in process",
                        "Your document are under process", "OK", null,
                        null, null);
            } else if (KitUtility.isManualDeactivation(serviceList, "11")) {
                EventsConstant.setServiceClickedEvents("loan", null, "deactivated");
                UIUtility.showAlertDialog(getActivity(), "Service Deactivated",
                        "Your service is deactivated please contact cc", "OK", null,
                        null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Daily deposit follow-up for service 40. The parameter shadows the field of the same name, so
     * the reply reaches this.jsonObjectPanCard only through the explicit assignment in the active
     * branch.
     */
    private void handleDailyDepositServiceStatus(JSONObject jsonObjectPanCard) {
        if (jsonObjectPanCard == null)
            return;
        try {
            if (KitUtility.contactCCforKit(jsonObjectPanCard, "40")) {
                EventsConstant.setServiceClickedEvents("daily_deposit", null, "deactivated");
                UIUtility.showAlertDialog(getActivity(), "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
            } else if (KitUtility.isActive(jsonObjectPanCard, "40")) {
                EventsConstant.setServiceClickedEvents("daily_deposit", null, "activated");
                try {
                    // Stored so that launchActivity(102) can read service 40's landing page.
                    this.jsonObjectPanCard = jsonObjectPanCard;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //need to show rekyc or step up
                if (KitUtility.isShowPopUp(jsonObjectPanCard, "40")) {
                    //need to show rekyc
                    if (KitUtility.isRekyc(jsonObjectPanCard, "40")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "40");
                        intent.putExtra("rekyc_left_days", String.valueOf(jsonObjectPanCard.getJSONObject("service_info").getJSONObject("40").getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(jsonObjectPanCard.getJSONObject("service_info").getJSONObject("40").getInt("rekyc_flag")));
                        startActivityForResult(intent, 10019);
                    } else if (KitUtility.isStepUp(jsonObjectPanCard, "40")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "40");
                        intent.putExtra("rekyc_left_days", String.valueOf(jsonObjectPanCard.getJSONObject("service_info").getJSONObject("40").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(jsonObjectPanCard.getJSONObject("service_info").getJSONObject("40").getInt("trial_flag")));
                        startActivityForResult(intent, 10019);
                    } else {
                        // Id 102 opens the daily deposit home screen marked as activated.
                        loadAndLaunchModule("noncore", 102);
                    }
                } else {
                    //no need to show popup
                    loadAndLaunchModule("noncore", 102);
                }
            } else if (KitUtility.isKitRequired(jsonObjectPanCard, "40")) {
                EventsConstant.setServiceClickedEvents("daily_deposit", null, "kit_not_purchased");
                Intent subscriptionIntent = new Intent(getActivity(), MemberShipPlansActivity.class);
                subscriptionIntent.putExtra("service_activation_params", "40");
                subscriptionIntent.putExtra("service_id", "40");
                KitPlan kitPlan = KitUtility.getPlan(jsonObjectPanCard, "40");

                if (kitPlan == null) {
                    subscriptionIntent.putExtra("title", "Daily Deposit");
                } else {
                    subscriptionIntent.putExtra("title", "Daily Deposit");
                    subscriptionIntent.putExtra("plan", kitPlan);
                }

                try {
                    JSONObject jsonObject = jsonObjectPanCard.getJSONObject("service_info").getJSONObject("40");
                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                        subscriptionIntent.putExtra("landing_title", "Daily Deposit");
                        subscriptionIntent.putExtra("json_data", jsonObject.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Re-KYC, step-up and plan screens return with 10019, and onboarding with 10020.
                startActivityForResult(subscriptionIntent, 10019);
            } else if (KitUtility.needRegistration(jsonObjectPanCard, "40")) {
                EventsConstant.setServiceClickedEvents("daily_deposit", null, "kyc_pending");
                Intent subscriptionIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                subscriptionIntent.putExtra("service_activation_params", "40");
                subscriptionIntent.putExtra("service_id", "40");
                subscriptionIntent.putExtra("service_name", "Daily Deposit");
                try {
                    JSONObject jsonObject = jsonObjectPanCard.getJSONObject("service_info").getJSONObject("40");
                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                        subscriptionIntent.putExtra("landing_title", "Daily Deposit");
                        subscriptionIntent.putExtra("json_data", jsonObject.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (showSelfKycMessageIfNeeded()) {
                    startActivityForResult(subscriptionIntent, 10020);
                }
            } else if (KitUtility.isDocInProcess(jsonObjectPanCard, "40")) {
                EventsConstant.setServiceClickedEvents("daily_deposit", null, "kyc_in_process");
                UIUtility.showAlertDialog(getActivity(), "Document in process",
                        "Your document are under process", "OK", null,
                        null, null);
            } else if (KitUtility.isManualDeactivation(jsonObjectPanCard, "40")) {
                EventsConstant.setServiceClickedEvents("daily_deposit", null, "deactivated");
                UIUtility.showAlertDialog(getActivity(), "Service Deactivated",
                        "Your service is deactivated please contact cc", "OK", null,
                        null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Shows the daily deposit card only for the value "1"; null or anything else hides it.
     */
    private void updateDailyDepositVisibility(String terminalPick) {
        if (terminalPick != null && terminalPick.equals("1"))
            cvDailyDeposit.setVisibility(View.VISIBLE);
        else
            cvDailyDeposit.setVisibility(View.GONE);
    }

    /**
     * Stores the latest self-KYC flag and pulls the matching message from the view model, so that
     * showSelfKycMessageIfNeeded can use both.
     */
    private void updateSelfKycState(DashboardViewModel dashboardViewModel, String showSelfKyc) {

        this.showSelfKyc = showSelfKyc;
        this.selfKycMessage = dashboardViewModel.getSelfKycMessage();

    }

    /**
     * Refills the tile grid when a list of two or more items arrives. A single item is treated as
     * a failed load and only logged; null or empty leaves the grid as it is.
     */
    private void updateProductsFromList(List<? extends DashboardItem> list) {
        if (list != null && list.size() > 1) {
            mPay1Products.clear();
            mPay1Products.addAll(list);
            mMoreProduct.setVisibility(View.GONE);
            mPay1ProductAdaptor.notifyDataSetChanged();

        } else if (list != null && list.size() == 1) {
            Logs.d("Dashboard", "Dashboard Failed");
        }
    }

    /**
     * The image path is not used; each new base url value only reruns the Dhanak visibility check.
     */
    private void refreshDhanakIcon(String imagePath) {
        checkDhanakShowIcon();
    }

    /**
     * Main observer of the dynamic product list. A list of two or more replaces the grid, a single
     * item counts as a failure and shows a toast, and null or empty changes nothing. After that, a
     * HomeActivity host refreshes its menu options and inbox, and any pending post-login
     * high-transaction check runs.
     */
    private void updateDashboardProducts(List<? extends DashboardItem> data) {
        if (data != null && data.size() > 1) {
            mPay1Products.clear();
            mPay1Products.addAll(data);
            mMoreProduct.setVisibility(View.GONE);
            mPay1ProductAdaptor.notifyDataSetChanged();
        } else if (data != null && data.size() == 1) {
            Toast.makeText(getActivity(), "Something went wrong in Dashboard", Toast.LENGTH_LONG).show();
            Logs.d("Dashboard", "Dashboard Failed");
        }

        // Both host calls run on every update, even when the list was not replaced.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).updatePnwBorOptions();


        }

        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).updateAppInboxVisibility();
        }

        /**
         * Check High Txn limit user
         * */
        if (checkForHighTxnUser) {
            checkDaily2FAHighTxnUser();
        }
    }

    /**
     * Shows the loan card only for the value "1"; null or anything else hides it.
     */
    private void updateLoanVisibility(String loanPAytm) {
        if (loanPAytm != null && loanPAytm.equals("1"))
            cvLoan.setVisibility(View.VISIBLE);
        else
            cvLoan.setVisibility(View.GONE);
    }


    /**
     * Toggles the extra-items section and turns the arrow: hiding animates it from 0 to 180
     * degrees, and showing animates it from 180 back to 0.
     */
    private void toggleMeraFaydaItems(View view) {
        EventsConstant.setSimpleEvent("mera_fay_clicked");
        if (meraFaydaItemsLayout.getVisibility() == View.VISIBLE) {
            meraFaydaItemsLayout.setVisibility(View.GONE);
            rotate_AntiClockwise(showHideHome);
        } else {
            meraFaydaItemsLayout.setVisibility(View.VISIBLE);
            rotate_Clockwise(showHideHome);
        }
    }


    /**
     * For logged-in users, opens a banner url in a custom tab bound to one browser package; if
     * that browser is missing, ActivityNotFoundException falls back to a plain view intent.
     * Logged-out users go to login with request code 1001.
     */
    private void onBannerClick(String url, View view) {
        if (Pay1Library.isLoggedIn()) {
            try {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.pay1Red));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(requireContext(), Uri.parse(url));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            startActivityForResult(new Intent(getContext(), LoginActivity.class), 1001);
        }
    }



    /**
     * Handles a fresh insurance plan reply. On success the listener runs first, then the reply is
     * cached and code 101 stored. Otherwise errorCode and then errCode are copied, so errCode wins
     * when both exist. Any exception stores 501, which makes later money-transfer taps skip the
     * plan step.
     */
    private void onInsuranceDataResponse(GetCommissionTask.OnCommissionListener commissionListener, JSONObject response) {
        hideDialog();
        try {
            if (response != null) {
                if (response.getString("status").equalsIgnoreCase("success")) {
                    commissionListener.commission(response);
                    Pay1Library.setStringPreference("InsuranceAttachPlans", response.toString());
                    Pay1Library.setStringPreference("InsuranceAttachErrorCode", "101");

                } else {
                    if (response.has("errorCode")) {
                        Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errorCode"));
                    }
                    if (response.has("errCode")) {
                        Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errCode"));
                    }
                }
            } else {
                if (response.has("errorCode")) {
                    Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errorCode"));
                }
                if (response.has("errCode")) {
                    Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errCode"));
                }
            }
        } catch (JSONException e) {
            Pay1Library.setStringPreference("InsuranceAttachErrorCode", "501");
        } catch (Exception e) {
            Pay1Library.setStringPreference("InsuranceAttachErrorCode", "501");
        }
    }

    /**
     * Handles the refetch after a corrupt cache. A success calls the listener and caches the
     * plans, any other status stores errorCode, and a missing field or a null reply stores 501.
     */
    private void onInsuranceDataResponseStrict(GetCommissionTask.OnCommissionListener commissionListener, JSONObject response) {
        hideDialog();
        try {
            if (response.getString("status").equalsIgnoreCase("success")) {
                commissionListener.commission(response);
                Pay1Library.setStringPreference("InsuranceAttachPlans", response.toString());
                Pay1Library.setStringPreference("InsuranceAttachErrorCode", "101");
            } else {
                Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errorCode"));
            }
        } catch (JSONException e) {
            Pay1Library.setStringPreference("InsuranceAttachErrorCode", "501");
        } catch (Exception e) {
            Pay1Library.setStringPreference("InsuranceAttachErrorCode", "501");
        }
    }

    /**
     * Saves the service 9 reply for getSettlementOptions(9), then requests the QR details; a null
     * reply stops the flow.
     */
    private void onProfileDataReceived(JSONObject response) {
        if (response != null) {
            profileData = response.toString();
            getUserDataForQR(getActivity());
        }

    }

    /**
     * Saves the service 26 reply so that getSettlementOptions(26) can read it, then opens the
     * collect-by-link screen.
     */
    private void onCollectLinkProfileReceived(JSONObject response) {
        if (response != null) {
            profileData = response.toString();
            Intent cl = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.digi.upi.activity.CollectLinkActivity");
            cl.putExtra("settlement_options", getSettlementOptions(Integer.parseInt("26")));
            startActivity(cl);
        }
    }

    /**
     * Picks the user's group id and builds both address strings from a document reply.
     */
    private void parseDocInfo(JSONObject docInfoJson) {
        try {
            JSONArray array = docInfoJson.getJSONObject("basic_profile_info").getJSONArray("group_id");

            // Group id scan: "5" wins wherever it appears, otherwise the last entry is kept.
            // ["2","7"] gives 7 and ["2","5","7"] gives 5; an empty array leaves groupId
            // unchanged.
            for (int i = 0; i < array.length(); i++) {
                if (array.getString(i).equalsIgnoreCase("5")) {
                    groupId = "5";
                    break;
                } else {
                    groupId = array.getString(i);
                }
            }

            JSONObject textualInfo = docInfoJson.getJSONObject("doc_info").getJSONObject("textual_info");

            // Five fields joined by | in the order name, address, city, state, pincode, appended
            // to the field's current value. A missing field throws; the exception is printed and
            // the rest is left unbuilt.
            residentialAddress = residentialAddress + textualInfo.getJSONObject("name").getString("value") + "|" + textualInfo.getJSONObject("address").getString("value") + "|" + textualInfo.getJSONObject("residential_city").getString("value") + "|" + textualInfo.getJSONObject("residential_state").getString("value") + "|" + textualInfo.getJSONObject("residential_pincode").getString("value");
            // Shop fields in the same order: establishment name, address, city, state, pincode.
            ShopAddress = ShopAddress + textualInfo.getJSONObject("shop_est_name").getString("value") + "|" + textualInfo.getJSONObject("shop_est_address").getString("value") + "|" + textualInfo.getJSONObject("shop_city").getString("value") + "|" + textualInfo.getJSONObject("shop_state").getString("value") + "|" + textualInfo.getJSONObject("shop_pincode").getString("value");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    // click handlers for the dashboard shortcuts
    private void onAlertClicked(View view) {
        // Passes the alert list to the details screen as parcelable extras under alertData.
        if (alertModels.size() > 0) {
            new Gson().toJson(alertModels);
            Intent intent = new Intent(getContext(), AlertDetailsActivity.class);
            intent.putParcelableArrayListExtra("alertData", alertModels);
            startActivity(intent);
        }
    }

    /**
     * The image and the card both open the instant settlement screen and log the same click event.
     */
    private void onInstantSettleClicked(View view) {
        EventsConstant.setSimpleEvent("instant_settle_clicked");
        startActivity(new Intent(getActivity(), ImtActivity.class));
    }

    /**
     * The image logs a click event before the service 40 check; the card version below does not.
     */
    private void onDailyDepositClicked(View view) {
        EventsConstant.setSimpleEvent("daily_deposit_clicked");
        checkService();
    }

    private void onInstantSettleOptionClicked(View view) {
        EventsConstant.setSimpleEvent("instant_settle_clicked");
        startActivity(new Intent(getActivity(), ImtActivity.class));
    }

    private void onDailyDepositOptionClicked(View view) {
        checkService();
    }

    /**
     * Opens Dhanak home without a login or service check.
     */
    private void onDhanakClicked(View view) {
        startActivity(new Intent(getActivity(), DhanakHomeActivity.class));
    }

    /**
     * Loan card: starts the loan checks for merchant_loan with loan id "0".
     */
    private void onTakeLoanClicked(View view) {
        EventsConstant.setSimpleEvent("take_loan_clicked");
        checkLoanService("merchant_loan", "0");
    }

    // makes the bottom sheet behind the daily 2FA dialog transparent
    private static void onDaily2FADialogShown(Dialog dialog, DialogInterface dialogInterface) {
        // design_bottom_sheet is the Material bottom sheet's container; clearing its background
        // lets the layout's own shape show.
        View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Skip closes the prompt without starting anything, so the AEPS screen is not opened.
     */
    private static void onDaily2FADialogClose(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Proceed starts the prepared 2FA screen, then closes the prompt.
     */
    private void onDaily2FADialogProceed(Intent intent, Dialog dialog, View view) {
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Adaptor callback for a tapped tile. Only Pay1Product items are handled and others are
     * ignored. The tap reaches the router through Pay1Library.validateLocation's callback, with
     * the product id as the service id.
     */
    @Override
    public void callDynamicActivity(final Object object) {
        if (object instanceof Pay1Product) {
            Pay1Product pay1Product = (Pay1Product) object;
            Pay1Library.validateLocation(context, String.valueOf(pay1Product.getId()), true,
                    () -> _lambda$callDynamicActivity$41(pay1Product, object));
        }
    }

    /**
     * Daily deposit entry point shared by the two daily deposit controls, tile 40 and outside
     * callers; it checks login, then service 40.
     */
    public void checkService() {
        if (Pay1Library.isLoggedIn()) {
            Pay1Library.getServiceInfo("40", jsonObject -> handleDailyDepositServiceStatus(jsonObject), getActivity(), false);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Saves a bitmap to the device gallery and returns its content uri. insertImage returns null
     * when the insert fails, and Uri.parse then throws.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Rebuilds a product for a service id from the cached dynamicResponse preference. Returns the
     * first entry whose id matches, or null when none matches or the cache is not valid JSON.
     */
    public Pay1Product getPay1ProductFromId(int iD) {
        try {
            JSONObject jsonObject = new JSONObject(Pay1Library.getStringPreference("dynamicResponse"));
            JSONArray jsonArray = jsonObject.getJSONArray("service_info");
            Pay1Product product = null;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // An entry without an id throws, which ends the whole lookup with null even if a
                // later entry would have matched.
                int id = object.getInt("id");
                if (iD == id) {
                    String name = object.has("name") ? object.getString("name") : null;
                    // Optional fields default to 0, and icon_url is read only when dev_flag is 1;
                    // for an entry with id 20 and name PAN, the product gets the name PAN, an
                    // empty icon and zero flags.
                    int dev_flag = 0;
                    int reg_type = 0;
                    int report_flag = 0;
                    int outside_app = 0;
                    int service_flag = 0;
                    int product_flag = 0;
                    int is_uppcl = 0;
                    String icon_url = "";
                    if (object.has("dev_flag")) {
                        dev_flag = object.getInt("dev_flag");
                        if (dev_flag == 1 && object.has("icon_url")) {
                            icon_url = object.getString("icon_url");
                        }
                    }

                    if (object.has("reg_type")) reg_type = object.getInt("reg_type");
                    if (object.has("service_flag"))
                        service_flag = object.getInt("service_flag");
                    if (object.has("report_flag")) report_flag = object.getInt("report_flag");
                    if (object.has("outside_app")) outside_app = object.getInt("outside_app");
                    if (object.has("product_flag")) product_flag = object.getInt("product_flag");
                    if (object.has("is_uppcl")) is_uppcl = object.getInt("is_uppcl");
                    product = new Pay1Product(id, name, icon_url, dev_flag, reg_type, service_flag, report_flag, outside_app, is_uppcl);

                    product.setProduct_flag(product_flag);
                    if (object.has("show_recharge_supply")) {
                        product.showRechargeSupply = object.getInt("show_recharge_supply");
                    }
                    if (object.has("recharge_supply_url"))
                        product.rechargeSupplyUrl = object.getString("recharge_supply_url");
                    break;
                }
            }
            return product;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Final dispatch from a service or module id to its screen. Most targets are named by class
     * string, so a class missing from the installed app fails only when it is started. Ids 9, 10
     * and 26 start further requests instead of a screen, and unknown ids show an Invalid Selection
     * toast.
     */
    private void launchActivity(int serviceId) {
        if (serviceId == 6) {
            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.digi.upi.activity.StaticQrUPIActivity");
            startActivity(intent);
        } else if (serviceId == 7) {
            Intent intent = new Intent().setClassName("com.dranono.pay1",
                    "com.dranono.pay1.banking_service.remit.ui.activity.MainActivity");
            intent.putExtra("category", 2);
            startActivity(intent);
        } else if (serviceId == 8) {
            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.digi.mpos.activity.MPOS_MainActivity");
            startActivity(intent);
        } else if (serviceId == 9) {
            // Service 9 starts a profile fetch that continues in onProfileDataReceived.
            getProfileData(mContext);
        } else if (serviceId == 10) {
            // Service 10 checks the AEPS token using the vendorID stored by the AEPS handler.
            check2FAToken(vendorID);
        } else if (serviceId == 12) {
            Intent intent = new Intent().setClassName("com.dranono.pay1",
                    "com.dranono.pay1.banking_service.remit.ui.activity.MainActivity");
            startActivity(intent);
        } else if (serviceId == 60) {
            Intent intent = new Intent().setClassName("com.dranono.pay1",
                    "com.dranono.pay1.banking_service.remit2.ui.activity.MainActivity");
            startActivity(intent);
        } else if (serviceId == 13 || serviceId == 25) {


            try {
                // Document info for id 25 feeds parseDocInfo. The intent below reads the address
                // fields as they stand when it is built, so parsed values reach it only if that
                // callback has already run.
                Pay1Library.getDocumentInfo(getActivity(), "25", true, object -> parseDocInfo(object));
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The shop module is set up with the user id and token before its home screen opens.
            ShopOne.initShopOne(getActivity(), Pay1Library.getUserId(), Pay1Library.getUserToken());
            Intent intent = new Intent().setClassName("com.dranono.pay1",
                    "com.melletra.pay1.noncore.shop1.ShopOneHomeActivityNew");
            intent.putExtra("residentialAddress", residentialAddress);
            intent.putExtra("ShopAddress", ShopAddress);
            intent.putExtra("mobileNo", Pay1Library.getUserMobileNumber());
            intent.putExtra("groupId", groupId);
            startActivity(intent);

        } else if (serviceId == 19) {
            Intent intent = new Intent().setClassName("com.dranono.pay1",
                    "com.melletra.pay1.noncore.travel.IrctcActivity");
            intent.putExtra("agent_id", agentId);
            startActivity(intent);
        } else if (serviceId == 20) {
            Intent intent = new Intent().setClassName("com.dranono.pay1",
                    "com.melletra.pay1.noncore.pancard.PanCardHomeActivity");
            // agent_id starts as the int 2 and is replaced by the string from params.agent_id when
            // params is non-empty.
            intent.putExtra("agent_id", 2);

            JSONObject inner_json = null;
            try {
                // Reads the reply saved by handlePanCardService. If there is no service 20 entry,
                // the JSONException is printed and the screen opens with the default agent id.
                inner_json = jsonObjectPanCard.getJSONObject("service_info").getJSONObject("20");
                if (inner_json.has("params") && !(inner_json.get("params").toString().isEmpty())) {
                    intent.putExtra("landing_title", "PAN Card");
                    intent.putExtra("agent_id", inner_json.getJSONObject("params").getString("agent_id").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            startActivity(intent);
        } else if (serviceId == 23) {
            try {
                // Auto-login payload: token, user id and profile id as JSON, encrypted with
                // AESCrypt, stripped of newlines and URL-encoded into the path of the flight page.
                JSONObject object = new JSONObject();
                object.put("token", Pay1Library.getUserToken());
                object.put("user_id", Pay1Library.getUserId());
                object.put("profile_id", Pay1Library.getProfileId());
                try {
                    String json = object.toString();
                    AESCrypt ac = new AESCrypt();
                    String encodedStr = ac.encrypt(json).replace("\n", "");

                    String url = "https://flight.travelportal.example/autologin/" + URLEncoder.encode(encodedStr, "utf-8");
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                    int colorInt = ContextCompat.getColor(getActivity(), R.color.pay1Red);
                    builder.setToolbarColor(colorInt);
                    CustomTabsIntent customTabsIntent = builder.build();

                    // The page opens in a custom tab with the app's red toolbar.
                    customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
                } catch (JSONException e) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (serviceId == 24) {
            Intent intent = new Intent().setClassName("com.dranono.pay1",
                    "com.melletra.pay1.noncore.safegold.activity.GoldMainActivity");
            startActivity(intent);
        } else if (serviceId == 26) {
            // Service 26 fetches its info again so that onCollectLinkProfileReceived can read the
            // settlement option.
            getProfileDataCollectViaLink(getActivity());
        } else if (serviceId == 30) {
            Intent intent = new Intent().setClassName("com.dranono.pay1",
                    "com.dranono.pay1.banking_service.remit.ui.activity.IndoNepalHomeActivityTwo");
            intent.putExtra("category", 2);
            mContext.startActivity(intent);
        } else if (serviceId == 33) {
            JSONObject object = new JSONObject();
            try {
                object.put("user_id", Pay1Library.getUserId());
                object.put("token", Pay1Library.getUserToken());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Id 33 opens the CMS web view.
                Intent intent = new Intent(getActivity(), CmsWebViewActivity.class);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (serviceId == 37) {
            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.microatm.MicoATMBaseActivity");
            startActivity(intent);
        } else if (serviceId == 39) {
            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.digi.dpos.DPOSActivity");
            // DPOS gets the fixed agent_id 2.
            intent.putExtra("agent_id", 2);
            startActivity(intent);
        } else if (serviceId == 41) {
            Intent intent = new Intent().setClassName("com.dranono.pay1",
                    "com.melletra.pay1.noncore.supplychain.KhataListActivityNew");
            startActivity(intent);
        } else if (serviceId == 101) {
            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsOTPActivity");
            startActivity(intent);
        } else if (serviceId == 102) {
            Intent intent = new Intent()
                    .setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.dailydepoist.activity.DailyDepositHomeActivityNew");
            // 102 opens the newer daily deposit home marked as activated, with service 40's
            // landing page from jsonObjectPanCard when one is present.
            intent.putExtra("isActivated", true);
            try {
                JSONObject inner_json = jsonObjectPanCard.getJSONObject("service_info").getJSONObject("40");
                if (inner_json.has("landing_page") && !(inner_json.get("landing_page").toString().isEmpty())) {
                    intent.putExtra("landing_title", "Daily Deposit");
                    intent.putExtra("json_data", inner_json.get("landing_page").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            startActivity(intent);
        } else if (serviceId == 103) {
            try {
                Intent intent = new Intent(getActivity(), com.dranono.pay1.ui.loan.ui.activity.HomeActivity.class);
                // The loan home is pinned to this app's package and opened for merchant_loan
                // without a loan id.
                intent.setPackage(getActivity().getPackageName());
                intent.putExtra("token", Pay1Library.getUserToken());
                intent.putExtra("user_id", Pay1Library.getUserId());
                intent.putExtra("mobile_number", Pay1Library.getUserMobileNumber());
                intent.putExtra("requestFor", "merchant_loan");
                intent.putExtra("from", "dashboard");
                startActivity(intent);
            } catch (Exception e) {

            }

        } else if (serviceId == 104) {
            Intent intent = new Intent()
                    .setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.dailydepoist.activity.DailyDepositHomeActivity");
            // 104 opens the older daily deposit home marked as not activated, with the same
            // landing page extras.
            intent.putExtra("isActivated", false);
            try {
                JSONObject inner_json = jsonObjectPanCard.getJSONObject("service_info").getJSONObject("40");
                if (inner_json.has("landing_page") && !(inner_json.get("landing_page").toString().isEmpty())) {
                    intent.putExtra("landing_title", "Daily Deposit");
                    intent.putExtra("json_data", inner_json.get("landing_page").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            startActivity(intent);
        } else {
            // Any id without a branch ends in this toast.
            Toast.makeText(getActivity(), "Invalid Selection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the AEPS screen through the daily 2FA check, and only for product id 10. The product
     * flag selects the mode: 1 adds request_type aadhar_pay, and 2 adds request_type cash_deposit
     * and the cash_deposit extra. For example, flag 2 sends aadhar_pay 2, cash_deposit 1 and
     * request_type cash_deposit.
     */
    private void launchActivityForService10(Pay1Product pay1Product) {
        if (pay1Product.getId() != 10) {
            return;
        }
        Intent intent;
        intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsNewActivity");
        intent.putExtra("vendor_type", vendorID);
        intent.putExtra("aadhar_pay", pay1Product.getProduct_flag());
        if (pay1Product.getProduct_flag() == 2) {
            intent.putExtra("cash_deposit", 1);
        }
        intent.putExtra("csp_id", getCspID(Integer.parseInt("10")));
        intent.putExtra("csp_pass", getCspPass(Integer.parseInt("10")));
        intent.putExtra("settlement_options", getSettlementOptions(Integer.parseInt("10")));

        // Request parameters: user id, the mode, the last known latitude and longitude, and the
        // force flag when it is set.
        Map map = new HashMap();
        map.put("user_id", Pay1Library.getUserId());
        if (pay1Product.getProduct_flag() == 1)
            map.put("request_type", "aadhar_pay");
        if (pay1Product.getProduct_flag() == 2)
            map.put("request_type", "cash_deposit");

        map.put("lat", Pay1Library.getLatitude() + "");
        map.put("long", Pay1Library.getLongitude() + "");

        if (Pay1Library.getAepsForceDaily2fa().equals("1"))
            map.put("is_force_daily2fa", "1");

        // show2FADialog false makes the task open the AEPS or 2FA screen itself, with failure
        // dialogs shown.
        CheckDaily2FATask background = new CheckDaily2FATask(getActivity(), intent, false);
        background.setShowFailDialog(true);
        background.execute("aeps/check-daily2fa-status", map);
    }

    /**
     * The module name is not used; the id goes straight to launchActivity.
     */
    private void loadAndLaunchModule(String service, int id) {
        launchActivity(id);
    }

    /**
     * Refreshes the countdown banner from the server for this retailer. Any pending countdown tick
     * is removed first, so only one countdown chain can be posted at a time. A reply that is not a
     * success, a parse error or a network failure hides the container; a non-2xx reply leaves it
     * as it was.
     */
    private void loadBorBanner() {
        borWarTimeHandler.removeCallbacks(borWarTimeUpdateRunnable);
        ApiInterface mApiInterface = Client.getTokenRetrofit().create(ApiInterface.class);
        mApiInterface.getBkbStatus(Pay1Library.getUserId(), Pay1Library.getUserToken(), "retailer").enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (getView() == null) { // the fragment's view is gone, nothing to update
                    return;
                }
                if (response.isSuccessful()) {
                    try {
                        // The Retrofit body is a Gson JsonElement, and its text is parsed again
                        // with org.json.
                        JSONObject responseJSON = new JSONObject(response.body().toString());
                        String status = responseJSON.getString("status");
                        if (status.equalsIgnoreCase("success")) {
                            int banner_status = responseJSON.getInt("banner_status");
                            // A banner_status of 0 hides the banner; any other value, including
                            // negatives, is treated as "show" and handed to
                            // fillBannerValues.
                            if (banner_status == 0) {
                                containerBorBanner.setVisibility(View.GONE);
                            } else {
                                fillBannerValues(responseJSON);
                            }
                        } else containerBorBanner.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        containerBorBanner.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (getView() == null) { // the fragment's view is gone, nothing to update
                    return;
                }
                containerBorBanner.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Sends the chosen language once per install. The isLanguageSet preference is set only after
     * the server accepts the update, so a failed call is retried the next time the view is
     * created. Users without an id are skipped.
     */
    private void saveLanguageAtServer() {
        if (Pay1Library.getStringPreference("isLanguageSet").equalsIgnoreCase("1"))
            return;
        if (Pay1Library.getUserId() != null && !Pay1Library.getUserId().isEmpty()) {
            try {
                JSONObject json = new JSONObject();
                json.put("lang_pref", Pay1Library.getLanguage());
                Map params = new HashMap();
                params.put("method", "updateTextualInfo");
                params.put("service_id", Pay1Library.getServiceId());
                params.put("user_id", Pay1Library.getUserId());
                params.put("token", Pay1Library.getUserToken());
                // textual_info is a JSON object that holds only lang_pref.
                params.put("textual_info", json.toString());
                BaseTask task = new BaseTask(getActivity()) {
                    @Override
                    public void successResult(JSONObject object) {
                        Pay1Library.setStringPreference("isLanguageSet", "1");
                    }
                };
                task.setBackground(true);
                task.execute(params);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the alerts as one scrolling line numbered from 1: alerts A and B give "1 ) A. 2 ) B. "
     * plus two spaces. An empty list hides the alert bar.
     */
    private void setMarqueeText(ArrayList<AlertModel> alertModels) {
        txtMarquee.setText("");
        if (alertModels.size() > 0) {
            llAlert.setVisibility(View.VISIBLE);
            // A marquee scrolls only when the view is selected and single-line with MARQUEE
            // ellipsizing, so all three are set.
            txtMarquee.setSelected(true);
            txtMarquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtMarquee.setSingleLine(true);
            StringBuilder finalText = new StringBuilder();
            for (int i = 0; i < alertModels.size(); i++) {
                finalText.append(i + 1).append(" ) ").append(alertModels.get(i).getContent()).append(". ");
            }
            txtMarquee.setText(String.format("%s  ", finalText.toString()));
        } else {
            llAlert.setVisibility(View.GONE);
        }
    }

    /**
     * Gate checked before every onboarding screen. Only the exact flag "0" blocks it and shows
     * selfKycMessage; null or any other value lets the caller open the screen.
     */
    private boolean showSelfKycMessageIfNeeded() {
        if (showSelfKyc != null && showSelfKyc.equals("0")) {
            UIUtility.showAlertDialog(getContext(), "Alert", selfKycMessage, getString(R.string.ok), "", null, null);
            return false;
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceStance) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration made in onViewCreated, so the login receiver lives only as
        // long as the view.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onPause() {
        MerchantApp.getSplitManagerInstance().registerListener(listener);
        super.onPause();
        // Stops the banner auto-scroll; handler is created in onViewCreated, which runs before any
        // onPause.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onResume() {
        // A fresh dialog on every resume, so showDialog and hideDialog work only after the first
        // onResume.
        progressDialog = new ProgressDialog(getContext());
        MerchantApp.getSplitManagerInstance().registerListener(listener);
        super.onResume();
        // Reloading the banner on every resume restarts the countdown from the current time.
        loadBorBanner();

        HashMap<String, String> parametersKill = new HashMap<>();
        parametersKill.put("category", "activation");
        if (ApplicationPreference.with("clevertap").getBoolean("from_login", false))
            parametersKill.put("source_screen", "login");
        // The from_login flag is reset on every resume, so it is read at most once after a login.
        ApplicationPreference.with("clevertap").addBoolean("from_login", false).save();

        callAlertsForBanners();
        // The view model comes from the injected factory and is scoped to this fragment.
        final DashboardViewModel dashboardViewModel = ViewModelProviders.of(this, mViewModelFactory).get(DashboardViewModel.class);
        // This observer only switches on the status and takes no action in any case.
        dashboardViewModel.getPay1Products().observe(this, new Observer<Resource<List<Pay1Product>>>() {
            @Override
            public void onChanged(Resource<List<Pay1Product>> listResource) {
                if (listResource != null) {
                    switch (listResource.status) {
                        case SUCCESS:
                            break;
                        case LOADING:
                            break;
                        case ERROR:
                            break;
                    }
                }
            }
        });
        // Product list updates drive the grid and the post-login checks. This observer uses the
        // fragment itself as owner, while the loan, daily deposit, self-KYC and Dhanak observers
        // use the view's lifecycle.
        dashboardViewModel.getPay1ProductsDynamic(getContext()).observe(this, listResource -> updateDashboardProducts(listResource));
        dashboardViewModel.getShowLoanOption(getContext()).observe(getViewLifecycleOwner(), verify_loan_flag -> updateLoanVisibility(verify_loan_flag));
        dashboardViewModel.getShowDailyInvest(getContext()).observe(getViewLifecycleOwner(), verify_daily_flag -> updateDailyDepositVisibility(verify_daily_flag));

        dashboardViewModel.getShowSelfKycMessage(getContext()).observe(getViewLifecycleOwner(), show_self_kyc ->
                updateSelfKycState(dashboardViewModel, show_self_kyc));

        // An extra list observer is attached only when the grid currently holds exactly one item,
        // the shape that is treated as a failed load.
        if (mPay1Products != null && mPay1Products.size() == 1) {
            dashboardViewModel.getPay1ProductsDynamic(getContext()).observe(this, listResource -> updateProductsFromList(listResource));
        }
        dashboardViewModel.getBaseDhanakUrl().observe(getViewLifecycleOwner(), stringResource -> refreshDhanakIcon(stringResource));

        // The host must be HomeActivity; any other activity fails this cast.
        HomeActivity homeActivity = (HomeActivity) this.getActivity();
        String copartner = Pay1Library.getStringPreference("coPartnerData");
        homeActivity.setCopartenerLogo("Pay1", copartner);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.pay1);
        // mContext is set first because the argument-driven taps below start screens through it.
        mContext = getActivity();
        handler = new Handler();
        this.rvAlerts = view.findViewById(R.id.rvAlerts);
        this.llAlert = view.findViewById(R.id.llAlert);
        this.meraFaydaItemsLayout = view.findViewById(R.id.meraFaydaItemsLayout);
        this.txtMarquee = view.findViewById(R.id.txtMarquee);
        this.vpBanners = view.findViewById(R.id.vpBanners);
        this.progressBar = view.findViewById(R.id.progressDynamic);

        vpBanners.setClipToPadding(false);
        // 50 px of padding on both sides, with clip-to-padding off, lets neighbouring banners show
        // at the edges, 25 px apart.
        vpBanners.setPadding(50, 0, 50, 0);
        vpBanners.setPageMargin(25);
        RecyclerView rvPay1Products = view.findViewById(R.id.pay1Product);
        RecyclerView rvTopProducts = view.findViewById(R.id.pay1TopProduct);
        RecyclerView rvTrendingProducts = view.findViewById(R.id.topProduct);
        this.mMoreProduct = view.findViewById(R.id.moreProduct);
        this.containerBorBanner = view.findViewById(R.id.containerBorBanner);
        this.showHideHome = view.findViewById(R.id.showHideHome);
        checkAll = view.findViewById(R.id.checkAll);
        titleAlert = view.findViewById(R.id.titleAlert);
        mMoreProduct.setVisibility(View.GONE);

        this.showHideHome.setOnClickListener(v -> toggleMeraFaydaItems(v));

        saveLanguageAtServer();

        checkAll.setOnClickListener(view1 -> onAlertClicked(view1));

        mPay1Products = new ArrayList<>();
        mPay1TopProducts = new ArrayList<>();
        mTrendingProducts = new ArrayList<>();
        // All three grids use this fragment as their tap callback, so any tile reaches
        // callDynamicActivity.
        mPay1ProductAdaptor = new DashboardIconAdaptor(getActivity(), mPay1Products, this);
        mPay1TopProductAdaptor = new DashboardIconAdaptor(getActivity(), mPay1TopProducts, this);
        mTrendingProductAdaptor = new DashboardIconAdaptor(getActivity(), mTrendingProducts, this);

        ApplicationPreference.with(Constant.BBPS_SYNC_PREFERENCE).getBoolean("show_coupon", false);

        // Every grid gets a SpacesItemDecoration with the value 10.
        rvPay1Products.addItemDecoration(new SpacesItemDecoration(10));
        rvTopProducts.addItemDecoration(new SpacesItemDecoration(10));
        rvTrendingProducts.addItemDecoration(new SpacesItemDecoration(10));

        rvPay1Products.setAdapter(mPay1ProductAdaptor);
        rvTopProducts.setAdapter(mPay1TopProductAdaptor);
        rvTrendingProducts.setAdapter(mTrendingProductAdaptor);

        llLoan = view.findViewById(R.id.imgLoan);
        llDailyDeposit = view.findViewById(R.id.imgDailyDeposit);
        cvDailyDeposit = view.findViewById(R.id.cvDailyDeposit);
        cvDhanak = view.findViewById(R.id.cvDhanak);
        cvLoan = view.findViewById(R.id.cvLoan);
        cvChitFund = view.findViewById(R.id.cvChitFund);
        llChitFund = view.findViewById(R.id.imgChitFund);
        llChitFund.setOnClickListener(v -> onInstantSettleClicked(v));

        llDailyDeposit.setOnClickListener(v -> onDailyDepositClicked(v));

        cvChitFund.setOnClickListener(v -> onInstantSettleOptionClicked(v));

        cvDailyDeposit.setOnClickListener(v -> onDailyDepositOptionClicked(v));

        cvDhanak.setOnClickListener(v -> onDhanakClicked(v));

        cvLoan.setOnClickListener(v -> onTakeLoanClicked(v));

        // getArguments must not be null. A non-empty loanId argument opens the loan flow for that
        // loan at once.
        if (getArguments().containsKey("loanId")) {
            if (!getArguments().getString("loanId").equals(""))
                checkLoanService("merchant_loan", getArguments().getString("loanId"));
        }

        // A serviceId argument opens that service as if its tile had been tapped, using the cached
        // product data. A non-numeric id or any other exception is swallowed.
        if (getArguments().containsKey("serviceId")) {
            if (!getArguments().getString("serviceId").equalsIgnoreCase("")) {
                try {
                    Pay1Product pay1Product = getPay1ProductFromId(Integer.parseInt(getArguments().getString("serviceId")));

                    if (pay1Product != null) {

                        callDynamicActivity(pay1Product);
                    }
                } catch (Exception e) {
                }
            }
        }

        // Registers the login receiver on the local broadcast bus; onDestroyView unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LoginActivity.LOGIN_SUCCESS);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, intentFilter);

    }

    /**
     * Runs the shortcut for a redirect type: each Pay1Product in the grid that has the matching
     * negative id redirects itself. "loan" ignores the item and starts the loan check. Unknown
     * types do nothing.
     */
    public void redirect(String redirectType) {
        for (DashboardItem dashboardItem : mPay1Products) {
            if (!(dashboardItem instanceof Pay1Product))
                continue;
            Pay1Product pay1Product = (Pay1Product) dashboardItem;

            switch (redirectType) {
                case "cash-collection": {
                    if (pay1Product.getId() == -5)
                        pay1Product.redirect(getActivity());
                }
                break;
                case "coupon": {
                    if (pay1Product.getId() == -20)
                        pay1Product.redirect(getActivity());
                }
                break;
                case "loan": {
                    checkLoanService("merchant_loan", "0");
                }
                break;

                case "insurance": {
                    if (pay1Product.getId() == -7)
                        pay1Product.redirect(getActivity());
                }
                break;
                case "aadhar": {
                    if (pay1Product.getId() == -10)
                        pay1Product.redirect(getActivity());
                }
                break;

                case "gold": {
                    if (pay1Product.getId() == -6)
                        pay1Product.redirect(getActivity());
                }
                break;

                case "travel": {
                    if (pay1Product.getId() == -11)
                        pay1Product.redirect(getActivity());
                }
                break;
            }
        }
    }

    public void rotate_AntiClockwise(View view) {
        // Turns the view from 0 to 180 degrees over 500 ms.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f);
        rotateAnimator.setDuration(500); // Set the duration of the animation
        rotateAnimator.start();
    }

    public void rotate_Clockwise(View view) {
        // Turns the view from 180 back to 0 degrees over 500 ms.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 180f, 0f);
        rotateAnimator.setDuration(500); // Set the duration of the animation
        rotateAnimator.start();
    }

    /**
     * Bottom-sheet prompt offering to start daily 2FA. It cannot be dismissed by back or outside
     * taps, so the user has to choose Skip or OK.
     */
    public void showCompleteDaily2FADialog(Intent daily2FaIntent) {
        Dialog dialog = new BottomSheetDialog(requireContext());
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_daily_2fa_complete_now);
        dialog.setOnShowListener(di -> onDaily2FADialogShown(dialog, di));
        View btnSkip = dialog.findViewById(R.id.btnSkip);
        View btnOk = dialog.findViewById(R.id.btnOk);
        btnSkip.setOnClickListener(v -> onDaily2FADialogClose(dialog, v));
        btnOk.setOnClickListener(v -> onDaily2FADialogProceed(daily2FaIntent, dialog, v));
        dialog.show();
    }

    /**
     * Shows the shared progress dialog with the given message; show sets whether back can dismiss
     * it.
     */
    public void showDialog(String msg, boolean show) {
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(show);
        progressDialog.show();
    }

    public void hideDialog() {
        progressDialog.dismiss();

    }

    /**
     * Reads an image, turns it 90 degrees and crops a fixed region: 700 px in, 50 px down, twice
     * the screen width wide and 2350 px tall. With a 1080 px wide screen the crop is 2160 px wide,
     * so the source must be at least 2860 by 2400 px or createBitmap throws
     * IllegalArgumentException. The source bitmap is recycled after the crop.
     */
    public Bitmap getThumbnail(Uri uri) throws FileNotFoundException, IOException {
        getActivity().getContentResolver().openInputStream(uri);

        getScreenResolution(getActivity());
        Matrix matrix = new Matrix();
        matrix.preRotate(90);
        Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);

        Bitmap cropped = Bitmap.createBitmap(originalBitmap, 700, 50, width * 2, 2350, matrix, true);
        originalBitmap.recycle();
        return cropped;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result, whatever its request code, is treated as an image result, and BitmapImage
        // is saved to the gallery. A result without data throws, which is caught and printed.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            data.getStringExtra("img");
            Bitmap bmp = data.getParcelableExtra("BitmapImage");
            getImageUri(getActivity(), bmp);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity is captured here for the location checks, before the view exists.
        context = getActivity();
        application = (MerchantApp) getActivity().getApplication();

    }

    /**
     * Module and class names are not used; the id goes straight to launchActivity.
     */
    private void loadAndLaunchModule(String moduleName, String className, int id) {
        launchActivity(id);
    }

    private void callAlerts() {
    }

    private void callAlertsForBanners() {
    }


    /**
     * Daily 2FA check for AEPS. The server answers through successResult or failureResult. The
     * task then opens the AEPS screen, an OTP authentication screen or the biometric 2FA screen,
     * either directly or, when show2FADialog is true, behind the bottom-sheet prompt. The prepared
     * AEPS intent rides along so the 2FA screens can continue to it.
     */
    public class CheckDaily2FATask extends SmartPayBaseTask {
        /**
         * Charges notice from the latest reply, or null. Every reply overwrites it, and the 2FA
         * intents carry it when it is non-empty.
         */
        String daily2FaChargesMessage;
        Intent aepsIntent;
        /**
         * True for the background high-transaction check. Nothing opens directly and only the
         * prompt can appear, so a completed 2FA leaves the user on the dashboard.
         */
        boolean show2FADialog;

        public CheckDaily2FATask(Context context, Intent aepsIntent, boolean show2FADialog) {
            super(context, context.getString(R.string.aeps_error));
            this.aepsIntent = aepsIntent;
            this.show2FADialog = show2FADialog;
        }

        /**
         * OTP 2FA screen in flow type 1 for the given vendor. It carries the face-auth flag, the
         * AEPS mode extras copied from aepsIntent (0 when absent) and the CSP values from
         * profileData.
         */
        private Intent creatOtp2FaIntent(String vendorID, int faceAuth) {
            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsAuthenticationActivity");
            intent.putExtra("flow_type", "1");
            intent.putExtra("vendorID", vendorID);
            intent.putExtra("vendor_type", vendorID);
            intent.putExtra("face_auth_supported",faceAuth);
            if (daily2FaChargesMessage != null && !daily2FaChargesMessage.isEmpty()) {
                intent.putExtra("2fa_charges_message", daily2FaChargesMessage);
            }
            intent.putExtra("aadhar_pay", aepsIntent.getIntExtra("aadhar_pay", 0));
            intent.putExtra("cash_deposit", aepsIntent.getIntExtra("cash_deposit", 0));
            intent.putExtra("csp_id", getCspID(Integer.parseInt("10")));
            intent.putExtra("csp_pass", getCspPass(Integer.parseInt("10")));
            intent.putExtra("settlement_options", getSettlementOptions(Integer.parseInt("10")));
            intent.putExtra("is_daily_2fa", true);
            return intent;
        }

        /**
         * Biometric 2FA screen for a single bank, using the server's capture types and wadh key.
         * aepsIntent is nested inside so the screen can open AEPS afterwards.
         */
        private Intent createSingleBank2FaIntent(int fType, int iType, String wadhKey, int pType, int faceAuthType) {
            Intent intent = new Intent()
                    .setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.Daily2FaActivity");
            intent.putExtra("ftype", fType);
            intent.putExtra("itype", iType);
            intent.putExtra("ptype", pType);
            intent.putExtra("wadh_key", wadhKey);
            intent.putExtra("face_auth_supported",faceAuthType);
            if (daily2FaChargesMessage != null && !daily2FaChargesMessage.isEmpty()) {
                intent.putExtra("2fa_charges_message", daily2FaChargesMessage);
            }
            intent.putExtra("aadhar_pay", aepsIntent.getIntExtra("aadhar_pay", 0));
            intent.putExtra("cash_deposit", aepsIntent.getIntExtra("cash_deposit", 0));
            intent.putExtra("aeps_intent", aepsIntent);
            return intent;
        }

        /**
         * Biometric 2FA for the banks still pending. A single bank is flattened into single-bank
         * extras with defaults ftype 2, itype 0 and face auth 0, and must have wadh_key and
         * vendor_id. Two or more banks travel as the JSON list under multi_banks.
         */
        private Intent createMultiBank2FaIntent(JSONArray bankList) throws JSONException {
            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.Daily2FaActivity");
            if (bankList.length() == 1)  { // single bank flow
                JSONObject bank = bankList.getJSONObject(0);
                intent.putExtra("ftype", bank.optInt("ftype", 2));
                intent.putExtra("itype", bank.optInt("itype", 0));
                intent.putExtra("wadh_key", bank.getString("wadh_key"));
                intent.putExtra("face_auth_supported", bank.optInt("face_auth_supported", 0));
                intent.putExtra("multi_bank_vendor_id", bank.getString("vendor_id"));
            } else {
                intent.putExtra("multi_banks", bankList.toString());
            }
            if (daily2FaChargesMessage != null && !daily2FaChargesMessage.isEmpty()) {
                intent.putExtra("2fa_charges_message", daily2FaChargesMessage);
            }
            intent.putExtra("aadhar_pay", aepsIntent.getIntExtra("aadhar_pay", 0));
            intent.putExtra("cash_deposit", aepsIntent.getIntExtra("cash_deposit", 0));
            intent.putExtra("aeps_intent", aepsIntent);

            return intent;
        }

        /**
         * Filters the bank list down to banks whose is_daily_2fa_done is "0". The first such bank
         * that needs OTP ends the scan and opens OTP 2FA; the rest are collected for biometric
         * 2FA. For [done 1, done 0 otp 0, done 0 otp 0], two banks go to multi_banks. With no bank
         * pending, AEPS opens directly, or nothing happens in prompt mode.
         */
        private void handleMultiBanks(JSONArray multiBanks) throws JSONException {
            JSONArray bankList = new JSONArray();
            for (int i = 0; i < multiBanks.length(); i++) {
                JSONObject bank = multiBanks.getJSONObject(i);
                String is_daily2fa_done = bank.getString("is_daily_2fa_done");
                if (is_daily2fa_done.equals("0")) {
                    String otp_reqired = bank.getString("otp_reqired");
                    if (otp_reqired.equals("1")) { // 1: OTP 2FA
                        Intent intent = creatOtp2FaIntent(vendorID,bank.optInt("face_auth_supported", 0));
                        if (show2FADialog)
                            showCompleteDaily2FADialog(intent);
                        else
                            DashboardFragment.this.startActivity(intent);
                        return;
                    } else {
                        bankList.put(bank);
                    }
                }
            }
            if (bankList.length() == 0) {
                if (!show2FADialog)
                    DashboardFragment.this.startActivity(aepsIntent);
            } else {
                if (show2FADialog)
                    showCompleteDaily2FADialog(createMultiBank2FaIntent(bankList));
                else
                    DashboardFragment.this.startActivity(createMultiBank2FaIntent(bankList));
            }
        }

        @Override
        public void failureResult(String response) {
            // The base class handles the failure first; then the error body is read for the 2FA
            // state.
            super.failureResult(response);
            try {
                // A body that is not JSON, or one missing is_daily_2fa_done on the single-bank
                // path, is printed and nothing opens.
                JSONObject error = new JSONObject(response);

                if(error.has("2fa_charges_message")) {
                    daily2FaChargesMessage = error.getString("2fa_charges_message");
                } else {
                    daily2FaChargesMessage = null;
                }
                // errorCode 706 shows the server's description and opens nothing; optInt gives 0
                // when the code is missing.
                if (error.optInt("errorCode") == 706) {
                    UIUtility.showAlertDialog(DashboardFragment.this.getActivity(), "Error", error.getString("description"), "OK", null, null, null);
                }else if (error.has("multi_banks")) {
                    JSONArray multiBanks = error.getJSONArray("multi_banks");
                    handleMultiBanks(multiBanks);
                } else if (error.getInt("is_daily_2fa_done") == 0) {
                    // Single-bank pending 2FA: the force flag is reset to "0" and pid_format saved
                    // before choosing OTP (otp_reqired 1) or biometric 2FA.
                    Pay1Library.setAepsForceDaily2fa("0");
                    Pay1Library.setStringPreference("pid_format", error.getString("pid_format"));
                    int otpReq = error.getInt("otp_reqired");
                    Intent intent = null;
                    if (otpReq == 1) {
                        intent = creatOtp2FaIntent(vendorID,error.optInt("face_auth_supported", 0));
                    } else {
                        intent = createSingleBank2FaIntent(error.optInt("ftype", 2), error.optInt("itype", 0), error.getString("wadh_key"), error.optInt("ptype", 0),error.optInt("face_auth_supported", 0));
                    }
                    if (show2FADialog)
                        showCompleteDaily2FADialog(intent);
                    else
                        DashboardFragment.this.startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void successResult(JSONObject response) {
            try {
                // On success the charges notice is refreshed and multi_banks takes precedence. A
                // done flag of 1 opens AEPS unless in prompt mode; a done flag of 0 without
                // multi_banks opens nothing.
                if (response.has("2fa_charges_message")) {
                    daily2FaChargesMessage = response.getString("2fa_charges_message");
                } else daily2FaChargesMessage = null;
                if (response.has("multi_banks")) {
                    JSONArray multiBanks = response.getJSONArray("multi_banks");
                    handleMultiBanks(multiBanks);
                } else if (response.getInt("is_daily_2fa_done") == 1) {
                    if (!show2FADialog) {
                        mContext.startActivity(aepsIntent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void failureResult() {
            super.failureResult();
        }
    }


    /**
     * Fetches the user's QR details for the UPI tile. Success stores the bank details and opens
     * the static or dynamic QR screen.
     */
    public class UserDetailsTask extends SmartPayBaseTask {
        public UserDetailsTask(Context context, String toastMessage) {
            super(context, toastMessage);
        }

        @Override
        public void successResult(JSONObject response) {
            Gson gson = new Gson();
            // Gson maps the reply onto UserData by field name; the user object must be present, or
            // the calls below throw.
            userData = gson.fromJson(response.toString(), UserData.class);
            // The user object is saved under bankList in the bank_details preference file.
            ApplicationPreference.with("bank_details")
                    .addObject("bankList", userData.getUser())
                    .save();

            EventsConstant.setServiceClickedEvents( "upi", null, "activated");
            // isStaticQr "1" opens the static QR screen with the UPI id, image and PDF, service
            // 9's settlement option, and a copy of the QR list when there is one. Any other value
            // opens the dynamic QR screen.
            if (userData.getUser().isStaticQr().equalsIgnoreCase("1")) {
                Intent intent = new Intent().setClassName(mContext, "com.dranono.pay1.banking_service_two.digi.upi.activity.StaticQrUPIActivity");
                intent.putExtra("qr", userData.getUser().getUpiId());
                intent.putExtra("qr_jpg", userData.getUser().getQrJpg());
                intent.putExtra("qr_pdf", userData.getUser().getQrPdf());
                intent.putExtra("settlement_options", getSettlementOptions(9));
                if (userData.getUser().getQrArray() != null) {
                    intent.putParcelableArrayListExtra("qr_array", new ArrayList<>(userData.getUser().getQrArray()));
                }
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent().setClassName(mContext, "com.dranono.pay1.banking_service_two.digi.upi.activity.DynamicQrActivity");
                mContext.startActivity(intent);
            }

        }
    }

    /**
     * AEPS token check started by check2FAToken. Both outcomes store the reply as 2FAResponse,
     * along with the pid format, before opening a screen.
     */
    public class CheckTokenTask extends SmartPayBaseTask {
        String vendorID;
        public CheckTokenTask(Context context, String vendorID) {
            super(context, context.getString(R.string.aeps_error));
            this.vendorID = vendorID;
        }

        @Override
        public void failureResult(String response) {
            super.failureResult(response);
            Intent intent;
            EventsConstant.setServiceFlowClickedEvents("aeps", "aeps_2FA_fail");
            try {
                JSONObject responseJson = new JSONObject(response);
                Pay1Library.setStringPreference("2FAResponse",responseJson.toString());
                Pay1Library.setStringPreference("pid_format", responseJson.getString("pid_format"));
                // If either eKYC vendor flag is 1, the skip flag is cleared, the days left are
                // saved and authentication opens in flow type 2. Otherwise it opens in flow type 1
                // with the vendor id.
                if (String.valueOf(responseJson.getInt("ekyc_vendor_1")).equalsIgnoreCase("1") ||
                        String.valueOf(responseJson.getInt("ekyc_vendor_2")).equalsIgnoreCase("1")) {
                    Pay1Library.setStringPreference("aepsSkipFlag","0");
                    Pay1Library.setStringPreference("daysLestAeps", String.valueOf(responseJson.getInt("ekyc_day_left")));
                    intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsAuthenticationActivity");
                    intent.putExtra("flow_type", "2");
                    intent.putExtra("vendor_type", vendorID);
                    intent.putExtra("csp_id",getCspID(Integer.parseInt("10")));
                    intent.putExtra("csp_pass",getCspPass(Integer.parseInt("10")));
                    intent.putExtra("settlement_options",getSettlementOptions(Integer.parseInt("10")));
                    DashboardFragment.this.startActivity(intent);
                } else {
                    intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsAuthenticationActivity");
                    intent.putExtra("flow_type", "1");
                    intent.putExtra("vendorID", vendorID);
                    intent.putExtra("vendor_type", vendorID);
                    intent.putExtra("csp_id",getCspID(Integer.parseInt("10")));
                    intent.putExtra("csp_pass",getCspPass(Integer.parseInt("10")));
                    intent.putExtra("settlement_options",getSettlementOptions(Integer.parseInt("10")));
                    DashboardFragment.this.startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void successResult(JSONObject response) {

            EventsConstant.setServiceFlowClickedEvents("aeps", "aeps_2FA_sucess");
            Pay1Library.setStringPreference("2FAResponse",response.toString());
            try {
                Pay1Library.setStringPreference("pid_format", response.getString("pid_format"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // Success saves the days left and opens the AEPS screen; a missing ekyc_day_left
                // is printed and nothing opens.
                Pay1Library.setStringPreference("daysLestAeps", String.valueOf(response.getInt("ekyc_day_left")));
                Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsNewActivity");
                intent.putExtra("vendor_type", vendorID);
                intent.putExtra("csp_id",getCspID(Integer.parseInt("10")));
                intent.putExtra("csp_pass",getCspPass(Integer.parseInt("10")));
                intent.putExtra("settlement_options",getSettlementOptions(Integer.parseInt("10")));
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void failureResult() {
            super.failureResult();
        }
    }
}
