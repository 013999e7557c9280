/*
 * Base binding of the splash layout. It exposes no view fields, only the view model slot, which
 * the concrete subclass fills and getViewModel returns.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the eKYC layout activity_bc_splash: its views and the KycViewModel variable.
 */
public abstract class ActivityBcSplashBinding extends ViewDataBinding {

    @Nullable
    protected KycViewModel mViewModel;

    /**
     * Passes no view references, since the layout has no views with ids to expose.
     */
    protected ActivityBcSplashBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable KycViewModel viewModel);

    @Nullable
    public KycViewModel getViewModel() {
        return mViewModel;
    }
}
