package unnamed;

import app.remittance.BeneListFragment;

/**
 * Gives the beneficiary list's row actions the fragment that shows the list.
 */
public final class BeneListListener {
    public final BeneListFragment fragment;

    public BeneListListener(BeneListFragment fragment) {
        this.fragment = fragment;
    }
}
