package it.services.pspwdmt.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for the service screen of the partner money-transfer SDK (it.services.pspwdmt, which no
 * registry serves): a three-step indicator above a container showing the cash deposit screen when
 * the remitter may deposit ("canDeposit" is "1"), else the beneficiary list; that screen gets the
 * "bundle" extra it is started with as its arguments. The screens it shows colour the
 * steps through the static {@link #binding}.
 */
public class ServiceActivity extends AppCompatActivity {

    private static final String DEPOSIT_SCREEN = "app.remittance.CashDepositFragment";
    private static final String TRANSFER_SCREEN = "app.remittance.BeneListFragment";

    public static Binding binding;

    /** The views of this screen, built in code. */
    public static final class Binding {
        public final LinearLayout root;
        public final TextView tvStep1;
        public final TextView tvStep2;
        public final TextView tvStep3;
        public final FrameLayout container;

        Binding(AppCompatActivity activity) {
            root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            LinearLayout steps = new LinearLayout(activity);
            tvStep1 = step(activity, steps, "1. Mobile");
            tvStep2 = step(activity, steps, "2. Deposit");
            tvStep3 = step(activity, steps, "3. Transfer");
            container = new FrameLayout(activity);
            container.setId(View.generateViewId());
            root.addView(steps);
            root.addView(container, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }

        private static TextView step(AppCompatActivity activity, LinearLayout steps, String text) {
            TextView view = new TextView(activity);
            view.setText(text);
            steps.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            return view;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        setContentView(binding.root);
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            String screen = "1".equals(bundle.getString("canDeposit")) ? DEPOSIT_SCREEN : TRANSFER_SCREEN;
            Fragment first = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), screen);
            first.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), first).commit();
        }
    }
}
