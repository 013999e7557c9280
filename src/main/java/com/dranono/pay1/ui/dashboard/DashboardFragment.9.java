package com.dranono.pay1.ui.dashboard;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.model.DashboardItem;
import com.dranono.pay1.model.Pay1Product;
import com.dranono.pay1.model.Resource;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import unnamed.ot2;

/**
 * Home dashboard screen. It fills three product grids, the banner pager and the loan, daily
 * deposit, chit fund and Dhanak cards, and routes to products by id when asked through redirect()
 * or fragment arguments.
 */
public class DashboardFragment extends Fragment implements Injectable, DashboardIconAdaptor.OnDynamicActivity {

    private ProgressDialog progressDialog;
    private LinearLayout llAlert;
    private RecyclerView rvAlerts;
    private ImageView llDailyDeposit, llLoan, llChitFund;
    private CardView cvDailyDeposit, cvLoan, cvChitFund, cvDhanak;
    private ViewPager vpBanners;
    private DashboardIconAdaptor mPay1ProductAdaptor;
    private List<DashboardItem> mPay1Products;
    private DashboardIconAdaptor mPay1TopProductAdaptor;
    private List<DashboardItem> mPay1TopProducts;
    private DashboardIconAdaptor mTrendingProductAdaptor;
    private List<DashboardItem> mTrendingProducts;
    private ProgressBar progressBar;
    private TextView mMoreProduct;
    private View containerBorBanner;
    private TextView txtMarquee;
    private ImageView showHideHome;
    private TextView titleAlert;
    private Handler handler;

    private Context mContext;
    private LinearLayout meraFaydaItemsLayout;
    private TextView checkAll;
    Context context;
    int width;
    SplitInstallStateUpdatedListener listener;

    @ot2
    ViewModelProvider.Factory mViewModelFactory;

