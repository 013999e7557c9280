package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.os.Bundle;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.databinding.ActivityPhotoInstructionBinding;

/**
 * How to take the profile photo (front camera, face in the frame); OK returns RESULT_OK, after
 * which the caller opens the camera.
 */
public class PhotoInstructionActivity extends BaseScreenshotActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPhotoInstructionBinding binding = ActivityPhotoInstructionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnOk.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
    }
}
