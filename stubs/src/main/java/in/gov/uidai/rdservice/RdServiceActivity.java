package in.gov.uidai.rdservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for a biometric RD-service app (Mantra, Morpho, Startek, face RD ...), which the app starts
 * by Intent. No real device or biometrics: an INFO request ("in.gov.uidai.rdservice.*.INFO") answers a
 * READY service and a device with a serial number; a CAPTURE request answers a PID block built from
 * the request's PidOptions ("PID_OPTIONS", or "request" for face, whose answer goes in "response").
 */
public class RdServiceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String action = in.getAction() == null ? "" : in.getAction();
        String device = "<DeviceInfo dpId=\"STANDIN.RD\" rdsId=\"STANDIN.AND.001\" rdsVer=\"1.0.0\" mi=\"SR100\" mc=\"U1RBTkRJTg==\" dc=\"standin-1\">"
                + "<additional_info><Param name=\"srno\" value=\"SR0001\"/></additional_info></DeviceInfo>";
        Intent out = new Intent();
        if (action.endsWith(".INFO")) {
            out.putExtra("RD_SERVICE_INFO", "<RDService status=\"READY\" info=\"Stand-in RD service\"><Interface id=\"CAPTURE\" path=\""
                    + action.replace(".INFO", ".CAPTURE") + "\"/></RDService>");
            out.putExtra("DEVICE_INFO", device);
        } else {
            boolean face = in.hasExtra("request");
            String options = face ? in.getStringExtra("request") : in.getStringExtra("PID_OPTIONS");
            String pid = "<PidData><Resp errCode=\"0\" errInfo=\"Success\" fCount=\"" + option(options, "fCount")
                    + "\" fType=\"" + option(options, "fType") + "\" iCount=\"" + option(options, "iCount")
                    + "\" pCount=\"" + option(options, "pCount") + "\" nmPoints=\"30\" qScore=\"80\"/>" + device
                    + "<Skey ci=\"20250922\">c3RhbmRpbg==</Skey><Hmac>c3RhbmRpbg==</Hmac><Data type=\""
                    + ("1".equals(option(options, "format")) ? "P" : "X") + "\">c3RhbmRpbi1jYXB0dXJl</Data></PidData>";
            out.putExtra(face ? "response" : "PID_DATA", pid);
        }
        setResult(RESULT_OK, out);
        finish();
    }

    /** An attribute of the request's PidOptions ("" when absent). */
    private static String option(String options, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(options == null ? "" : options);
        return m.find() ? m.group(1) : "";
    }
}
