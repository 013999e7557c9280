package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for data binding's entry point (databinding-runtime is not served). The layouts are
 * not rewritten at build time here, so the root gets the layout tag the compiler would have
 * written ("layout/name_0") before the mapper binds it.
 */
public class DataBindingUtil {

    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        if (root.getTag() == null) {
            root.setTag("layout/" + activity.getResources().getResourceEntryName(layoutId) + "_0");
        }
        return (T) MAPPER.getDataBinder(null, root, layoutId);
    }
}
