/*
 * Shows a video verification screen that passes its incoming service extras on to
 * VideoCaptureActivity and relays that screen's outcome back to its own caller. onCreate reads the
 * extras first so the button handler can pass them on. onActivityResult then finishes this screen
 * with OK or CANCELED.
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;

public class OCRVideoTutorialActivity extends BaseScreenshotActivity {

    private String serviceID;
    private String serviceActivationParam;

    /**
     * Each field is set only when its extra is a non-null string; otherwise it stays null and a
     * null extra is forwarded.
     */
    private void getIntentData() {
        if (getIntent()!=null && getIntent().getExtras()!=null){
            if (getIntent().getStringExtra("service_id")!=null){
                serviceID = getIntent().getStringExtra("service_id");
            }
            if (getIntent().getStringExtra("service_activation_params")!=null){
                serviceActivationParam = getIntent().getStringExtra("service_activation_params");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the request code used when starting VideoCaptureActivity below; results for other
        // codes are ignored.
        if(requestCode==101){
            if(resultCode==RESULT_OK && requestCode==101) {
                // Returns this screen's own launch Intent as the result, so the caller gets back
                // its original extras, plus isAutoActivated when the capture screen supplied it.
                Intent intent=getIntent();
                if(data.hasExtra("isAutoActivated")){
                    intent.putExtra("isAutoActivated",data.getStringExtra("isAutoActivated"));
                }
                setResult(RESULT_OK,intent);
                finish();
            }
            else{
                setResult(RESULT_CANCELED,getIntent());
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_verification);

        getIntentData();

        findViewById(R.id.btnProceedVideo).setOnClickListener((View v) -> {
            Intent intent = new Intent(OCRVideoTutorialActivity.this, VideoCaptureActivity.class);
            intent.putExtra("service_id", serviceID);
            intent.putExtra("contains_csp_form", getIntent().getExtras().getString("contains_csp_form"));
            intent.putExtra("service_activation_params", serviceActivationParam);
            startActivityForResult(intent, 101);
        });
    }
}
