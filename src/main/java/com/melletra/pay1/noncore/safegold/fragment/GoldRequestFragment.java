/*
 * Shows a static screen titled "Lost Mobile Number". Its download text and its icon both open the
 * same fixed web address through an ACTION_VIEW intent, leaving the system to pick the app that
 * handles it. The fragment holds no state and makes no service calls.
 */
package com.melletra.pay1.noncore.safegold.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.R;

public class GoldRequestFragment extends Fragment {

    public static GoldRequestFragment getInstance() {
        return new GoldRequestFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_request_gold, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title in onResume restores it when the user returns from the browser.
        getActivity().setTitle("Lost Mobile Number");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView downloadView = view.findViewById(R.id.download);
        ImageView iconView = view.findViewById(R.id.icon);

        // Both views launch an identical intent. If no app can handle ACTION_VIEW for it,
        // startActivity throws ActivityNotFoundException.
        downloadView.setOnClickListener(view1 -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://files.example/download-sample")));
        });

        iconView.setOnClickListener(view1 -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://files.example/download-sample")));
        });
    }
}
