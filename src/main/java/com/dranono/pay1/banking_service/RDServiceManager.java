/*
 * Drives biometric capture through an external RD service app, by sending Android intents and
 * parsing the XML they return with Simple XML. A caller first sets the device names, PID settings
 * and face or Bluetooth mode, then calls requestBiometrics with a Listener. Face and ESIAP devices
 * go straight to capture; all others first send a device-info request. The host activity must
 * forward its results to onActivityResult, which starts the capture once the service reports READY
 * and hands the PID XML to the listener when its error code is "0". For non-face requests
 * setDeviceInfo should run first, since the iris check dereferences the manufacturer name.
 */
package com.dranono.pay1.banking_service;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dranono.pay1.banking_service.aeps.AepsUtil;
import com.dranono.pay1.banking_service.aeps.model.CustOpts;
import com.dranono.pay1.banking_service.aeps.model.DeviceInfo;
import com.dranono.pay1.banking_service.aeps.model.Opts;
import com.dranono.pay1.banking_service.aeps.model.Param;
import com.dranono.pay1.banking_service.aeps.model.PidData;
import com.dranono.pay1.banking_service.aeps.model.PidOptions;
import com.dranono.pay1.banking_service.aeps.model.RDService;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Objects;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.PersistenceException;
import org.simpleframework.xml.core.Persister;

@SuppressWarnings("FieldCanBeLocal")
public class RDServiceManager {

  private static final String TAG = "RDServiceManager";

  /**
   * The two request codes tell the replies apart in onActivityResult; RD_FORMAT_XML (0) is the
   * default pidFormat written into Opts.format.
   */
  private static final int DEVICE_INFO_REQUEST = 1001, CAPTURE_FN_REQUEST = 1002,
      RD_FORMAT_XML = 0;

  /**
   * Set by setDeviceInfo and matched as lower-cased substrings to choose the iris path, the ESIAP
   * path and the target package.
   */
  private String manufacturerName, productName;
  /**
   * Shared parser for the DeviceInfo, RDService and PidData replies.
   */
  private final Serializer serializer = new Persister();
  private final AppCompatActivity activity;
  /**
   * Stored by requestBiometrics and used only after a successful capture.
   */
  private Listener listener;
  /**
   * The two setters keep these flags from both being true.
   */
  private boolean isFaceAuth = false, useBluetoothDevice = false;
  /**
   * Copied into Opts as strings; fType defaults to 2, and iType and pType default to 0.
   */
  private int fType = 2, iType = 0, pType = 0, pidFormat = RD_FORMAT_XML;
  private String wadhKey;

  public RDServiceManager(@NonNull AppCompatActivity activity) {
    this.activity = activity;
  }

  /**
   * Starts the capture activity, picking face, then iris, then fingerprint, the same order
   * getAuthType uses.
   */
  private void callRdService() {
    showProgressDialog();

    try {
      Intent intent = new Intent();

      if (isFaceAuth) {
        intent.setAction("in.gov.uidai.rdservice.face.CAPTURE");
      } else if (isIrisDevice()) {
        intent.setAction("in.gov.uidai.rdservice.iris.CAPTURE");
      } else {
        intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
      }

      // The face service reads its options from the "request" extra, the others from
      // "PID_OPTIONS"; getPIDOptions returns null if serialization fails.
      if (isFaceAuth) {
        intent.putExtra("request", getPIDOptions());
      } else {
        intent.putExtra("PID_OPTIONS", getPIDOptions());
      }

      String packageName = getRdServicePackageName();

      // With no known package the intent stays implicit, so any installed app that handles the
      // action can answer.
      if (packageName != null) {
        intent.setPackage(packageName);
      }

      activity.startActivityForResult(intent, CAPTURE_FN_REQUEST);

    } catch (ActivityNotFoundException ignored) {
      dismissProgressDialog();
      UIUtility.showAlertDialog(
          activity,
          activity.getString(R.string.str_rd_service_not_found),
          activity.getString(R.string.str_rd_service_install_msg),
          activity.getString(R.string.ok),
          null,
          (dialog, which) -> {

            String packageName;

            if ((packageName = getRdServicePackageName()) != null) {
              try {
                final String appPackageName = packageName;
                //noinspection HardCodedStringLiteral
                String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
              } catch (android.content.ActivityNotFoundException anfe) {
              }
            }
          },
          null);
    }
  }

