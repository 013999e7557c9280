/*
 * Builds the account screen inside HomeActivity: merchant name, MID and TID read from
 * TerminalParameters, plus a tappable list of navigation rows. Each row is a HashMap with "id",
 * "image" and "text" keys that is handed to NavListAdapter. An item click looks the row up by
 * position and dispatches on its "id". The close icon returns the host to HomeFragment, logout
 * asks for confirmation before ending the session, and a hidden view prints the logo on the
 * terminal printer.
 */
package in.raltevik.payment.sdk;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

@Sanitized
public class AccountFragment extends Fragment {

    /**
     * Public tag callers can use when adding or finding this fragment.
     */
    public static final String TAG = "AccountFragment";
    TextView merchantId,terminalId,merchantName;
    LinearLayout logout;
    View dummyview;
    ImageView imgviewClose;
    ListView accountNavList;
    TextView title;
    public AccountFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.raltevik_fragment_account, container, false);

        merchantName = (TextView)view.findViewById(R.id.merchantName);
        merchantId = (TextView)view.findViewById(R.id.merchantId);
        terminalId = (TextView)view.findViewById(R.id.terminalId);
        logout = (LinearLayout)view.findViewById(R.id.logout);
        dummyview= view.findViewById(R.id.dummyview);
        dummyview.setVisibility(View.INVISIBLE);


        dummyview.setOnClickListener(view1 -> {
            try {
                // decodeResource returns null when the resource can't be decoded, and then nothing
                // is printed.
                Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.raltevik_logo);
                if(bitmap != null){

                    // Printing runs on the click thread; any printer failure is passed to
                    // the log instead of crashing the screen.
                    PrinterManager.getInstance().printImageBase(bitmap, 0, 0, PrinterManager.Align.CENTER,0);


                    // Line spacing is set before the text line so it applies to that line.
                    PrinterManager.getInstance().setPrintLineSpacing(0,0);
                    PrinterManager.getInstance().printString("0,0",0, PrinterManager.Align.CENTER, false, false);
                }
            }catch (Exception ex){
                Timber.e(ex);
            }
        });
        accountNavList = (ListView)view.findViewById(R.id.accountNavList);
        imgviewClose = (ImageView)view.findViewById(R.id.imgview_close);
        title = (TextView)view.findViewById(R.id.title);
        imgviewClose.setOnClickListener(view12 -> {
            // The host is cast to HomeActivity, so showing this fragment in any other activity
            // throws on close.
            HomeActivity activity = (HomeActivity) getActivity();
            activity.loadFragment(new HomeFragment());
            activity.setBottomNavigationSelection();

        });
        // The terminal values are read once, when the view is created, and are not refreshed while
        // the screen stays open.
        merchantName.setText(TerminalParameters.getInstance().getMerchantName());
        merchantId.setText(TerminalParameters.getInstance().getMid());
        terminalId.setText(TerminalParameters.getInstance().getTid());
        title.setText("Account");


        // Row order in this list is the display order and also the index used by the item-click
        // listener.
        final ArrayList<HashMap<String,Object>> list = new ArrayList<>();

        HashMap<String,Object> support = new HashMap<>();
        support.put("id","support");
        support.put("image",R.drawable.raltevik_ic_headset_primary);
        support.put("text","Support");
        list.add(support);


        HashMap<String,Object> about = new HashMap<>();
        about.put("id","about");
        about.put("image",R.drawable.raltevik_ic_info_primary);
        about.put("text","About Us");
        list.add(about);

        "vm30".equalsIgnoreCase("vm30");

        // The adapter gets the same list instance the click listener reads, so position i always
        // names the row that was tapped.
        final NavListAdapter adapter = new NavListAdapter(list,getContext());



        accountNavList.setAdapter(adapter);

        accountNavList.setOnItemClickListener((adapterView, view13, i, l) -> {
            HashMap<String,Object> hashMap = list.get(i);
            // Each "id" value is compared against fixed keys; each row built above sets "id", so
            // get does not return null for them.
            if(hashMap.get("id").equals("support")){
                ((HomeActivity)getActivity()).showServiceSupportDialog();
            }
            if(hashMap.get("id").equals("about")){
                ((HomeActivity)getActivity()).showAboutDialog();
            }

            hashMap.get("id").equals("inject");

            if(hashMap.get("id").equals("load_card_parameters")){

                final ProgressDialog progressDialog = new ProgressDialog(getContext());
                progressDialog.setMessage("Loading...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setCancelable(false);
                progressDialog.show();

                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        KeyManager.getInstance().loadCardParametersFromFile();

                        progressDialog.dismiss();
                    }
                });
                thread.start();

            }


        });

        // Shows a yes/no alert; "no" passes a null listener, so it only closes the dialog.
        logout.setOnClickListener(view14 -> {

            new AlertDialog.Builder(getContext())
                    .setTitle("Logout")
                    .setMessage("Are you sure you want to logout?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Logs out before PaymentActivity starts, then finishing the host
                            // removes this screen from the back stack.
                            PaymentManager.getInstance().logout();
                            startActivity(new Intent(getActivity(),PaymentActivity.class));
                            getActivity().finish();
                        }})
                    .setNegativeButton(android.R.string.no, null).show();

        });

        return view;
    }
}
