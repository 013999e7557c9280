/*
 * Holds the three views of the mobile number entry screen: the LinearLayout root, the mobile
 * EditText and the next ImageView, all supplied by the caller.
 */
package unnamed;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout fragment_mobile_ppi_verify, looked up by the fragment or adapter that inflates it.
 */
public final class FragmentMobilePpiVerifyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etMobile;

    /**
     * An ImageView does nothing on tap until the caller sets a click listener.
     */
    @NonNull
    public final ImageView imgNext;

    public FragmentMobilePpiVerifyBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile,
            @NonNull ImageView imgNext) {
        this.rootView = rootView;
        this.etMobile = etMobile;
        this.imgNext = imgNext;
    }

    /**
     * Returns rootView, typed as the layout's LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
