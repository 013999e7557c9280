/*
 * Holds direct references to the dashboard screen's views so callers do not repeat id lookups.
 * Either inflate overload builds the fragment_dashboard layout and hands its root to bind, or a
 * caller can call bind directly on a root it already has. bind resolves every required child by id
 * in a fixed order and only then calls the private constructor, so an instance exists only when
 * all of its views were found. The root must be a FrameLayout, and each public field keeps the
 * view found for its id for the life of the instance.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranono.pay1.R;
import com.dranono.pay1.utility.SupportFabView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; bind casts the view it receives to FrameLayout, so
   * this is the same object that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is set once by the constructor from the view bind found under the R.id
   * entry of the same name, and cannot be reassigned. None is null in a built instance, because
   * bind stops with an exception at the first absent id.
   */
  @NonNull
  public final WebView banner;

  @NonNull
  public final LinearLayout bkbActiveBanner;

  @NonNull
  public final ImageView bkbBannerBg;

  @NonNull
  public final TextView bkbBottomText;

  @NonNull
  public final TextView bkbFirstText;

  @NonNull
  public final TextView bkbLastText;

  /**
   * Typed as GifImageView from the droidsonroids gif library rather than a platform ImageView, so
   * the layout element for this id must be that class or a subclass; any other class fails with a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final GifImageView bkbLiveDot;

  @NonNull
  public final TextView bkbMiddleText;

  @NonNull
  public final TextView bkbTimerText;

  @NonNull
  public final TextView bkbTopText;

  @NonNull
  public final LinearLayout bkbWinnerBanner;

  @NonNull
  public final TextView bkbWinnerText;

  @NonNull
  public final CardView cardViewMeraFayda;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final LinearLayout containerBorBanner;

  @NonNull
  public final CardView cvChitFund;

  @NonNull
  public final CardView cvDailyDeposit;

  @NonNull
  public final CardView cvDhanak;

  @NonNull
  public final CardView cvLoan;

  /**
   * Typed as the app's own SupportFabView, so the layout must declare that class for this id; the
   * same cast rule as the other fields applies.
   */
  @NonNull
  public final SupportFabView fabSupport;

  @NonNull
  public final ImageView imgChitFund;

  @NonNull
  public final ImageView imgDailyDeposit;

  @NonNull
  public final ImageView imgDhanak;

  @NonNull
  public final ImageView imgLoan;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout meraFaydaItemsLayout;

  @NonNull
  public final TextView moreProduct;

  @NonNull
  public final CardView notificationContainer;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final RecyclerView pay1Product;

  @NonNull
  public final RelativeLayout pay1ProductContainer;

  @NonNull
  public final RecyclerView pay1TopProduct;

  @NonNull
  public final RelativeLayout pay1TopProductContainer;

  @NonNull
  public final ProgressBar progressDynamic;

  /**
   * A RelativeLayout, while rvAlerts just below is a RecyclerView; the names differ only by the
   * trailing s, so check the type before using either.
   */
  @NonNull
  public final RelativeLayout rvAlert;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final RelativeLayout rvTrending;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView showHideHome;

  @NonNull
  public final TextView titleAlert;

  @NonNull
  public final TextView titleProduct;

  @NonNull
  public final TextView titleTopProduct;

  @NonNull
  public final RecyclerView topProduct;

  @NonNull
  public final TextView txtMarquee;

  @NonNull
  public final TextView txtNew;

  /**
   * The last field and the last id bind checks; it matches the final constructor parameter and the
   * final argument in bind.
   */
  @NonNull
  public final ViewPager vpBanners;

  /**
   * Private, so bind is the only way to create an instance, which means every argument has already
   * been checked as non-null. The parameter order must match the argument list in bind exactly.
   * Many parameters share a type, such as the TextView and ImageView ones, so swapping two of them
   * would still compile but would wire fields to the wrong views.
   */
  private FragmentDashboardBinding(@NonNull FrameLayout rootView, @NonNull WebView banner,
      @NonNull LinearLayout bkbActiveBanner, @NonNull ImageView bkbBannerBg,
      @NonNull TextView bkbBottomText, @NonNull TextView bkbFirstText,
      @NonNull TextView bkbLastText, @NonNull GifImageView bkbLiveDot,
      @NonNull TextView bkbMiddleText, @NonNull TextView bkbTimerText,
      @NonNull TextView bkbTopText, @NonNull LinearLayout bkbWinnerBanner,
      @NonNull TextView bkbWinnerText, @NonNull CardView cardViewMeraFayda,
      @NonNull TextView checkAll, @NonNull LinearLayout containerBorBanner,
      @NonNull CardView cvChitFund, @NonNull CardView cvDailyDeposit, @NonNull CardView cvDhanak,
      @NonNull CardView cvLoan, @NonNull SupportFabView fabSupport, @NonNull ImageView imgChitFund,
      @NonNull ImageView imgDailyDeposit, @NonNull ImageView imgDhanak, @NonNull ImageView imgLoan,
      @NonNull LinearLayout llAlert, @NonNull LinearLayout meraFaydaItemsLayout,
      @NonNull TextView moreProduct, @NonNull CardView notificationContainer,
      @NonNull TextView notificationText, @NonNull RecyclerView pay1Product,
      @NonNull RelativeLayout pay1ProductContainer, @NonNull RecyclerView pay1TopProduct,
      @NonNull RelativeLayout pay1TopProductContainer, @NonNull ProgressBar progressDynamic,
      @NonNull RelativeLayout rvAlert, @NonNull RecyclerView rvAlerts,
      @NonNull RelativeLayout rvTrending, @NonNull ScrollView scrollView,
      @NonNull ImageView showHideHome, @NonNull TextView titleAlert,
      @NonNull TextView titleProduct, @NonNull TextView titleTopProduct,
      @NonNull RecyclerView topProduct, @NonNull TextView txtMarquee, @NonNull TextView txtNew,
      @NonNull ViewPager vpBanners) {
    this.rootView = rootView;
    this.banner = banner;
    this.bkbActiveBanner = bkbActiveBanner;
    this.bkbBannerBg = bkbBannerBg;
    this.bkbBottomText = bkbBottomText;
    this.bkbFirstText = bkbFirstText;
    this.bkbLastText = bkbLastText;
    this.bkbLiveDot = bkbLiveDot;
    this.bkbMiddleText = bkbMiddleText;
    this.bkbTimerText = bkbTimerText;
    this.bkbTopText = bkbTopText;
    this.bkbWinnerBanner = bkbWinnerBanner;
    this.bkbWinnerText = bkbWinnerText;
    this.cardViewMeraFayda = cardViewMeraFayda;
    this.checkAll = checkAll;
    this.containerBorBanner = containerBorBanner;
    this.cvChitFund = cvChitFund;
    this.cvDailyDeposit = cvDailyDeposit;
    this.cvDhanak = cvDhanak;
    this.cvLoan = cvLoan;
    this.fabSupport = fabSupport;
    this.imgChitFund = imgChitFund;
    this.imgDailyDeposit = imgDailyDeposit;
    this.imgDhanak = imgDhanak;
    this.imgLoan = imgLoan;
    this.llAlert = llAlert;
    this.meraFaydaItemsLayout = meraFaydaItemsLayout;
    this.moreProduct = moreProduct;
    this.notificationContainer = notificationContainer;
    this.notificationText = notificationText;
    this.pay1Product = pay1Product;
    this.pay1ProductContainer = pay1ProductContainer;
    this.pay1TopProduct = pay1TopProduct;
    this.pay1TopProductContainer = pay1TopProductContainer;
    this.progressDynamic = progressDynamic;
    this.rvAlert = rvAlert;
    this.rvAlerts = rvAlerts;
    this.rvTrending = rvTrending;
    this.scrollView = scrollView;
    this.showHideHome = showHideHome;
    this.titleAlert = titleAlert;
    this.titleProduct = titleProduct;
    this.titleTopProduct = titleTopProduct;
    this.topProduct = topProduct;
    this.txtMarquee = txtMarquee;
    this.txtNew = txtNew;
    this.vpBanners = vpBanners;
  }

  /**
   * The override narrows the ViewBinding return type from View to FrameLayout, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_dashboard and then binds it. The parent goes to the inflater only so that
   * the root's layout params are created for that parent's type; the inflater never attaches, and
   * attaching is done by hand below. When attachToParent is true, parent must be non-null, or the
   * addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Because the view is added before bind runs, a missing-view failure in bind still leaves the
    // inflated root attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing root. Every id must be found among rootView's descendants,
   * and each view found must have its declared type. The root itself must be a FrameLayout, or the
   * cast in the return statement throws a ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stands in for nested ifs. Each step stores its id in id before the lookup,
    // so any break leaves id naming the view that was missing, and the code after the block runs
    // only on that failure path. Lookups stop at the first absent id, so only the earliest missing
    // view in this order is reported. For example, if banner and vpBanners are both absent, the
    // message names banner.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns null instead of throwing when no descendant has this id, which
      // is why the null check below is the failure signal.
      WebView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bkbActiveBanner;
      LinearLayout bkbActiveBanner = ViewBindings.findChildViewById(rootView, id);
      if (bkbActiveBanner == null) {
        break missingId;
      }

      id = R.id.bkbBannerBg;
      ImageView bkbBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (bkbBannerBg == null) {
        break missingId;
      }

      id = R.id.bkbBottomText;
      TextView bkbBottomText = ViewBindings.findChildViewById(rootView, id);
      if (bkbBottomText == null) {
        break missingId;
      }

      id = R.id.bkbFirstText;
      TextView bkbFirstText = ViewBindings.findChildViewById(rootView, id);
      if (bkbFirstText == null) {
        break missingId;
      }

      id = R.id.bkbLastText;
      TextView bkbLastText = ViewBindings.findChildViewById(rootView, id);
      if (bkbLastText == null) {
        break missingId;
      }

      id = R.id.bkbLiveDot;
      GifImageView bkbLiveDot = ViewBindings.findChildViewById(rootView, id);
      if (bkbLiveDot == null) {
        break missingId;
      }

      id = R.id.bkbMiddleText;
      TextView bkbMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (bkbMiddleText == null) {
        break missingId;
      }

      id = R.id.bkbTimerText;
      TextView bkbTimerText = ViewBindings.findChildViewById(rootView, id);
      if (bkbTimerText == null) {
        break missingId;
      }

      id = R.id.bkbTopText;
      TextView bkbTopText = ViewBindings.findChildViewById(rootView, id);
      if (bkbTopText == null) {
        break missingId;
      }

      id = R.id.bkbWinnerBanner;
      LinearLayout bkbWinnerBanner = ViewBindings.findChildViewById(rootView, id);
      if (bkbWinnerBanner == null) {
        break missingId;
      }

      id = R.id.bkbWinnerText;
      TextView bkbWinnerText = ViewBindings.findChildViewById(rootView, id);
      if (bkbWinnerText == null) {
        break missingId;
      }

      id = R.id.cardViewMeraFayda;
      CardView cardViewMeraFayda = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMeraFayda == null) {
        break missingId;
      }

      id = R.id.checkAll;
      TextView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.containerBorBanner;
      LinearLayout containerBorBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerBorBanner == null) {
        break missingId;
      }

      id = R.id.cvChitFund;
      CardView cvChitFund = ViewBindings.findChildViewById(rootView, id);
      if (cvChitFund == null) {
        break missingId;
      }

      id = R.id.cvDailyDeposit;
      CardView cvDailyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (cvDailyDeposit == null) {
        break missingId;
      }

      id = R.id.cvDhanak;
      CardView cvDhanak = ViewBindings.findChildViewById(rootView, id);
      if (cvDhanak == null) {
        break missingId;
      }

      id = R.id.cvLoan;
      CardView cvLoan = ViewBindings.findChildViewById(rootView, id);
      if (cvLoan == null) {
        break missingId;
      }

      id = R.id.fabSupport;
      SupportFabView fabSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.imgChitFund;
      ImageView imgChitFund = ViewBindings.findChildViewById(rootView, id);
      if (imgChitFund == null) {
        break missingId;
      }

      id = R.id.imgDailyDeposit;
      ImageView imgDailyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imgDailyDeposit == null) {
        break missingId;
      }

      id = R.id.imgDhanak;
      ImageView imgDhanak = ViewBindings.findChildViewById(rootView, id);
      if (imgDhanak == null) {
        break missingId;
      }

      id = R.id.imgLoan;
      ImageView imgLoan = ViewBindings.findChildViewById(rootView, id);
      if (imgLoan == null) {
        break missingId;
      }

      id = R.id.llAlert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.meraFaydaItemsLayout;
      LinearLayout meraFaydaItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (meraFaydaItemsLayout == null) {
        break missingId;
      }

      id = R.id.moreProduct;
      TextView moreProduct = ViewBindings.findChildViewById(rootView, id);
      if (moreProduct == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      CardView notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notificationText;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.pay1Product;
      RecyclerView pay1Product = ViewBindings.findChildViewById(rootView, id);
      if (pay1Product == null) {
        break missingId;
      }

      id = R.id.pay1ProductContainer;
      RelativeLayout pay1ProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (pay1ProductContainer == null) {
        break missingId;
      }

      id = R.id.pay1TopProduct;
      RecyclerView pay1TopProduct = ViewBindings.findChildViewById(rootView, id);
      if (pay1TopProduct == null) {
        break missingId;
      }

      id = R.id.pay1TopProductContainer;
      RelativeLayout pay1TopProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (pay1TopProductContainer == null) {
        break missingId;
      }

      id = R.id.progressDynamic;
      ProgressBar progressDynamic = ViewBindings.findChildViewById(rootView, id);
      if (progressDynamic == null) {
        break missingId;
      }

      id = R.id.rvAlert;
      RelativeLayout rvAlert = ViewBindings.findChildViewById(rootView, id);
      if (rvAlert == null) {
        break missingId;
      }

      id = R.id.rvAlerts;
      RecyclerView rvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvAlerts == null) {
        break missingId;
      }

      id = R.id.rvTrending;
      RelativeLayout rvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showHideHome;
      ImageView showHideHome = ViewBindings.findChildViewById(rootView, id);
      if (showHideHome == null) {
        break missingId;
      }

      id = R.id.titleAlert;
      TextView titleAlert = ViewBindings.findChildViewById(rootView, id);
      if (titleAlert == null) {
        break missingId;
      }

      id = R.id.titleProduct;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      id = R.id.titleTopProduct;
      TextView titleTopProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleTopProduct == null) {
        break missingId;
      }

      id = R.id.topProduct;
      RecyclerView topProduct = ViewBindings.findChildViewById(rootView, id);
      if (topProduct == null) {
        break missingId;
      }

      id = R.id.txtMarquee;
      TextView txtMarquee = ViewBindings.findChildViewById(rootView, id);
      if (txtMarquee == null) {
        break missingId;
      }

      id = R.id.txtNew;
      TextView txtNew = ViewBindings.findChildViewById(rootView, id);
      if (txtNew == null) {
        break missingId;
      }

      // Last lookup. A new required view needs a block like this one, plus a field, a constructor
      // parameter and an argument in the return below, each in the matching position.
      id = R.id.vpBanners;
      ViewPager vpBanners = ViewBindings.findChildViewById(rootView, id);
      if (vpBanners == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView is first checked here, so a
      // non-FrameLayout root fails with a ClassCastException rather than the missing-id message.
      return new FragmentDashboardBinding((FrameLayout) rootView, banner, bkbActiveBanner,
          bkbBannerBg, bkbBottomText, bkbFirstText, bkbLastText, bkbLiveDot, bkbMiddleText,
          bkbTimerText, bkbTopText, bkbWinnerBanner, bkbWinnerText, cardViewMeraFayda, checkAll,
          containerBorBanner, cvChitFund, cvDailyDeposit, cvDhanak, cvLoan, fabSupport, imgChitFund,
          imgDailyDeposit, imgDhanak, imgLoan, llAlert, meraFaydaItemsLayout, moreProduct,
          notificationContainer, notificationText, pay1Product, pay1ProductContainer, pay1TopProduct,
          pay1TopProductContainer, progressDynamic, rvAlert, rvAlerts, rvTrending, scrollView,
          showHideHome, titleAlert, titleProduct, titleTopProduct, topProduct, txtMarquee, txtNew,
          vpBanners);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message shows the package, then :id/, then an entry name such as banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the method's @NonNull contract, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
