/*
 * Pager adapter for intro screens: each page inflates item_smart_pay_intro_screen and shows one
 * drawable from the array given at construction, one page per entry. Tapping the image on the page
 * at index 2 leaves the intro, opening MainActivity when Pay1Library has login data and
 * LoginActivity otherwise, then finishing the hosting screen.
 */
package com.dranono.pay1.banking_service.remit.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.ui.activity.MainActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;

public class IntroScreenAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int[] mResources;

    public IntroScreenAdapter(Context context, int[] resources) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mResources = resources;
    }

    @Override
    public int getCount() {
        return mResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the page's key, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {
        View view = mLayoutInflater.inflate(R.layout.item_smart_pay_intro_screen, collection, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        imageView.setImageResource(mResources[position]);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the page at index 2 reacts; taps on the other pages do nothing.
                if (position == 2) {
                    Intent intent;
                    if (Pay1Library.getLoginData() != null) {
                        intent = new Intent(mContext, MainActivity.class);
                    } else {
                        intent = new Intent(mContext, LoginActivity.class);
                    }
                    // mContext must be an Activity, because it is cast to one to finish the intro
                    // after the next screen is started.
                    mContext.startActivity(intent);
                    ((Activity) mContext).finish();
                }
            }
        });

        collection.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The cast requires the root of item_smart_pay_intro_screen to be a LinearLayout.
        container.removeView((LinearLayout) view);
    }


}
