package com.dranono.pay1.utility;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIComponent.complaint.ChatBoatActivity;

/**
 * The floating support button of the service screens: a tap opens the "Chat with us" screen.
 */
public class SupportFabView extends FloatingActionButton {

    public SupportFabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_chat_black_24dp);
        setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), ChatBoatActivity.class)));
    }
}