  /**
   * Has an empty body, as does showProgressDialog, so the progress calls around each intent show
   * nothing.
   */
  private void dismissProgressDialog() {
  }

  /**
   * True only for a manufacturer containing "mantra" and a product containing "mis100v2", in any
   * case: "Mantra"/"MIS100V2" gives true, while "Mantra"/"MFS110" gives false.
   */
  @SuppressWarnings("BooleanMethodIsAlwaysInverted")
  private boolean isIrisDevice() {
    if (manufacturerName.toLowerCase().contains("mantra")) {
      //noinspection HardCodedStringLiteral
      return productName != null && productName.toLowerCase()
          .contains("MIS100V2".toLowerCase());
    }

    return false;
  }

  private void showProgressDialog() {
  }

  /**
   * False under face auth; otherwise true when the manufacturer contains "esiap". That routes the
   * request straight to capture and adds the Bluetooth options.
   */
  private boolean isEvoluteL1Device() {
    if (isFaceAuth) {
      return false;
    }
    return manufacturerName != null && manufacturerName.toLowerCase()
        .contains("ESIAP".toLowerCase());
  }

  /**
   * Returns "2" for face, "1" for iris and "0" for fingerprint.
   */
  public String getAuthType() {
    return isFaceAuth ? "2" : isIrisDevice() ? "1" : "0";
  }

  public String getManufacturerName() {
    return manufacturerName;
  }

  public boolean getUseFaceAuth() {
    return isFaceAuth;
  }

  public boolean isUseBluetoothDevice() {
    return useBluetoothDevice;
  }

