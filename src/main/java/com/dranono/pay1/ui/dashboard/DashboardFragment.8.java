package com.dranono.pay1.ui.dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.alerts.AlertDetailsActivity;
import com.dranono.pay1.alerts.AlertModel;
import com.dranono.pay1.cricketfantasy.network.ApiInterface;
import com.dranono.pay1.cricketfantasy.network.Client;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.model.Pay1Product;
import com.dranono.pay1.model.UserData;
import com.dranono.pay1.ui.aeps.ImtActivity;
import com.dranono.pay1.ui.cms.CmsWebViewActivity;
import com.dranono.pay1.ui.dhanak.DhanakHomeActivity;
import com.dranono.pay1.utility.ShopOne;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiResponse2;

public class DashboardFragment extends Fragment implements Injectable, com.dranono.pay1.ui.dashboard.DashboardIconAdaptor.OnDynamicActivity {

    Context context;
    private UserData userData;
    private TextView txtMarquee;
    private LinearLayout llAlert;
    private ArrayList<AlertModel> alertModels = new ArrayList<>();
    private int page = 0;
    private String vendorID;
    String residentialAddress, ShopAddress, groupId;
    private String agentId;
    private JSONObject jsonObjectPanCard;
    private String showSelfKyc;
    private String selfKycMessage;
    private final Handler borWarTimeHandler;
    private final Runnable borWarTimeUpdateRunnable;

    private Context mContext;

    // click handlers for the dashboard shortcuts
    private void onAlertClicked(View view) {
        // With no alerts loaded the click does nothing.
        if (alertModels.size() > 0) {
            new Gson().toJson(alertModels);
            Intent intent = new Intent(getContext(), AlertDetailsActivity.class);
            intent.putParcelableArrayListExtra("alertData", alertModels);
            startActivity(intent);
        }
    }

    private void onInstantSettleClicked(View view) {
        EventsConstant.setSimpleEvent("instant_settle_clicked");
        startActivity(new Intent(getActivity(), ImtActivity.class));
    }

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

    private void onDhanakClicked(View view) {
        startActivity(new Intent(getActivity(), DhanakHomeActivity.class));
    }

    private void onTakeLoanClicked(View view) {
        EventsConstant.setSimpleEvent("take_loan_clicked");
        checkLoanService("merchant_loan", "0");
    }

