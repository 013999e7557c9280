/*
 * Feeds a ViewPager one page per drawable id: each page is inflated when the pager asks for it,
 * added to the container and returned as its own key, then removed when the pager drops it.
 */
package com.melletra.pay1.noncore.safegold.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melletra.pay1.noncore.R;

import java.util.List;

/**
 * Pages of the SafeGold intro slider, one drawable resource per page.
 */
public class GoldImageSliderAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Drawable resource ids in page order; its size is the page count.
     */
    private final List<Integer> images;

    public GoldImageSliderAdapter(Context context, List<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, so the view is added to the container exactly once, by the
        // addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.gold_item_slider_image, container, false);
        ImageView image = view.findViewById(R.id.image);
        image.setImageResource(images.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
