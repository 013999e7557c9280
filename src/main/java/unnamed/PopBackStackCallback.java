package unnamed;

import service.ServiceFragment;

public final class PopBackStackCallback implements ResultCallback {
    public final ServiceFragment fragment;

    public PopBackStackCallback(ServiceFragment serviceFragment) {
        fragment = serviceFragment;
    }

    /**
     * Hands the picked item to the shared bank-list callback, then pops the back stack at once.
     * This fails if the fragment has no activity.
     */
    @Override
    public final void onResult(Object obj, String str) {
        ServiceFragment.callback.apply(obj, "");
        fragment.getActivity().getSupportFragmentManager().popBackStackImmediate();
    }
}