    // makes the bottom sheet behind the daily 2FA dialog transparent
    private static void onDaily2FADialogShown(Dialog dialog, DialogInterface dialogInterface) {
        // The sheet view may be absent in this dialog's layout, hence the null check before
        // changing its background.
        View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    private static void onDaily2FADialogClose(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onDaily2FADialogProceed(Intent intent, Dialog dialog, View view) {
        startActivity(intent);
        dialog.dismiss();
    }

    @Override
    public void callDynamicActivity(final Object object) {
        // Objects that are not Pay1Product are ignored; the launch runs only after the location
        // check for that product id succeeds, through the callback.
        if (object instanceof Pay1Product) {
            Pay1Product pay1Product = (Pay1Product) object;
            Pay1Library.validateLocation(context, String.valueOf(pay1Product.getId()), true,
                    () -> onLocationValidated(pay1Product, object));
        }
    }

    public void checkService() {
        // A logged-out user is sent to login instead of fetching service "40" info; the library
        // call is made with its last argument false.
        if (Pay1Library.isLoggedIn()) {
            Pay1Library.getServiceInfo("40", jsonObject -> onDailyDepositServiceInfo(jsonObject), getActivity(), false);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
        }
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality.
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage can return null if the image could not be stored, and Uri.parse would then
        // be given null.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    public Pay1Product getPay1ProductFromId(int iD) {
        try {
            // Reads the cached service list saved under "dynamicResponse". A missing or malformed
            // cache, or an entry without "id", ends in a JSONException and a null return.
            JSONObject jsonObject = new JSONObject(Pay1Library.getStringPreference("dynamicResponse"));
            JSONArray jsonArray = jsonObject.getJSONArray("service_info");
            Pay1Product product = null;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                int id = object.getInt("id");
                // Only the first entry with a matching id is used; the loop breaks after building
                // it, so later duplicates are ignored.
                if (iD == id) {
                    String name = object.has("name") ? object.getString("name") : null;
                    // Every optional numeric flag defaults to 0 when absent, and icon_url stays
                    // empty unless dev_flag is exactly 1 and an icon_url is present.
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
            // Returns null when no entry matches the id, so callers must handle a null product.
            return product;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void launchActivity(int serviceId) {
        // Dispatch on the numeric service id. Ids with no branch fall through to the "Invalid
        // Selection" toast, so a new service needs its own branch here.
        if (serviceId == 6) {
            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.digi.upi.activity.StaticQrUPIActivity");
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
            getProfileData(mContext);
        } else if (serviceId == 10) {
            check2FAToken(vendorID);
        } else if (serviceId == 12) {
            Intent intent = new Intent().setClassName("com.dranono.pay1",
                    "com.dranono.pay1.banking_service.remit.ui.activity.MainActivity");
            startActivity(intent);
        } else if (serviceId == 60) {
            Intent intent = new Intent().setClassName("com.dranono.pay1",
                    "com.dranono.pay1.banking_service.remit2.ui.activity.MainActivity");
            startActivity(intent);
        } else if (serviceId == 13) {


            try {
                // The document info fetch runs asynchronously; the ShopOne screen below is
                // launched right away, so the address and group fields passed in are whatever
                // these fields hold at this moment.
                Pay1Library.getDocumentInfo(getActivity(), "25", true, object -> onShopOneDocumentInfo(object));
            } catch (Exception e) {
                e.printStackTrace();
            }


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
            // Defaults agent_id to the int 2; when the service 20 entry has non-empty params, it
            // is replaced with the String agent_id from those params, so the receiver may get
            // either type.
            intent.putExtra("agent_id", 2);

            JSONObject inner_json = null;
            try {
                // If jsonObjectPanCard has no service_info or no "20" entry, the JSONException is
                // logged and the screen still opens with the default extras.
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
                JSONObject object = new JSONObject();
                object.put("token", Pay1Library.getUserToken());
                object.put("user_id", Pay1Library.getUserId());
                object.put("profile_id", Pay1Library.getProfileId());
                try {
                    String json = object.toString();
                    AESCrypt ac = new AESCrypt();
                    // Newlines are stripped from the encrypted text so it fits in one URL path
                    // segment before being URL-encoded.
                    String encodedStr = ac.encrypt(json).replace("\n", "");

                    String url = "https://flight.travelportal.example/autologin/" + URLEncoder.encode(encodedStr, "utf-8");
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                    int colorInt = ContextCompat.getColor(getActivity(), R.color.pay1Red);
                    builder.setToolbarColor(colorInt);
                    CustomTabsIntent customTabsIntent = builder.build();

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
            getProfileDataCollectViaLink(getActivity());
        } else if (serviceId == 30) {
            Intent intent = new Intent().setClassName("com.dranono.pay1",
                    "com.dranono.pay1.banking_service.remit.ui.activity.IndoNepalHomeActivityTwo");
            intent.putExtra("category", 2);
            // Unlike the other branches this one starts through mContext, so it depends on
            // mContext being set.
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
            intent.putExtra("isActivated", true);
            try {
                // Daily deposit settings live under the service_info key "40", not under 102 or
                // 104; the landing page JSON is forwarded only when it is present and non-empty.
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
            Toast.makeText(getActivity(), "Invalid Selection", Toast.LENGTH_SHORT).show();
        }
    }

    private void launchActivityForService10(Pay1Product pay1Product) {
        // Guard so this path only ever launches the AEPS screen for service 10; any other product
        // is ignored.
        if (pay1Product.getId() != 10) {
            return;
        }
        Intent intent;
        intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsNewActivity");
        intent.putExtra("vendor_type", vendorID);
        intent.putExtra("aadhar_pay", pay1Product.getProduct_flag());
        // product_flag selects the AEPS mode: 1 sends request_type "aadhar_pay", 2 sends
        // "cash_deposit" and also sets the cash_deposit extra; other values send no request_type.
        if (pay1Product.getProduct_flag() == 2) {
            intent.putExtra("cash_deposit", 1);
        }
        intent.putExtra("csp_id", getCspID(Integer.parseInt("10")));
        intent.putExtra("csp_pass", getCspPass(Integer.parseInt("10")));
        intent.putExtra("settlement_options", getSettlementOptions(Integer.parseInt("10")));

        Map map = new HashMap();
        map.put("user_id", Pay1Library.getUserId());
        if (pay1Product.getProduct_flag() == 1)
            map.put("request_type", "aadhar_pay");
        if (pay1Product.getProduct_flag() == 2)
            map.put("request_type", "cash_deposit");

        map.put("lat", Pay1Library.getLatitude() + "");
        map.put("long", Pay1Library.getLongitude() + "");

        // The forced daily 2FA flag is added only when the library setting is exactly "1"; any
        // other value leaves the key out of the request.
        if (Pay1Library.getAepsForceDaily2fa().equals("1"))
            map.put("is_force_daily2fa", "1");

        // The AEPS screen is not started directly; the intent is handed to the 2FA status check,
        // which decides whether it is launched, and a failure dialog is shown if the check fails.
        CheckDaily2FATask background = new CheckDaily2FATask(getActivity(), intent, false);
        background.setShowFailDialog(true);
        background.execute("aeps/check-daily2fa-status", map);
    }

    private void loadAndLaunchModule(String service, int id) {
        launchActivity(id);
    }

    private void loadBorBanner() {
        // Cancels any pending timer update before a new request, so a reload never leaves two
        // runnables driving the banner at once.
        borWarTimeHandler.removeCallbacks(borWarTimeUpdateRunnable);
        ApiInterface mApiInterface = Client.getTokenRetrofit().create(ApiInterface.class);
        mApiInterface.getBkbStatus(Pay1Library.getUserId(), Pay1Library.getUserToken(), "retailer").enqueue(new ApiCallback<JsonElement>() {
            @Override
            public void onResponse(ApiCall<JsonElement> call, ApiResponse2<JsonElement> response) {
                // The callback can arrive after the fragment's view is destroyed; touching the
                // banner container then would act on a view that no longer exists, so the result
                // is dropped.
                if (getView() == null) { // the fragment's view is gone, nothing to update
                    return;
                }
                // A non-successful HTTP response leaves the banner exactly as it was; only a
                // parsed body or a transport failure changes its visibility.
                if (response.isSuccessful()) {
                    try {
                        JSONObject responseJSON = new JSONObject(response.body().toString());
                        String status = responseJSON.getString("status");
                        // Any status other than "success", a missing key, or unparsable JSON all
                        // end with the banner hidden, so a bad payload never leaves stale banner
                        // values showing.
                        if (status.equalsIgnoreCase("success")) {
                            int banner_status = responseJSON.getInt("banner_status");
                            // A banner_status of 0 hides the banner; any other value, including
                            // negatives, is treated as "show" and handed to
                            // fillBannerValuesSafely.
                            if (banner_status == 0) {
                                DashboardFragment.getContainerBorBanner(DashboardFragment.this).setVisibility(View.GONE);
                            } else {
                                DashboardFragment.fillBannerValuesSafely(DashboardFragment.this, responseJSON);
                            }
                        } else DashboardFragment.getContainerBorBanner(DashboardFragment.this).setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DashboardFragment.getContainerBorBanner(DashboardFragment.this).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<JsonElement> call, Throwable t) {
                if (getView() == null) { // the fragment's view is gone, nothing to update
                    return;
                }
                DashboardFragment.getContainerBorBanner(DashboardFragment.this).setVisibility(View.GONE);
            }
        });
    }


    private void saveLanguageAtServer() {
        // Once the server has accepted the language, the "isLanguageSet" flag is "1" and later
        // calls skip the request entirely; the flag is set only in successResult, so a failed call
        // is retried next time.
        if (Pay1Library.getStringPreference("isLanguageSet").equalsIgnoreCase("1"))
            return;
        // Without a logged-in user id there is nothing to attach the preference to, so no request
        // is made and the flag stays unset.
        if (Pay1Library.getUserId() != null && !Pay1Library.getUserId().isEmpty()) {
            try {
                JSONObject json = new JSONObject();
                json.put("lang_pref", Pay1Library.getLanguage());
                Map params = new HashMap();
                params.put("method", "updateTextualInfo");
                params.put("service_id", Pay1Library.getServiceId());
                params.put("user_id", Pay1Library.getUserId());
                params.put("token", Pay1Library.getUserToken());
                params.put("textual_info", json.toString());
                BaseTask task = new BaseTask(getActivity()) {
                    @Override
                    public void successResult(JSONObject object) {
                        Pay1Library.setStringPreference("isLanguageSet", "1");
                    }
                };
                // Runs without foreground progress UI, since this save is a side effect the user
                // did not ask for.
                task.setBackground(true);
                task.execute(params);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setMarqueeText(ArrayList<AlertModel> alertModels) {
        // Cleared first so an empty alert list never leaves old text behind the hidden layout.
        txtMarquee.setText("");
        if (alertModels.size() > 0) {
            llAlert.setVisibility(View.VISIBLE);
            // A marquee TextView scrolls only while selected and single-line; these three settings
            // are all required for the text to move.
            txtMarquee.setSelected(true);
            txtMarquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtMarquee.setSingleLine(true);
            StringBuilder finalText = new StringBuilder();
            for (int i = 0; i < alertModels.size(); i++) {
                // Builds numbered entries, e.g. two alerts "A" and "B" give "1 ) A. 2 ) B. ".
                finalText.append(i + 1).append(" ) ").append(alertModels.get(i).getContent()).append(". ");
            }
            // Two trailing spaces separate the end of the text from its start when the marquee
            // scrolls round.
            txtMarquee.setText(String.format("%s  ", finalText.toString()));
        } else {
            llAlert.setVisibility(View.GONE);
        }
    }

    private boolean showSelfKycMessageIfNeeded() {
        // Only the exact value "0" blocks the flow and shows the message; null or any other value
        // lets the caller continue.
        if (showSelfKyc != null && showSelfKyc.equals("0")) {
            UIUtility.showAlertDialog(getContext(), "Alert", selfKycMessage, getString(R.string.ok), "", null, null);
            return false;
        }
        return true;
    }

    // static accessors for private members
    public static void setPage(DashboardFragment dashboardFragment, int i) {
        dashboardFragment.page = i;
    }

    public static void setUserData(DashboardFragment dashboardFragment, UserData object) {
        dashboardFragment.userData = object;
    }

    public static void fillBannerValuesSafely(DashboardFragment dashboardFragment, JSONObject object) {
        // fillBannerValues may throw checked exceptions; they are rethrown unchecked so callers
        // need not declare them. In loadBorBanner such a throw is caught by the surrounding catch
        // and the banner is hidden.
        try {
            dashboardFragment.fillBannerValues(object);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static String getCspIdFor(DashboardFragment dashboardFragment, int i) {
        return dashboardFragment.getCspID(i);
    }

    public static String getCspPassFor(DashboardFragment dashboardFragment, int i) {
        return dashboardFragment.getCspPass(i);
    }

    public static int getSettlementOptionsFor(DashboardFragment dashboardFragment, int i) {
        return dashboardFragment.getSettlementOptions(i);
    }

    public static void refreshBorBanner(DashboardFragment dashboardFragment) {
        dashboardFragment.loadBorBanner();
    }

}
