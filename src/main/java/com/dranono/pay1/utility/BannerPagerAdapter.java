/*
 * Supplies banner pages for a ViewPager. Each page inflates the banner layout and loads the item's
 * content URL into its image with Glide. Tapping a page opens the item's redirect URL with an
 * ACTION_VIEW intent and records a banner-click event. The page count follows the list's size, so
 * the list must hold one entry per page.
 */
package com.dranono.pay1.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;
import com.dranono.pay1.alerts.BannersModel;
import com.dranono.pay1.lib.analytics.EventsConstant;

import java.util.ArrayList;

public class BannerPagerAdapter extends PagerAdapter {
    /**
     * The caller's list is kept by reference. getCount and every page read it by position, so it
     * must not shrink while pages are shown.
     */
    private ArrayList<BannersModel> bannersModel;
    private Context mContext;

    public BannerPagerAdapter(Context context, ArrayList<BannersModel> bannersModel) {
        this.mContext = context;
        this.bannersModel = bannersModel;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((ImageView) object);
    }

    @Override
    public int getCount() {
        return bannersModel.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The content field is used as the image URL, and position indexes the list directly.
        String image_url = bannersModel.get(position).getContent();
        ImageView imageView;
        View layout;


        LayoutInflater inflater = LayoutInflater.from(mContext);
        layout = inflater.inflate(R.layout.layout_banner, container, false);
        imageView = layout.findViewById(R.id.imageBanner);
        Glide.with(mContext)
                .load(image_url)
                .into(imageView);

        container.addView(imageView);

        // A failure while opening the URL, such as no app able to handle it, is printed and then
        // no event is logged, because logging comes after startActivity.
        layout.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannersModel.get(position).getRedirectUrl()));
                mContext.startActivity(intent);
                EventsConstant.setBannerClickedEvent(String.valueOf(position), bannersModel.get(position).getRedirectUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return layout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page matches its key object only when it is the very view that instantiateItem
        // returned.
        return view == object;
    }
}
