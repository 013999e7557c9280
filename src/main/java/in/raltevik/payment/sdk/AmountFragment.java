/*
 * Collects a payment amount inside CommonPaymentActivity and starts the next payment step. The
 * host activity is fetched once in onCreate and is used by the back callback, the close icon and
 * the Next button, each of which can raise the host's confirmTransactionDialog. On Next, the typed
 * amount is multiplied by 100 and stored on the host. Transaction type 20 then opens the UPI
 * scan-to-pay dialog, and other types start card detection. Types 3, 8, 10 and 11 skip entry:
 * amount 0.0 is stored and detection starts while the view is being created.
 */
package in.raltevik.payment.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

@Sanitized
public class AmountFragment extends Fragment {
    /**
     * Filled lazily by checkActivity and assumed non-null by every listener below.
     */
    CommonPaymentActivity commonPaymentActivity;
    EditText edit_text_amount;
    Button btn_next;
    ImageView imgview_close;
    /**
     * Holds the entered amount times 100, e.g. "12.50" becomes 1250.0.
     */
    Double amount = 0.0;
    TextView heading_title, title;
    LinearLayout amount_group;
    ImageView toolbar_icon;
    String mTransactionType;
    TextView text_view_wait;

    public AmountFragment() {
        // Reads the transaction type when the fragment is constructed; onCreateView later sets the
        // heading again from the current type.
        mTransactionType = Utils.getTransactionTypeForHeading(PaymentManager.getInstance().getTransactionType());
        // Required empty public constructor
    }

    /**
     * requireActivity throws if the fragment is not attached, and the cast throws if the host is
     * not a CommonPaymentActivity.
     */
    private void checkActivity() {
        if (commonPaymentActivity == null) {
            commonPaymentActivity = (CommonPaymentActivity) requireActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkActivity();
        // Registered with this fragment as lifecycle owner, so back presses are routed here only
        // while the fragment is started.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                commonPaymentActivity.confirmTransactionDialog();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_amount, container, false);
        // Pan mode shifts the window so the keyboard doesn't cover the amount field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        toolbar_icon = (ImageView) view.findViewById(R.id.toolbar_icon);
        imgview_close = (ImageView) view.findViewById(R.id.imgview_close);
        heading_title = (TextView) view.findViewById(R.id.heading_title);
        title = (TextView) view.findViewById(R.id.title);
        amount_group = (LinearLayout) view.findViewById(R.id.amount_group);
        heading_title.setText(mTransactionType);
        edit_text_amount = view.findViewById(R.id.edit_text_amount);
        text_view_wait = view.findViewById(R.id.text_view_wait);
        edit_text_amount.requestFocus();
        // When no bitmap is set, the toolbar icon keeps whatever the layout defines.
        if (RaltevikPaymentConstants.getInstance().getBitmap() != null) {
            Bitmap bitmap = RaltevikPaymentConstants.getInstance().getBitmap();
            toolbar_icon.setImageBitmap(bitmap);
        }

        imgview_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPaymentActivity.confirmTransactionDialog();


            }
        });

        InputMethodManager imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it; the focus request above makes
        // the field its target.
        imgr.showSoftInput(edit_text_amount, InputMethodManager.SHOW_IMPLICIT);
        Utils.AmountEditTextWatch(edit_text_amount);
        btn_next = (Button) view.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(view1 -> {
            // An empty field only shows a toast; the amount and host stay unchanged.
            if (!edit_text_amount.getText().toString().equalsIgnoreCase("")) {
                amount = Double.parseDouble(edit_text_amount.getText().toString()) * 100;
                // A zero entry such as "0" gives 0.0 and shows the greater-than-zero toast.
                if (amount > 0.0) {
                    // Hides the input and title and shows the wait text before handing off, so the
                    // amount can't be edited meanwhile.
                    amount_group.setVisibility(View.INVISIBLE);
                    title.setVisibility(View.INVISIBLE);
                    text_view_wait.setVisibility(View.VISIBLE);
                    commonPaymentActivity.setTransactionamount(amount);
                    if (PaymentManager.getInstance().getTransactionType() == 20) {
                        commonPaymentActivity.showUpiScanToPayDialog();
                    } else {
                        commonPaymentActivity.startCardDetection(false);
                    }
                } else {
                    Toast.makeText(getActivity(), "Amount Should Be Greater Than Zero", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getContext(), "Please Enter Valid Amount", Toast.LENGTH_LONG).show();
            }
        });
        // These transaction types need no amount, so card detection starts at once
        if (PaymentManager.getInstance().getTransactionType() == 3 ||
                PaymentManager.getInstance().getTransactionType() == 8 ||
                PaymentManager.getInstance().getTransactionType() == 10 ||
                PaymentManager.getInstance().getTransactionType() == 11) {
            amount = 0.0;
            commonPaymentActivity.setTransactionamount(amount);
            commonPaymentActivity.startCardDetection(false);
        }
        // Overwrites the heading set earlier from the constructor value, using the type as it is
        // now.
        heading_title.setText(Utils.getTransactionTypeForHeading(PaymentManager.getInstance().getTransactionType()));
        return view;
    }

}