    MerchantApp application;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceStance) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    private BroadcastReceiver broadcastReceiver;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so the receiver does not outlive the view.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onPause() {
        MerchantApp.getSplitManagerInstance().registerListener(listener);
        super.onPause();
        // Removes pending posts of runnable so nothing runs against the screen while it is paused.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onResume() {
        // A new dialog is built on every resume. showDialog and hideDialog always act on the most
        // recent one.
        progressDialog = new ProgressDialog(getContext());
        MerchantApp.getSplitManagerInstance().registerListener(listener);
        super.onResume();
        loadBorBanner();

        HashMap<String, String> parametersKill = new HashMap<>();
        parametersKill.put("category", "activation");
        // The "login" source is tagged only on the first resume after login, because the flag is
        // reset to false just below.
        if (ApplicationPreference.with("clevertap").getBoolean("from_login", false))
            parametersKill.put("source_screen", "login");
        ApplicationPreference.with("clevertap").addBoolean("from_login", false).save();

        callAlertsForBanners();
        // The ViewModel is scoped to this fragment, so each resume gets the same instance rather
        // than a fresh one.
        final DashboardViewModel dashboardViewModel = ViewModelProviders.of(this, mViewModelFactory).get(DashboardViewModel.class);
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
        dashboardViewModel.getPay1ProductsDynamic(getContext()).observe(this, listResource -> onPay1ProductsDynamicChanged(listResource));
        // Observers tied to getViewLifecycleOwner are dropped when the view is destroyed. Those
        // tied to this fragment stay until the fragment itself is destroyed. onResume adds a new
        // set each time it runs.
        dashboardViewModel.getShowLoanOption(getContext()).observe(getViewLifecycleOwner(), verify_loan_flag -> onShowLoanOptionChanged(verify_loan_flag));
        dashboardViewModel.getShowDailyInvest(getContext()).observe(getViewLifecycleOwner(), verify_daily_flag -> onShowDailyInvestChanged(verify_daily_flag));

        dashboardViewModel.getShowSelfKycMessage(getContext()).observe(getViewLifecycleOwner(), show_self_kyc ->
                onShowSelfKycMessageChanged(dashboardViewModel, show_self_kyc));

        // A second observer is added only when the list holds exactly one item. It then gets the
        // same dynamic product data as the first observer.
        if (mPay1Products != null && mPay1Products.size() == 1) {
            dashboardViewModel.getPay1ProductsDynamic(getContext()).observe(this, listResource -> onPay1ProductsReloaded(listResource));
        }
        dashboardViewModel.getBaseDhanakUrl().observe(getViewLifecycleOwner(), stringResource -> onBaseDhanakUrlChanged(stringResource));

        // The cast assumes this fragment is always hosted by HomeActivity; any other host throws
        // ClassCastException.
        HomeActivity homeActivity = (HomeActivity) this.getActivity();
        String copartner = Pay1Library.getStringPreference("coPartnerData");
        homeActivity.setCopartenerLogo("Pay1", copartner);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.pay1);
        mContext = getActivity();
        handler = new Handler();
        this.rvAlerts = view.findViewById(R.id.rvAlerts);
        this.llAlert = view.findViewById(R.id.llAlert);
        this.meraFaydaItemsLayout = view.findViewById(R.id.meraFaydaItemsLayout);
        this.txtMarquee = view.findViewById(R.id.txtMarquee);
        this.vpBanners = view.findViewById(R.id.vpBanners);
        this.progressBar = view.findViewById(R.id.progressDynamic);

        // With 50 px side padding and clipping off, the edges of the neighbouring banners stay
        // visible. They are spaced 25 px from the current page.
        vpBanners.setClipToPadding(false);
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
        // The "more" link starts hidden.
        mMoreProduct.setVisibility(View.GONE);

        this.showHideHome.setOnClickListener(v -> onShowHideHomeClicked(v));

        saveLanguageAtServer();

        checkAll.setOnClickListener(view1 -> onCheckAllClicked(view1));

        // The lists are created before the adapters, and each adapter holds its list instance.
        // Changes made to these lists show up once the adapter is notified.
        mPay1Products = new ArrayList<>();
        mPay1TopProducts = new ArrayList<>();
        mTrendingProducts = new ArrayList<>();
        mPay1ProductAdaptor = new DashboardIconAdaptor(getActivity(), mPay1Products, this);
        mPay1TopProductAdaptor = new DashboardIconAdaptor(getActivity(), mPay1TopProducts, this);
        mTrendingProductAdaptor = new DashboardIconAdaptor(getActivity(), mTrendingProducts, this);

        ApplicationPreference.with(Constant.BBPS_SYNC_PREFERENCE).getBoolean("show_coupon", false);

        // Every grid uses the same 10 spacing so that the three sections line up.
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
        llChitFund.setOnClickListener(v -> onChitFundImageClicked(v));

        llDailyDeposit.setOnClickListener(v -> onDailyDepositImageClicked(v));

        cvChitFund.setOnClickListener(v -> onChitFundCardClicked(v));

        cvDailyDeposit.setOnClickListener(v -> onDailyDepositCardClicked(v));

        cvDhanak.setOnClickListener(v -> onDhanakCardClicked(v));

        cvLoan.setOnClickListener(v -> onLoanCardClicked(v));

        // getArguments() must not be null here. An empty loanId is skipped.
        if (getArguments().containsKey("loanId")) {
            if (!getArguments().getString("loanId").equals(""))
                checkLoanService("merchant_loan", getArguments().getString("loanId"));
        }

        if (getArguments().containsKey("serviceId")) {
            if (!getArguments().getString("serviceId").equalsIgnoreCase("")) {
                // A non-numeric serviceId, or any failure during lookup or launch, is swallowed
                // and the screen opens normally.
                try {
                    Pay1Product pay1Product = getPay1ProductFromId(Integer.parseInt(getArguments().getString("serviceId")));

                    // No product matches the id, so nothing is launched.
                    if (pay1Product != null) {

                        callDynamicActivity(pay1Product);
                    }
                } catch (Exception e) {
                }
            }
        }

        // Listens only for the local LOGIN_SUCCESS broadcast. It is unregistered in onDestroyView.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LoginActivity.LOGIN_SUCCESS);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, intentFilter);

    }

    public void redirect(String redirectType) {
        // Only Pay1Product entries are considered, and the negative ids pick which product handles
        // each redirect type. An unknown redirectType matches no case and does nothing.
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
                // This case does not check the id, so it runs once for every Pay1Product in the
                // list.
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
        // Flips the view to 180 degrees over 500 ms. rotate_Clockwise below returns it to 0.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f);
        rotateAnimator.setDuration(500); // Set the duration of the animation
        rotateAnimator.start();
    }

    public void rotate_Clockwise(View view) {
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 180f, 0f);
        rotateAnimator.setDuration(500); // Set the duration of the animation
        rotateAnimator.start();
    }

    public void showCompleteDaily2FADialog(Intent daily2FaIntent) {
        // The sheet cannot be dismissed by back or an outside tap. It closes only through the skip
        // or ok handlers.
        Dialog dialog = new BottomSheetDialog(requireContext());
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_daily_2fa_complete_now);
        dialog.setOnShowListener(di -> onDaily2FADialogShown(dialog, di));
        View btnSkip = dialog.findViewById(R.id.btnSkip);
        View btnOk = dialog.findViewById(R.id.btnOk);
        btnSkip.setOnClickListener(v -> onDaily2FASkipClicked(dialog, v));
        btnOk.setOnClickListener(v -> onDaily2FAOkClicked(daily2FaIntent, dialog, v));
        dialog.show();
    }

    public void showDialog(String msg, boolean show) {
        progressDialog.setMessage(msg);
        // The show argument decides whether the user can cancel the progress dialog.
        progressDialog.setCancelable(show);
        progressDialog.show();
    }

    public void hideDialog() {
        progressDialog.dismiss();

    }

    public Bitmap getThumbnail(Uri uri) throws FileNotFoundException, IOException {
        // The opened stream is not kept. The call still makes the method throw
        // FileNotFoundException early when the uri cannot be opened.
        getActivity().getContentResolver().openInputStream(uri);

        // This runs before the crop below, because the crop size is read from the width field.
        getScreenResolution(getActivity());
        Matrix matrix = new Matrix();
        matrix.preRotate(90);
        Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);

        // The crop starts at x=700, y=50 of the source and takes a region width*2 wide and 2350
        // tall, so it depends on the width field at the time of the call. For example, width 1080
        // gives a 2160 x 2350 region, which the 90 degree matrix turns into a bitmap about 2350
        // wide and 2160 tall. The source must be at least 700 + width*2 wide and 2400 tall, or
        // createBitmap throws IllegalArgumentException.
        Bitmap cropped = Bitmap.createBitmap(originalBitmap, 700, 50, width * 2, 2350, matrix, true);
        // The source bitmap is not used again after cropping, so its pixel memory is released
        // here.
        originalBitmap.recycle();
        return cropped;
    }

    Runnable runnable;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A null data intent throws here, and the exception is caught and logged below.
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

        context = getActivity();
        application = (MerchantApp) getActivity().getApplication();

    }

    private void loadAndLaunchModule(String moduleName, String className, int id) {
        launchActivity(id);
    }

    private void callAlerts() {
    }

    private void callAlertsForBanners() {
    }

}
