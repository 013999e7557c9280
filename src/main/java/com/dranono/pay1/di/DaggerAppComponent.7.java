package com.dranono.pay1.di;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.db.AppDatabase;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;
import com.dranono.pay1.ui.bbps.ProductActivity;
import com.dranono.pay1.ui.bbps.ProductActivity_MembersInjector;
import com.dranono.pay1.ui.complaint.ComplaintRegistrationFragment;
import com.dranono.pay1.ui.complaint.ComplaintRegistrationFragment_MembersInjector;
import com.dranono.pay1.ui.complaint.ComplaintTabFragment;
import com.dranono.pay1.ui.complaint.ComplaintTrackingFragment;
import com.dranono.pay1.ui.complaint.ComplaintTrackingFragment_MembersInjector;
import com.dranono.pay1.ui.complaint.StatusFragment;
import com.dranono.pay1.ui.complaint.StatusFragment_MembersInjector;
import com.dranono.pay1.ui.complaint.TransactionFragment;
import com.dranono.pay1.ui.complaint.TransactionFragment_MembersInjector;
import com.dranono.pay1.ui.dashboard.DashboardFragment;
import com.dranono.pay1.ui.dashboard.DashboardFragment_MembersInjector;
import com.dranono.pay1.ui.report.DiscountFragment;
import com.dranono.pay1.ui.report.DiscountFragment_MembersInjector;
import com.dranono.pay1.ui.report.DiscountStructureActivity;
import com.dranono.pay1.ui.report.DiscountStructureActivity_MembersInjector;
import com.dranono.pay1.ui.topup.RequestTopupActivity;
import com.dranono.pay1.ui.topup.RequestTopupActivity_MembersInjector;
import unnamed.ComplaintTrackingFragmentSubcomponentImplMarker;
import unnamed.ComplaintRegistrationFragmentSubcomponentImplMarker;
import unnamed.ComplaintRegistrationFragmentSubcomponentBuilderMarker;
import unnamed.ComplaintTrackingFragmentSubcomponentBuilderMarker;
import unnamed.StatusFragmentSubcomponentImplMarker;
import unnamed.StatusFragmentSubcomponentBuilderMarker;
import unnamed.DiscountFragmentSubcomponentImplMarker;
import unnamed.DiscountFragmentSubcomponentBuilderMarker;
import unnamed.ComplaintTabFragmentSubcomponentImplMarker;
import unnamed.ComplaintTabFragmentSubcomponentBuilderMarker;
import unnamed.TransactionFragmentSubcomponentImplMarker;
import unnamed.TransactionFragmentSubcomponentBuilderMarker;
import unnamed.DashboardFragmentSubcomponentImplMarker;
import unnamed.DashboardFragmentSubcomponentBuilderMarker;
import unnamed.DiscountStructureActivitySubcomponentBuilderMarker;
import unnamed.RequestTopupActivitySubcomponentBuilderMarker;
import unnamed.RequestTopupActivitySubcomponentImplMarker;
import unnamed.ProductActivitySubcomponentImplMarker;
import unnamed.BuilderMarker;
import unnamed.Factory;
import unnamed.Preconditions;

// This file is an excerpt of the DaggerAppComponent class. It holds the nested builders and
// subcomponent implementations that inject the DI graph into the discount, complaint, status,
// transaction, dashboard, top-up and product activities and fragments.
// Members used here and declared elsewhere in the class:
//   public DaggerAppComponent(AppModule module, Application application, DaggerAppComponentMarker marker)
//   public static Factory getViewModelFactoryProvider(DaggerAppComponent component)
//   public static Factory getProvideDbProvider(DaggerAppComponent component)
//   public static Factory getProvideGithubServiceProvider(DaggerAppComponent component)
//   private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment()
public final class DaggerAppComponent implements AppComponent {

  /**
   * Root builder. An application must be supplied before build(); the module is optional and falls
   * back to a default instance.
   */
  public static final class Builder implements AppComponent.Builder {
    private AppModule appModule;
    private Application application;

    /**
     * The marker argument is ignored; it only gives a public entry to the private constructor.
     */
    public Builder(BuilderMarker marker) {
      this();
    }

    @Override
    public AppComponent build() {
      // A module left unset is created here, so callers only need to pass one when they want to
      // replace its bindings.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Fails fast when application(...) was never called, instead of building a graph whose
      // application binding is null.
      Preconditions.requireInstance(application, Application.class);
      return new DaggerAppComponent(appModule, application, null);
    }

    private Builder() {
    }

