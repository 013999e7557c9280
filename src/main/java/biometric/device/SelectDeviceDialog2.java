/*
 * Runs a dialog that lets the user pick one of four biometric devices from a RecyclerView list and
 * then starts BcBiometricAuthActivity for that device. The constructor stores the KYC inputs and
 * builds the DeviceAdapter. onCreateView inflates the layout, and onViewCreated then wires the
 * buttons and sets up the list, so the view exists before any findViewById call. Tapping a row's
 * link opens the Play Store page of the matching RD service package. The positive button reads the
 * adapter's last selected position, passes it as the device name with the stored inputs, and
 * closes the dialog.
 */
package biometric.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotia.bcfullkyclib.R;
import com.ixrotia.bcfullkyclib.customui.TypefacedTextView;
import com.ixrotia.bcfullkyclib.utils.AppUtils;
import com.ixrotia.bcfullkyclib.utils.OnItemClickListener;
import com.ixrotia.bcfullkyclib.view.BcBiometricAuthActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.model.WebKycReqParams;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DeviceAdapter;

/**
 * Receives row clicks from the adapter through OnItemClickListener, because setupClickListeners
 * installs this dialog as the adapter's listener.
 */
public final class SelectDeviceDialog2 extends DialogFragment implements OnItemClickListener{
    @NotNull
   public  final DeviceAdapter adapter;
    @NotNull
   public  final Context context;
    @NotNull
   public  final String  aadhar;
    @NotNull
   public  final String selectOption;
    @NotNull
   public  final WebKycReqParams webKycDetail;
    @NotNull
   public  final String refId;

    /**
     * Static target of the negative text's click lambda; the clicked view is ignored.
     */
    public static void dismissDialog(SelectDeviceDialog2 dialog,View view)
    {
        dialog.dismiss();
    }
    /**
     * Builds a new list on each call, and its order must match the package list in onItemClick,
     * e.g. index 1 "MANTRA" pairs with "com.mantra.rdservice".
     */
    public final ArrayList<String> getDeviceNames() {
        ArrayList<String> devicesList= CollectionsKt.arrayListOf("MORPHO", "MANTRA", "STARTEX", "SECUGEN");
        return devicesList;
    }

    @Override
    public void onItemClick(int position, @Nullable View view) {
        // A null view throws here, so callers must always pass the clicked view.
        Intrinsics.checkNotNull(view);
        // Only clicks on the txt_link view react; other clicks in a row do nothing here.
        if (view.getId() == R.id.txt_link) {
            AppUtils appUtils = AppUtils.INSTANCE;
            Context context = this.context;
            // RD service packages, in the same order as the device names
            Object o = CollectionsKt.arrayListOf("com.scl.rdservice", "com.mantra.rdservice", "com.acpl.registersdk", "com.secugen.rdservice").get(position);
            // For example, position 2 selects "com.acpl.registersdk"; a position outside 0..3
            // makes get throw.
            appUtils.openPlayStore(context, (String) o);
        }
    }

    /**
     * Uses getView, so it only works once the view is created; onViewCreated calls it first.
     */
    private void setupClickListeners() {
       adapter.itemClickListener = this;
        View view=getView();
        Button btnPositive=view.findViewById(R.id.btn_positive);
        btnPositive.setOnClickListener(v -> startAuthentication(this, v));
        View view1=getView();
        TypefacedTextView  txtNegative=view1.findViewById(R.id.txt_negative);
        txtNegative.setOnClickListener(v -> dismissDialog(this, v));

    }
    /**
     * Static target of the positive button's click lambda; the view argument is unused.
     */
    public static void startAuthentication(SelectDeviceDialog2 dialog, View view) {
        Intent intent = new Intent(dialog.context, BcBiometricAuthActivity.class);
        intent.putExtra("aadhar", dialog.aadhar);
        // The receiving activity must read this exact key spelling, "seletOption".
        intent.putExtra("seletOption", dialog.selectOption);

        DeviceAdapter adapter = dialog.adapter;
        // The device name is the adapter entry at lastSelectedPosition, so the adapter must hold a
        // valid selection before this runs.
        Object devices = adapter.devices.get(adapter.lastSelectedPosition);
        intent.putExtra("deviceName", (String) devices);
       intent.putExtra("WebKycDetails", dialog.webKycDetail);
        intent.putExtra("RefId", dialog.refId);

        ComponentActivity activity =  dialog.getActivity();
        if(activity!=null)
             {
            // Request code 500 lets the host activity's onActivityResult recognise the result of
            // this authentication.
            activity.startActivityForResult(intent, 500);
        }

        // Runs even when no activity is attached and nothing was started.
        dialog.dismiss(); // Dismiss the dialog
    }


    public SelectDeviceDialog2(@NotNull Context mContext, @NotNull String aadhar, @NotNull String selectOption, @NotNull WebKycReqParams webKycDetail, @NotNull String strRefId) {
      super();
      this.context = mContext;
      this.aadhar = aadhar;
      this.selectOption = selectOption;
      this.webKycDetail = webKycDetail;
      this.refId = strRefId;
      // Built in the constructor so the adapter already exists when listeners and the list are
      // wired in onViewCreated.
      this.adapter = new DeviceAdapter(this.getDeviceNames());
   }
    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle p2) {
     View view= inflater.inflate(R.layout.dialog_select_device,container);
     return view;
   }
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Runs after super so getView returns the view that was just created.
      setupClickListeners();

        DividerItemDecoration divider = new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL);
      Drawable drawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.divider);
      // Throws if the divider drawable cannot be loaded, which stops list setup.
      Intrinsics.checkNotNull(drawable);
      divider.setDrawable(drawable);

      View view1=getView();
       RecyclerView recyclerView= view1.findViewById(R.id.recycler);

       // A vertical, non-reversed list; the divider below uses the same orientation.
       recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));

        View view2=getView();
        RecyclerView recyclerView2= view2.findViewById(R.id.recycler);
        recyclerView2.addItemDecoration(divider);

        View view3=getView();
        RecyclerView recyclerView3= view3.findViewById(R.id.recycler);
        // The adapter is attached last, after the layout manager and divider are in place.
        recyclerView3.setAdapter(adapter);
    }
}
