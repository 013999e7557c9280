/*
 * Holds the views of the beneficiary list screen: the root frame, the beneficiary RecyclerView,
 * the add-beneficiary floating button and the balance, limit and remitter-name labels, all found
 * by the caller and kept in final fields.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of layout fragment_bene_list_ppi, looked up by the fragment or adapter that inflates it.
 */
public final class FragmentBeneListPpiBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * No adapter or layout manager is set here; the caller attaches both.
     */
    @NonNull
    public final RecyclerView beneRecycler;

    @NonNull
    public final FloatingActionButton btnAddBene;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvRemitterName;

    /**
     * No lookup or check happens here; whoever builds the binding supplies each view.
     */
    public FragmentBeneListPpiBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView beneRecycler,
            @NonNull FloatingActionButton btnAddBene, @NonNull TextView tvBalance, @NonNull TextView tvLimit,
            @NonNull TextView tvRemitterName) {
        this.rootView = rootView;
        this.beneRecycler = beneRecycler;
        this.btnAddBene = btnAddBene;
        this.tvBalance = tvBalance;
        this.tvLimit = tvLimit;
        this.tvRemitterName = tvRemitterName;
    }

    /**
     * Returns rootView, the view to attach to the screen.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
