/*
 * Looks up a transaction by its RRN. The button sends the typed value, with the user id and token,
 * to the "upi/rrn-chk" endpoint through GetRRNResult, and the reply's description decides which
 * dialog appears. A description containing "not found" offers to raise a complaint, and any other
 * description is shown as a success. Both confirming actions close this screen, and a reply
 * without a description shows nothing.
 */
package com.dranono.pay1.banking_service.aeps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.complaint.GenralComplaintActivity;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchRRNActivity extends BaseActivity {

    LinearLayout llParent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_rrn);

        EditText edtRRN = (EditText) findViewById(R.id.edtRRN);
        Button forward= (Button)findViewById(R.id.forward_arrow);
        llParent = (LinearLayout)findViewById(R.id.llParent);

        forward.setOnClickListener(v -> {

            // Empty input sends no request. The text is not trimmed, so a value made only of
            // spaces is still sent.
            if(!edtRRN.getText().toString().isEmpty()){
                callSearchRRN(edtRRN.getText().toString());
            }
        });
    }

    private void callSearchRRN(String txt_date){
        // The parameter map is built by double-brace initialisation. The second constructor
        // argument is the message text handed to SmartPayBaseTask.
        new GetRRNResult(this,getString(R.string.reports)).execute("upi/rrn-chk",new HashMap<String, Object>() {{
            put("user_id", Pay1Library.getUserId());
            put("rrn", txt_date);
            put("token", Pay1Library.getUserToken());
        }});
    }
    /**
     * It is an inner class so its callbacks can show dialogs on, start activities from and finish
     * the enclosing activity.
     */
    public class GetRRNResult extends SmartPayBaseTask{

        private GetRRNResult(Context context,String message){
            super(context,message);
        }
        @Override
        public void successResult(JSONObject result) {
            try {
                // A missing key and a JSON null both skip the dialogs.
                if(result.has("description") && !result.isNull("description")){
                    // The match is a case-sensitive substring test on the server's wording. The
                    // Cancel handler does nothing.
                    if(result.getString("description").contains("not found")){
                        UIUtility.showAlertDialog(SearchRRNActivity.this,"Fail",result.getString("description"),"Raise Complaint",
                                "Cancel",(dialog, which) -> {
                                    Intent intent = new Intent(SearchRRNActivity.this, GenralComplaintActivity.class);
                                    startActivity(intent);
                                    // The complaint screen replaces this one, so going back does
                                    // not return to the search.
                                    finish();
                                },(dialog, which) -> {
                                });
                    }else {
                        // The second button has an empty label and a null listener, so only OK is
                        // wired, and OK closes the screen.
                        UIUtility.showAlertDialog(SearchRRNActivity.this, "Success", result.getString("description"), "OK", "",
                                (dialog, which) -> finish(), null);
                    }
                }


            } catch (JSONException e) {
            }
        }
    }
}
