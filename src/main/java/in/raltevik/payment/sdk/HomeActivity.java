/*
 * Hosts the SDK's stand-alone screens: the bottom navigation swaps one of four tab fragments into
 * frame_container, and tab screens call back into the public methods to start a payment or show
 * dialogs. The dashboard is loaded on first creation and when the home tab is picked. startPayment
 * hands PaymentActivity the transaction type that PaymentManager holds at the moment of the call,
 * so that type must be set before the call. The dialogs read their values at the moment they are
 * shown.
 */
package in.raltevik.payment.sdk;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The SDK's own home when it runs as an app: dashboard, sales, reports and account tabs.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Public so that tab fragments can reach the menu, as setBottomNavigationSelection does.
     */
    public BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raltevik_activity_home);
        navigation = findViewById(R.id.home_navigation);
        // Each selection builds a new fragment, so re-picking a tab starts it afresh rather than
        // reusing the earlier instance.
        navigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.navigation_home) {
                loadFragment(new HomeFragment());
            } else if (id == R.id.navigation_sales) {
                loadFragment(new TransactionFragment());
            } else if (id == R.id.navigation_reports) {
                loadFragment(new ReportFragment());
            } else if (id == R.id.navigation_account) {
                loadFragment(new AccountFragment());
            } else {
                // Returning false leaves an unknown item unselected and loads nothing.
                return false;
            }
            return true;
        });
        // After a recreation the fragment manager restores the fragment that was shown, so loading
        // the dashboard again would replace it.
        if (savedInstanceState == null) {
            loadFragment(new HomeFragment());
        }
    }

    public void loadFragment(Fragment fragment) {
        // replace removes whatever tab is in frame_container. Allowing state loss lets a tab
        // change commit even after the activity saved its state, at the cost of that change being
        // dropped if the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, fragment)
                .commitAllowingStateLoss();
    }

    /** Marks the home tab, after a screen went back to the dashboard by itself. */
    public void setBottomNavigationSelection() {
        navigation.getMenu().findItem(R.id.navigation_home).setChecked(true);
    }

    /** Starts the payment screen for the transaction type chosen on the dashboard. */
    public void startPayment() {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("SOURCE", 1);
        intent.putExtra("TRANSACTION_TYPE", PaymentManager.getInstance().getTransactionType());
        startActivity(intent);
    }

    public void showTransactionDetail(TransactionModel transaction) {
        // String concatenation prints a null field as "null", and amount prints as a double, so
        // 100 shows as "Amount: 100.0".
        String detail = "Type: " + transaction.transaction_type
                + "\nStatus: " + transaction.status
                + "\nAmount: " + transaction.amount
                + "\nRRN: " + transaction.rrn
                + "\nDate: " + transaction.created_at;
        new AlertDialog.Builder(this)
                .setTitle(transaction._id)
                .setMessage(detail)
                .setPositiveButton("OK", null)
                .show();
    }

    public void showAboutDialog() {
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // With no package info the dialog shows the "Version " label with nothing after it.
            version = "";
        }
        new AlertDialog.Builder(this)
                .setTitle("About")
                .setMessage("Version " + version)
                .setPositiveButton("OK", null)
                .show();
    }

    public void showServiceSupportDialog() {
        // The TID and MID come from the TerminalParameters singleton each time the dialog opens.
        new AlertDialog.Builder(this)
                .setTitle("Support")
                .setMessage("Terminal " + TerminalParameters.getInstance().getTid()
                        + "\nMerchant " + TerminalParameters.getInstance().getMid())
                .setPositiveButton("OK", null)
                .show();
    }
}