  /**
   * Results with any other request code, or without RESULT_OK, are ignored apart from dismissing
   * progress.
   */
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent result) {
    dismissProgressDialog();

    if (resultCode == Activity.RESULT_OK && requestCode == DEVICE_INFO_REQUEST) {

      if (result != null) {
        try {
          // The reply is cleaned by AepsUtil.removeExtraParams before it is parsed.
          String xmlMsg = result.getStringExtra("DEVICE_INFO");
          xmlMsg = AepsUtil.removeExtraParams(xmlMsg);
          DeviceInfo deviceInfo = serializer.read(DeviceInfo.class, xmlMsg);

          // A missing info block, a missing param list, or an empty dc or mc stops the flow with
          // an alert.
          if (deviceInfo == null || deviceInfo.add_info == null
              || deviceInfo.add_info.params == null || deviceInfo.mc == null || deviceInfo.dc
              .isEmpty() || deviceInfo.mc.isEmpty()) {
            UIUtility.showAlertDialog(
                activity,
                activity.getString(R.string.alert),
                activity.getString(
                    R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again),
                activity.getString(R.string.ok), null, null, null
            );
            return;
          } else {
            // Only serial-number params (srno, serial_number, DeviceSerial) are acted on, and an
            // empty value aborts with an alert.
            for (Param param : deviceInfo.add_info.params) {
              if (param.name.equals("srno") || param.name.equals("serial_number") || param.name
                  .equals("DeviceSerial")) {
                if (param.value.isEmpty()) {
                  UIUtility.showAlertDialog(
                      activity,
                      activity.getString(R.string.alert),
                      activity.getString(
                          R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again),
                      activity.getString(R.string.ok), null, null, null
                  );
                  return;
                }

                // A READY status starts capture and returns. Any other status calls verifyDevice,
                // which sends the info request again. A missing RD_SERVICE_INFO does nothing for
                // that param.
                String rdServiceInfo = result.getStringExtra("RD_SERVICE_INFO");

                if (rdServiceInfo != null) {
                  RDService rdService = serializer.read(RDService.class, rdServiceInfo);
                  if (rdService.status.equals("READY")) {
                    callRdService();
                    return;
                  }
                  verifyDevice();
                }
              }
            }
          }
        } catch (Exception e) {
          CrashlyticsUtility.logException(e);
          // Every exception is logged, but only XML persistence failures show an alert; the others
          // pass silently.
          if (e instanceof PersistenceException) {
            UIUtility.showAlertDialog(
                activity,
                activity.getString(R.string.alert),
                activity.getString(R.string.some_error_has_occurred_try_again),
                activity.getString(R.string.ok), null, null, null
            );
          }
        }
      }
    } else if (resultCode == Activity.RESULT_OK && requestCode == CAPTURE_FN_REQUEST) {

      if (result != null) {
        try {
          // The face service answers in "response", which replaces PID_DATA.
          String pidData = result.getStringExtra("PID_DATA");
          if (isFaceAuth) {
            pidData = result.getStringExtra("response");
          }

          if (pidData != null) {
            PidData capturedPidData = serializer
                .read(PidData.class, AepsUtil.removeExtraParams(pidData));
            // The listener receives the uncleaned reply string, not the text that was parsed.
            if (capturedPidData._Resp.errCode.equals("0")) {
              Logs.d(TAG, String.valueOf(capturedPidData));
              listener.onCaptureBiometric(pidData);
            } else {
              // "700", or "-2019" on an iris device, is shown as a timeout, and "730" as a failed
              // capture. Other codes raise an alert only when errInfo is non-null; otherwise
              // nothing is shown.
              if (Objects.equals(capturedPidData._Resp.errCode, "700") ||
                  (isIrisDevice() && Objects.equals(capturedPidData._Resp.errCode, "-2019"))) {
                UIUtility.showAlertDialog(
                    activity,
                    activity.getString(R.string.alert),
                    "Transaction Failed due to Timeout, Please reinitiate the transaction.",
                    activity.getString(R.string.ok), null, null, null
                );
              } else if (Objects.equals(capturedPidData._Resp.errCode, "730")) {
                UIUtility.showAlertDialog(
                    activity,
                    activity.getString(R.string.alert),
                    "Biometric Capture Failed, Please Capture the fingerprint Properly.",
                    activity.getString(R.string.ok), null, null, null
                );
              } else if (capturedPidData._Resp.errInfo != null) {
                UIUtility.showAlertDialog(
                    activity,
                    activity.getString(R.string.alert),
                    "RD Service Issue : Please restart your Installed RD Service.",
                    activity.getString(R.string.ok), null, null, null
                );
              }
            }
          }

        } catch (Exception e) {
          CrashlyticsUtility.logException(e);
          if (e instanceof PersistenceException) {
            UIUtility.showAlertDialog(
                activity,
                activity.getString(R.string.alert),
                activity.getString(R.string.some_error_has_occurred_try_again),
                activity.getString(R.string.ok), null, null, null
            );
          }
        }
      }
    }
  }

  /**
   * Serializes PidOptions to XML. With the defaults for a fingerprint device this gives fCount
   * "1", fType "2", iCount "0", iType "0", pCount "0", pType "0" and format "0", along with pidVer
   * "2.0", timeout "10000", posh "UNKNOWN" and env "P".
   */
  private String getPIDOptions() {
    try {
      Opts opts = new Opts();

      // Face leaves the finger and iris fields as empty strings. An iris device requests one iris
      // of iType and no fingers.
      if (isFaceAuth) {
        opts.fCount = "";
        opts.fType = "";
        opts.iCount = "";
        opts.iType = "";
      } else if (isIrisDevice()) {
        opts.fCount = "0";
        opts.fType = "0";
        opts.iCount = "1";
        opts.iType = String.valueOf(iType);
      } else {
        opts.fCount = String.valueOf(1);
        opts.fType = String.valueOf(fType);
        opts.iCount = "0";
        opts.iType = "0";
      }

      opts.pCount = "0";
      opts.pType = String.valueOf(pType);
      opts.format = String.valueOf(pidFormat);
      opts.pidVer = "2.0";
      opts.timeout = "10000";
      opts.posh = "UNKNOWN";

      // Face and ESIAP put env on PidOptions instead of on Opts.
      if (!isFaceAuth && !isEvoluteL1Device()) {
        opts.env = "P";
      }

      // A null wadhKey leaves wadh unset.
      if (wadhKey != null) {
        opts.wadh = wadhKey;
      }

      PidOptions pidOptions = new PidOptions();
      pidOptions.ver = "1.0";
      pidOptions.Opts = opts;

      // Face adds the custom param purpose=auth. ESIAP adds three Bluetooth capture params, with
      // mode 2 before capture and mode 1 after.
      if (isFaceAuth) {
        pidOptions.env = "P";

        CustOpts custOpts = new CustOpts();
        ArrayList<Param> listParams = new ArrayList<>();

        Param param = new Param();
        param.name = "purpose";
        param.value = "auth";
        listParams.add(param);
        custOpts.params = listParams;

        pidOptions.CustOpts = custOpts;

      } else if (isEvoluteL1Device()) {
        pidOptions.env = "P";

        CustOpts custOpts = new CustOpts();
        ArrayList<Param> listParams = new ArrayList<>();

        Param param = new Param();
        param.name = "bt_capture";
        param.value = "Y";
        listParams.add(param);

        param = new Param();
        param.name = "mode_before_capture";
        param.value = "2";
        listParams.add(param);

        param = new Param();
        param.name = "mode_after_capture";
        param.value = "1";
        listParams.add(param);
        custOpts.params = listParams;

        pidOptions.CustOpts = custOpts;
      }

      // On any failure the exception is logged and the method returns null.
      Serializer serializer = new Persister();
      StringWriter stringWriter = new StringWriter();

      serializer.write(pidOptions, stringWriter);

      return stringWriter.toString();

    } catch (Exception e) {
      CrashlyticsUtility.logException(e);
    }

    return null;
  }

  /**
   * Returns a fixed package for face; otherwise the first manufacturer branch that matches wins.
   * "esiap" is checked before "evolute" and "idemia". The "next", "integra" and second "evolute"
   * checks are case-sensitive, so "Next" matches none of them. A null manufacturer returns null
   * even for an FM220U L1 product. As an example, "MANTRA" with "MFS110 L1" gives
   * com.mantra.mfs110.rdservice.
   */
  private String getRdServicePackageName() {
    if (isFaceAuth) {
      return "in.gov.uidai.facerd";
    }

    //noinspection HardCodedStringLiteral
    String packageName = null;

    if (manufacturerName == null) {
      return null;
    }

    // A Mantra product that is neither MFS110 nor MIS100V2 falls back to the generic Mantra
    // package.
    if (manufacturerName.toLowerCase().contains("morpho")) {
      packageName = "com.scl.rdservice";
    } else if (manufacturerName.toLowerCase().contains("mantra")) {
      if (productName != null && productName.toLowerCase()
          .contains("MFS110".toLowerCase())) {
        packageName = "com.mantra.mfs110.rdservice";
      } else if (productName != null && productName.toLowerCase()
          .contains("MIS100V2".toLowerCase())) {
        packageName = "com.mantra.mis100v2.rdservice";
      } else {
        packageName = "com.mantra.rdservice";
      }
    } else if (manufacturerName.toLowerCase().contains("precision")) {
      packageName = "com.precision.pb510.rdservice";
    } else if (manufacturerName.toLowerCase().contains("startek")) {
      packageName = "com.acpl.registersdk";
    } else if (manufacturerName.toLowerCase().contains("secugen")) {
      packageName = "com.secugen.rdservice";
    } else if (manufacturerName.toLowerCase().contains("ESIAP".toLowerCase())) {
      packageName = "com.idemia.l1rdservice";
    } else if (manufacturerName.toLowerCase().contains("evolute")) {
      packageName = "com.evolute.rdservice";
    } else if (manufacturerName.toLowerCase().contains("aratek")) {
      packageName = "co.aratek.asix_gms.rdservice";
    } else if (manufacturerName.contains("evolute")) {
      packageName = "com.evolute.rdservice";
    } else if (manufacturerName.contains("next")) {
      packageName = "com.nextbiometrics.onetouchrdservice";
    } else if (manufacturerName.contains("integra")) {
      packageName = "com.integra.registered.device";
    } else if (manufacturerName.toLowerCase().contains("idemia")) {
      packageName = "com.idemia.l1rdservice";
    } else if (productName != null && productName.toLowerCase()
        .contains("FM220U L1".toLowerCase())) {
      packageName = "com.acpl.registersdk_l1";
    }

    return packageName;
  }

  /**
   * Face and ESIAP requests skip the device-info step; every other request starts with it.
   */
  public void requestBiometrics(Listener listener) {
    this.listener = listener;

    try {
      if (isFaceAuth || isEvoluteL1Device()) {
        callRdService();
      } else {
        verifyDevice();
      }
    } catch (Exception ignored) {
      UIUtility.showAlertDialog(
          activity,
          activity.getString(R.string.error),
          activity.getString(R.string.install_rd_service),
          null, null, null, null
      );
    }
  }

  /**
   * Either name may be null; a null manufacturer leaves the package unknown and the intent
   * implicit.
   */
  public void setDeviceInfo(String manufacturerName, String productName) {
    this.manufacturerName = manufacturerName;
    this.productName = productName;
  }

  public void setPidFormat(int format) {
    this.pidFormat = format;
  }

  /**
   * A null wadhKey omits wadh from the options.
   */
  public void setPidInfo(int fType, int iType, int pType, String wadhKey) {
    this.fType = fType;
    this.iType = iType;
    this.pType = pType;
    this.wadhKey = wadhKey;
  }

  /**
   * Turning Bluetooth on turns face off; turning it off leaves face unchanged. setUseFaceAuth
   * mirrors this.
   */
  public void setUseBluetoothDevice(boolean useBluetoothDevice) {
    this.useBluetoothDevice = useBluetoothDevice;
    if (useBluetoothDevice) {
      this.isFaceAuth = false;
    }
  }

  public void setUseFaceAuth(boolean isFaceAuth) {
    this.isFaceAuth = isFaceAuth;
    if (isFaceAuth) {
      this.useBluetoothDevice = false;
    }
  }

  /**
   * Sends the iris or fingerprint INFO action; face requests never reach here through
   * requestBiometrics.
   */
  private void verifyDevice() {
    showProgressDialog();

    try {
      Intent intent = new Intent();

      if (isIrisDevice()) {
        intent.setAction("in.gov.uidai.rdservice.iris.INFO");
      } else {
        intent.setAction("in.gov.uidai.rdservice.fp.INFO");
      }

      String packageName = getRdServicePackageName();

      if (packageName != null) {
        intent.setPackage(packageName);
      }

      activity.startActivityForResult(intent, DEVICE_INFO_REQUEST);

    } catch (ActivityNotFoundException ignoerd) {
      dismissProgressDialog();
      UIUtility.showAlertDialog(
          activity,
          activity.getString(R.string.str_rd_service_not_found),
          activity.getString(R.string.str_rd_service_install_msg),
          activity.getString(R.string.ok),
          null,
          (dialog, which) -> {

            String packageName;
            if ((packageName = getRdServicePackageName()) != null) {
              try {
                final String appPackageName = packageName;
                //noinspection HardCodedStringLiteral
                String url = "https://play.google.com/store/search?&c=apps&q=" + appPackageName;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
              } catch (android.content.ActivityNotFoundException anfe) {
              }
            }
          },
          null
      );
    } catch (Exception ignored) {
      dismissProgressDialog();
      UIUtility.showAlertDialog(
          activity,
          activity.getString(R.string.error),
          activity.getString(R.string.install_rd_service),
          null, null, null, null);
    }
  }

  /**
   * Receives the raw PID XML of a successful capture.
   */
  public interface Listener {

    void onCaptureBiometric(String xml);
  }
}
