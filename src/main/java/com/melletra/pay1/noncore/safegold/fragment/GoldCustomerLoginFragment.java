/*
 * Shows a customer login screen with an auto-advancing image slider and sends a login request once
 * the mobile field holds ten characters. The login reply decides what happens next. On success an
 * OTP dialog opens, and its submit fetches dashboard data and starts the dashboard activity. A
 * reply with code 2 opens registration with the typed number, and any other reply shows the server
 * message. The host activity, cast in onCreate, shows the progress dialog before each request and
 * hides it in every callback branch, while currentPage is shared by the timer runnable and the
 * page-change listener.
 */
package com.melletra.pay1.noncore.safegold.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.activity.GoldCustomerDashboardActivity;
import com.melletra.pay1.noncore.safegold.activity.GoldCustomerRegistrationActivity;
import com.melletra.pay1.noncore.safegold.activity.GoldMainActivity;
import com.melletra.pay1.noncore.safegold.adapter.GoldImageSliderAdapter;
import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.entity.CustomerLogin;
import com.melletra.pay1.noncore.safegold.entity.DashboardData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldCustomerLoginFragment extends Fragment {

    /**
     * Cast from getActivity() in onCreate, so the fragment must be hosted by GoldMainActivity or
     * the cast throws ClassCastException. It supplies the title, the progress dialog and the
     * fragment manager for the OTP dialog.
     */
    private GoldMainActivity activity;
    protected EditText mobileNumber;
    /**
     * Index the slider will select next. Both the timer runnable and onPageSelected write it, so
     * after a manual swipe the auto-advance continues from the swiped-to page.
     */
    private int currentPage = 0;
    /**
     * Drawables shown by the slider. With a single entry every tick selects page 0 again.
     */
    private static final Integer[] IMAGES = {R.drawable.safegold_intro};
    protected ViewPager viewpager;
    protected TabLayout tabLayout;

    /**
     * A Timer thread fires every 2000 ms after a first 2000 ms delay and only posts the runnable
     * to the Handler, so the ViewPager is changed on the thread that built the Handler. The
     * runnable wraps currentPage to 0 when it equals IMAGES.length, then selects it and
     * post-increments: with one image it selects 0 and becomes 1, and the next tick wraps it back
     * to 0.
     */
    private void autoStartPager() {
        final Handler handler = new Handler();

        final Runnable update = () -> {
            if (currentPage == IMAGES.length) {
                currentPage = 0;
            }
            viewpager.setCurrentItem(currentPage++, true);
        };

        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 2000, 2000);
    }

    public static GoldCustomerLoginFragment getInstance() {
        return new GoldCustomerLoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast before any view or callback exists, so every later callback can use activity.
        activity = (GoldMainActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_customer_login, container, false);
        mobileNumber = (EditText) view.findViewById(R.id.mobileNumber);
        viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        // With autoRefresh true the tabs follow the pager's adapter, which is attached later in
        // onViewCreated.
        tabLayout.setupWithViewPager(viewpager, true);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the title comes back when the user returns from the registration
        // or dashboard screens.
        activity.setTitle("Customer Login");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ArrayList<Integer> imageList = new ArrayList<>(Arrays.asList(IMAGES));
        viewpager.setAdapter(new GoldImageSliderAdapter(getContext(), imageList));

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int pos) {
            }
        });

        // Started only after the adapter is set, so the first setCurrentItem has pages to select.
        autoStartPager();

        mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on every edit, and only the length is checked. Each time the text becomes
                // exactly 10 characters a new login request goes out, for example when the user
                // deletes a character and types it again.
                if (s.length() == 10) {
                    activity.showDialog(getString(R.string.please_wait), false);
                    Map map = new HashMap<String, String>();
                    map.put("user_id", Pay1Library.getUserId());
                    map.put("mobile_no", mobileNumber.getText().toString());
                    // vendor_id and login_typ are fixed at "1". onResend builds the same four
                    // fields.
                    map.put("vendor_id", "1");
                    map.put("login_typ", "1");

                    // Asynchronous; the reply is handled by loginCallback below.
                    GoldService.getGoldService(getContext()).customerLogin(map).enqueue(loginCallback);
                }
            }
        });
    }

    /**
     * Body is checked for null first because Retrofit gives a null body for a non-2xx status, and
     * that case gets the generic error dialog. Success requires both a 2xx status and isSuccess().
     */
    Callback<CustomerLogin> loginCallback = new Callback<CustomerLogin>() {
        @Override
        public void onFailure(Call<CustomerLogin> call, Throwable t) {
            activity.hideDialog();
            UIUtility.showErrorDialgo(getContext(), "Network Error", "No internet connection");
        }

        @Override
        public void onResponse(Call<CustomerLogin> call, Response<CustomerLogin> response) {
            activity.hideDialog();
            CustomerLogin customerLogin = response.body();
            if (customerLogin == null) {
                UIUtility.showErrorDialgo(getContext());
            } else if (response.isSuccessful() && customerLogin.isSuccess()) {

                activity.hideDialog();
                // The listener captures customerLogin, so each OTP submit uses the customer id
                // from this login reply, even after a resend.
                GoldOtpDialog dialog = GoldOtpDialog.getInstance("Enter OTP", "To start buying gold through Safegold, please enter given OTP below.", false);
                dialog.setListener(new GoldOtpDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit(String otp) {
                        activity.showDialog(getString(R.string.please_wait), false);
                        Map map = new HashMap<String, String>();
                        map.put("customer_id", "" + customerLogin.getData().getId());
                        map.put("otp", otp);
                        map.put("login_typ", "1");
                        // Only a successful dashboard reply passes its data to the dashboard
                        // activity and dismisses the OTP dialog. On any other reply the dialog
                        // stays open so the user can enter the OTP again.
                        GoldService.getGoldService(getContext()).dashboard(map).enqueue(new Callback<DashboardData>() {
                            @Override
                            public void onFailure(Call<DashboardData> call, Throwable t) {
                                activity.hideDialog();
                                UIUtility.showErrorDialgo(getContext(), "Network Error", "No internet connection");
                            }

                            @Override
                            public void onResponse(Call<DashboardData> call, Response<DashboardData> response) {
                                activity.hideDialog();
                                if (response.body() == null) {
                                    UIUtility.showErrorDialgo(getContext());
                                } else if (response.isSuccessful() && response.body().isSuccess()) {
                                    Intent intent = new Intent(getActivity(), GoldCustomerDashboardActivity.class);
                                    intent.putExtra("data", response.body().getData());
                                    startActivity(intent);
                                    dialog.dismiss();
                                    activity.hideDialog();
                                } else {
                                    UIUtility.showErrorDialgo(getContext(), "Error", response.body().getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onResend() {
                        activity.showDialog(getString(R.string.please_wait), false);
                        Map map = new HashMap<String, String>();
                        map.put("user_id", Pay1Library.getUserId());
                        map.put("mobile_no", mobileNumber.getText().toString());
                        map.put("vendor_id", "1");
                        map.put("login_typ", "1");
                        GoldService.getGoldService(getContext()).customerLogin(map).enqueue(new Callback<CustomerLogin>() {
                            @Override
                            public void onFailure(Call<CustomerLogin> call, Throwable t) {
                                activity.hideDialog();
                                UIUtility.showErrorDialgo(getContext(), "Network Error", "No internet connection");
                            }

                            @Override
                            public void onResponse(Call<CustomerLogin> call, Response<CustomerLogin> response) {
                                activity.hideDialog();
                                if (response.body() == null) {
                                    UIUtility.showErrorDialgo(getContext());
                                } else if (response.isSuccessful() && response.body().isSuccess()) {
                                    Toast.makeText(getActivity(), "Otp Sent", Toast.LENGTH_LONG).show();
                                } else {
                                    UIUtility.showErrorDialgo(getContext(), "Error", response.body().getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                // Shown through the activity's fragment manager with a null tag.
                dialog.show(activity.getSupportFragmentManager(), null);
            } else if (customerLogin.getCode() == 2) {
                Intent intent = new Intent(getContext(), GoldCustomerRegistrationActivity.class);
                intent.putExtra("mobile", mobileNumber.getText().toString());
                startActivity(intent);
            } else {
                UIUtility.showErrorDialgo(getContext(), "Error", customerLogin.getMessage());
            }
        }
    };
}
