package unnamed;

import app.list.SearchListFragment;

public final class PopBackStackCallback implements ResultCallback {
    public final SearchListFragment fragment;

    public PopBackStackCallback(SearchListFragment searchListFragment) {
        fragment = searchListFragment;
    }

    /**
     * Applies the shared filter with an empty string, then pops the back stack at once. This fails
     * if the fragment has no activity.
     */
    @Override
    public final void onResult(Object obj, String str) {
        SearchListFragment.listFilter.apply(obj, "");
        fragment.getActivity().getSupportFragmentManager().popBackStackImmediate();
    }
}