    @Override
    public DaggerAppComponent.Builder application(final Application application) {
      // Null is rejected at set time, so a later build() cannot see a null application once this
      // call succeeded.
      this.application = Preconditions.nonNull(application);
      return this;
    }
  }

  /**
   * Builds the fragment builder providers once per activity subcomponent; fragment injectors
   * inside it call the outer component's providers through DaggerAppComponent.this, so every
   * service they receive comes from the same root graph as the activity.
   */
  public final class DiscountStructureActivitySubcomponentImpl implements ActivityModule_DiscountStructureActivity.DiscountStructureActivitySubcomponent {
    private Factory<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder> complaintRegistrationFragmentSubcomponentBuilderProvider;
    private Factory<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder> complaintTabFragmentSubcomponentBuilderProvider;
    private Factory<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder> complaintTrackingFragmentSubcomponentBuilderProvider;
    private Factory<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;
    private Factory<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder> discountFragmentSubcomponentBuilderProvider;
    private Factory<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;
    private Factory<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;

    /**
     * The seed activity is accepted but not stored or read here; each provider only hands out a
     * fresh fragment builder. Every get() call returns a new builder, so a builder is never shared
     * between two fragment instances.
     */
    private void initialize(final DiscountStructureActivity seedInstance) {
      this.dashboardFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder get() {
          return new DashboardFragmentSubcomponentBuilder(null);
        }
      };
      this.transactionFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder get() {
          return new TransactionFragmentSubcomponentBuilder(null);
        }
      };
      this.complaintTabFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder get() {
          return new ComplaintTabFragmentSubcomponentBuilder(null);
        }
      };
      this.discountFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder get() {
          return new DiscountFragmentSubcomponentBuilder(null);
        }
      };
      this.statusFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder get() {
          return new StatusFragmentSubcomponentBuilder(null);
        }
      };
      this.complaintTrackingFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder get() {
          return new ComplaintTrackingFragmentSubcomponentBuilder(null);
        }
      };
      this.complaintRegistrationFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder get(
            ) {
          return new ComplaintRegistrationFragmentSubcomponentBuilder(null);
        }
      };
    }

    @CanIgnoreReturnValue
    private DiscountStructureActivity injectDiscountStructureActivity(
        final DiscountStructureActivity instance) {
      // The merchant service provider is asked twice, once for the base activity field and once
      // for the activity's own field. Whether both fields hold the same object depends on that
      // provider's scope, not on this method.
      BaseActivity_MembersInjector.injectService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
      // The fragment dispatching injector is set on the activity so fragments attached to it can
      // find their own subcomponents; without it those fragments would reach injection with no
      // injector to dispatch to.
      DiscountStructureActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DiscountStructureActivity_MembersInjector.injectMerchantService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
      return instance;
    }

    private DiscountStructureActivitySubcomponentImpl(
        DiscountStructureActivity seedInstance) {
      initialize(seedInstance);
    }

    @Override
    public void inject(final DiscountStructureActivity arg0) {
      injectDiscountStructureActivity(arg0);
    }

    /**
     * Injects a complaint registration fragment with the merchant service from the root graph. The
     * seed fragment is not kept; injection acts only on the instance passed to inject().
     */
    public final class ComplaintRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent {
      public ComplaintRegistrationFragmentSubcomponentImpl(ComplaintRegistrationFragment fragment,
          ComplaintRegistrationFragmentSubcomponentImplMarker marker) {
        this(fragment);
      }

      @CanIgnoreReturnValue
      private ComplaintRegistrationFragment injectComplaintRegistrationFragment(
          final ComplaintRegistrationFragment instance) {
        ComplaintRegistrationFragment_MembersInjector.injectService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
        return instance;
      }

      private ComplaintRegistrationFragmentSubcomponentImpl(ComplaintRegistrationFragment seedInstance) {
      }

      @Override
      public void inject(final ComplaintRegistrationFragment arg0) {
        injectComplaintRegistrationFragment(arg0);
      }
    }

    /**
     * Collects the fragment to inject. build() throws when seedInstance was never called, and
     * seedInstance rejects null, so build() only succeeds with a non-null fragment.
     */
    public final class ComplaintRegistrationFragmentSubcomponentBuilder extends FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder {
      private ComplaintRegistrationFragment seedInstance;

      public ComplaintRegistrationFragmentSubcomponentBuilder(
          ComplaintRegistrationFragmentSubcomponentBuilderMarker marker) {
        this();
      }

      private ComplaintRegistrationFragmentSubcomponentBuilder() {
      }

      @Override
      public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent build() {
        // Throws when no fragment was seeded rather than building a subcomponent with nothing to
        // inject.
        Preconditions.requireInstance(seedInstance, ComplaintRegistrationFragment.class);
        // The null marker is accepted because the marker constructor ignores it and only forwards
        // the fragment.
        return new ComplaintRegistrationFragmentSubcomponentImpl(seedInstance, null);
      }

      @Override
      public void seedInstance(final ComplaintRegistrationFragment arg0) {
        this.seedInstance = Preconditions.nonNull(arg0);
      }
    }

    /**
     * Same pattern as the registration fragment: one merchant service field is set and the seed
     * fragment is not retained.
     */
    public final class ComplaintTrackingFragmentSubcomponentImpl implements FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent {
      public ComplaintTrackingFragmentSubcomponentImpl(ComplaintTrackingFragment fragment,
          ComplaintTrackingFragmentSubcomponentImplMarker marker) {
        this(fragment);
      }

      @CanIgnoreReturnValue
      private ComplaintTrackingFragment injectComplaintTrackingFragment(
          final ComplaintTrackingFragment instance) {
        ComplaintTrackingFragment_MembersInjector.injectService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
        return instance;
      }

      private ComplaintTrackingFragmentSubcomponentImpl(ComplaintTrackingFragment seedInstance) {
      }

      @Override
      public void inject(final ComplaintTrackingFragment arg0) {
        injectComplaintTrackingFragment(arg0);
      }
    }

    /**
     * build() requires a prior seedInstance call with a non-null fragment, otherwise it throws.
     */
    public final class ComplaintTrackingFragmentSubcomponentBuilder extends FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder {
      private ComplaintTrackingFragment seedInstance;

      public ComplaintTrackingFragmentSubcomponentBuilder(
          ComplaintTrackingFragmentSubcomponentBuilderMarker marker) {
        this();
      }

      private ComplaintTrackingFragmentSubcomponentBuilder() {
      }

      @Override
      public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent build() {
        Preconditions.requireInstance(seedInstance, ComplaintTrackingFragment.class);
        return new ComplaintTrackingFragmentSubcomponentImpl(seedInstance, null);
      }

      @Override
      public void seedInstance(final ComplaintTrackingFragment arg0) {
        this.seedInstance = Preconditions.nonNull(arg0);
      }
    }

    /**
     * Sets only the service field on the status fragment from the root merchant service provider.
     */
    public final class StatusFragmentSubcomponentImpl implements FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent {
      public StatusFragmentSubcomponentImpl(StatusFragment fragment,
          StatusFragmentSubcomponentImplMarker marker) {
        this(fragment);
      }

      @CanIgnoreReturnValue
      private StatusFragment injectStatusFragment(final StatusFragment instance) {
        StatusFragment_MembersInjector.injectService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
        return instance;
      }

      private StatusFragmentSubcomponentImpl(StatusFragment seedInstance) {
      }

      @Override
      public void inject(final StatusFragment arg0) {
        injectStatusFragment(arg0);
      }
    }

    /**
     * The seed must be set with a non-null fragment before build(); a second seedInstance call
     * replaces the first.
     */
    public final class StatusFragmentSubcomponentBuilder extends FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder {
      private StatusFragment seedInstance;

      public StatusFragmentSubcomponentBuilder(StatusFragmentSubcomponentBuilderMarker marker) {
        this();
      }

      private StatusFragmentSubcomponentBuilder() {
      }

      @Override
      public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent build() {
        Preconditions.requireInstance(seedInstance, StatusFragment.class);
        return new StatusFragmentSubcomponentImpl(seedInstance, null);
      }

      @Override
      public void seedInstance(final StatusFragment arg0) {
        this.seedInstance = Preconditions.nonNull(arg0);
      }
    }

    /**
     * Sets the discount fragment's merchant service field; the provider is asked on each
     * injection.
     */
    public final class DiscountFragmentSubcomponentImpl implements FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent {
      public DiscountFragmentSubcomponentImpl(DiscountFragment fragment,
          DiscountFragmentSubcomponentImplMarker marker) {
        this(fragment);
      }

      @CanIgnoreReturnValue
      private DiscountFragment injectDiscountFragment(final DiscountFragment instance) {
        DiscountFragment_MembersInjector.injectMerchantService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
        return instance;
      }

      private DiscountFragmentSubcomponentImpl(DiscountFragment seedInstance) {
      }

      @Override
      public void inject(final DiscountFragment arg0) {
        injectDiscountFragment(arg0);
      }
    }

    /**
     * build() throws when no fragment was seeded; seedInstance rejects null.
     */
    public final class DiscountFragmentSubcomponentBuilder extends FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder {
      private DiscountFragment seedInstance;

      public DiscountFragmentSubcomponentBuilder(DiscountFragmentSubcomponentBuilderMarker marker) {
        this();
      }

      private DiscountFragmentSubcomponentBuilder() {
      }

      @Override
      public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent build() {
        Preconditions.requireInstance(seedInstance, DiscountFragment.class);
        return new DiscountFragmentSubcomponentImpl(seedInstance, null);
      }

      @Override
      public void seedInstance(final DiscountFragment arg0) {
        this.seedInstance = Preconditions.nonNull(arg0);
      }
    }

    /**
     * inject() sets nothing on the tab fragment, so a tab fragment injected through this
     * subcomponent keeps whatever its fields already held.
     */
    public final class ComplaintTabFragmentSubcomponentImpl implements FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent {
      public ComplaintTabFragmentSubcomponentImpl(ComplaintTabFragment fragment,
          ComplaintTabFragmentSubcomponentImplMarker marker) {
        this(fragment);
      }

      @Override
      public void inject(final ComplaintTabFragment arg0) {
      }

      private ComplaintTabFragmentSubcomponentImpl(ComplaintTabFragment seedInstance) {
      }
    }

    /**
     * Seeding is still required even though the subcomponent injects no fields; build() throws
     * without it.
     */
    public final class ComplaintTabFragmentSubcomponentBuilder extends FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder {
      private ComplaintTabFragment seedInstance;

      public ComplaintTabFragmentSubcomponentBuilder(
          ComplaintTabFragmentSubcomponentBuilderMarker marker) {
        this();
      }

      private ComplaintTabFragmentSubcomponentBuilder() {
      }

      @Override
      public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent build() {
        Preconditions.requireInstance(seedInstance, ComplaintTabFragment.class);
        return new ComplaintTabFragmentSubcomponentImpl(seedInstance, null);
      }

      @Override
      public void seedInstance(final ComplaintTabFragment arg0) {
        this.seedInstance = Preconditions.nonNull(arg0);
      }
    }

    /**
     * Sets the transaction fragment's merchant service field from the root provider on every
     * inject call.
     */
    public final class TransactionFragmentSubcomponentImpl implements FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent {
      public TransactionFragmentSubcomponentImpl(TransactionFragment fragment,
          TransactionFragmentSubcomponentImplMarker marker) {
        this(fragment);
      }

      @CanIgnoreReturnValue
      private TransactionFragment injectTransactionFragment(final TransactionFragment instance) {
        TransactionFragment_MembersInjector.injectMerchantService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
        return instance;
      }

      private TransactionFragmentSubcomponentImpl(TransactionFragment seedInstance) {
      }

      @Override
      public void inject(final TransactionFragment arg0) {
        injectTransactionFragment(arg0);
      }
    }

    /**
     * build() only succeeds after a non-null fragment has been seeded.
     */
    public final class TransactionFragmentSubcomponentBuilder extends FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder {
      private TransactionFragment seedInstance;

      public TransactionFragmentSubcomponentBuilder(
          TransactionFragmentSubcomponentBuilderMarker marker) {
        this();
      }

      private TransactionFragmentSubcomponentBuilder() {
      }

      @Override
      public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent build() {
        Preconditions.requireInstance(seedInstance, TransactionFragment.class);
        return new TransactionFragmentSubcomponentImpl(seedInstance, null);
      }

      @Override
      public void seedInstance(final TransactionFragment arg0) {
        this.seedInstance = Preconditions.nonNull(arg0);
      }
    }

    /**
     * The dashboard fragment receives the view model factory, not the merchant service; the
     * factory comes from the root component's provider.
     */
    public final class DashboardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent {
      public DashboardFragmentSubcomponentImpl(DashboardFragment fragment,
          DashboardFragmentSubcomponentImplMarker marker) {
        this(fragment);
      }

      @CanIgnoreReturnValue
      private DashboardFragment injectDashboardFragment(final DashboardFragment instance) {
        // The provider result is cast to the framework factory type; the cast fails at run time if
        // that provider is bound to another type.
        DashboardFragment_MembersInjector.injectMViewModelFactory(instance, ((ViewModelProvider.Factory) (DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get())));
        return instance;
      }

      private DashboardFragmentSubcomponentImpl(DashboardFragment seedInstance) {
      }

      @Override
      public void inject(final DashboardFragment arg0) {
        injectDashboardFragment(arg0);
      }
    }

    /**
     * build() throws when no dashboard fragment was seeded.
     */
    public final class DashboardFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder {
      private DashboardFragment seedInstance;

      public DashboardFragmentSubcomponentBuilder(DashboardFragmentSubcomponentBuilderMarker marker) {
        this();
      }

      private DashboardFragmentSubcomponentBuilder() {
      }

      @Override
      public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent build() {
        Preconditions.requireInstance(seedInstance, DashboardFragment.class);
        return new DashboardFragmentSubcomponentImpl(seedInstance, null);
      }

      @Override
      public void seedInstance(final DashboardFragment arg0) {
        this.seedInstance = Preconditions.nonNull(arg0);
      }
    }
  }

  /**
   * Builds the activity subcomponent. Unlike the fragment builders, build() calls the one-argument
   * constructor directly, and that constructor runs initialize() to set up the fragment builder
   * providers.
   */
  public final class DiscountStructureActivitySubcomponentBuilder extends ActivityModule_DiscountStructureActivity.DiscountStructureActivitySubcomponent.Builder {
    private DiscountStructureActivity seedInstance;

    public DiscountStructureActivitySubcomponentBuilder(
        DiscountStructureActivitySubcomponentBuilderMarker marker) {
      this();
    }

    private DiscountStructureActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityModule_DiscountStructureActivity.DiscountStructureActivitySubcomponent build() {
      // Fails before initialize() runs when no activity was seeded.
      Preconditions.requireInstance(seedInstance, DiscountStructureActivity.class);
      return new DiscountStructureActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(final DiscountStructureActivity arg0) {
      this.seedInstance = Preconditions.nonNull(arg0);
    }
  }

  /**
   * Injects the top-up activity with the merchant service into both the base activity field and
   * its own field; no fragment injector is set, so fragments of this activity are not injected
   * through it.
   */
  public final class RequestTopupActivitySubcomponentImpl implements ActivityModule_RequestTopupActivity.RequestTopupActivitySubcomponent {
    public RequestTopupActivitySubcomponentImpl(RequestTopupActivity activity,
        RequestTopupActivitySubcomponentImplMarker marker) {
      this(activity);
    }

    @CanIgnoreReturnValue
    private RequestTopupActivity injectRequestTopupActivity(final RequestTopupActivity instance) {
      // Base class fields are set before the subclass fields, matching the order of the class
      // hierarchy.
      BaseActivity_MembersInjector.injectService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
      RequestTopupActivity_MembersInjector.injectMerchantService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
      return instance;
    }

    private RequestTopupActivitySubcomponentImpl(
        RequestTopupActivity seedInstance) {
    }

    @Override
    public void inject(final RequestTopupActivity arg0) {
      injectRequestTopupActivity(arg0);
    }
  }

  /**
   * build() requires a non-null seeded activity, otherwise it throws.
   */
  public final class RequestTopupActivitySubcomponentBuilder extends ActivityModule_RequestTopupActivity.RequestTopupActivitySubcomponent.Builder {
    private RequestTopupActivity seedInstance;

    public RequestTopupActivitySubcomponentBuilder(RequestTopupActivitySubcomponentBuilderMarker marker) {
      this();
    }

    private RequestTopupActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityModule_RequestTopupActivity.RequestTopupActivitySubcomponent build() {
      Preconditions.requireInstance(seedInstance, RequestTopupActivity.class);
      return new RequestTopupActivitySubcomponentImpl(seedInstance, null);
    }

    @Override
    public void seedInstance(final RequestTopupActivity arg0) {
      this.seedInstance = Preconditions.nonNull(arg0);
    }
  }

  /**
   * Injects the product activity with the merchant service, the database from the root provider
   * and an executor holder.
   */
  public final class ProductActivitySubcomponentImpl implements ActivityModule_ProductActivity.ProductActivitySubcomponent {
    public ProductActivitySubcomponentImpl(ProductActivity activity,
        ProductActivitySubcomponentImplMarker marker) {
      this(activity);
    }

    @CanIgnoreReturnValue
    private ProductActivity injectProductActivity(final ProductActivity instance) {
      BaseActivity_MembersInjector.injectService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
      // The database comes from the root component's provider, so its lifetime follows that
      // provider's scope rather than this activity.
      ProductActivity_MembersInjector.injectAppDatabase(instance, ((AppDatabase) (DaggerAppComponent.getProvideDbProvider(DaggerAppComponent.this).get())));
      // A new executor holder is created on every injection; it is not shared with other
      // activities through this code.
      ProductActivity_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private ProductActivitySubcomponentImpl(
        ProductActivity seedInstance) {
    }

    @Override
    public void inject(final ProductActivity arg0) {
      injectProductActivity(arg0);
    }
  }
}
