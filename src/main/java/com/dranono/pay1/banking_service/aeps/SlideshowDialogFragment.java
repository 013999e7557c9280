/*
 * A full-screen dialog that pages through the image sources in the "images" string array of its
 * arguments, one ViewPager page per entry, with a label showing the current position against the
 * total. The adapter inflates a preview page for each position and has Glide load the matching
 * entry. The page-change listener updates the label as the user swipes. newInstance sets no
 * arguments, so the caller must attach a bundle holding "images" before the dialog is shown, or
 * onCreateView fails when it reads them.
 */
package com.dranono.pay1.banking_service.aeps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranono.pay1.banking_service.R;

public class SlideshowDialogFragment extends DialogFragment {
    private ViewPager viewPager;
    private SlideshowDialogFragment.MyViewPagerAdapter myViewPagerAdapter;
    private TextView lblCount;
    private String[] images;
    /**
     * Starts at the first image; no shown code assigns another value.
     */
    private int selectedPosition = 0;

    public SlideshowDialogFragment() {
    }

    /**
     * These static accessors let the inner adapter and the listener reach private state of the
     * fragment instance passed in.
     */
    public static String[] getImages(SlideshowDialogFragment arg0) {
        return arg0.images;
    }

    public static void handlePageSelected(SlideshowDialogFragment arg0, int arg1) {
        arg0.displayMetaInfo(arg1);
    }

    /**
     * Addition runs left to right, so position 0 with 5 images gives 1 + " of " + 5, that is "1 of
     * 5". The label is one-based while ViewPager positions are zero-based.
     */
    private void displayMetaInfo(int position) {
        this.lblCount.setText(position + 1 + " of " + images.length);
    }

    public static SlideshowDialogFragment newInstance() {
        SlideshowDialogFragment f = new SlideshowDialogFragment();
        return f;
    }

    private void setCurrentItem(int position) {
        // Passing false jumps to the page without the scroll animation.
        this.viewPager.setCurrentItem(position, false);
        this.displayMetaInfo(this.selectedPosition);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme_Black_NoTitleBar_Fullscreen makes the dialog cover the whole screen with no title
        // bar.
        this.setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_slider, container, false);
        this.viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        this.lblCount = (TextView) view.findViewById(R.id.lbl_count);
        // images must be read before the adapter is attached, because getCount reads images.length
        // once the ViewPager has the adapter.
        this.images = this.getArguments().getStringArray("images");
        this.myViewPagerAdapter = new SlideshowDialogFragment.MyViewPagerAdapter();
        this.viewPager.setAdapter(this.myViewPagerAdapter);
        this.viewPager.addOnPageChangeListener(this.viewPagerPageChangeListener);
        // The listener is registered first, and the label is also set directly here, so a count
        // shows before any swipe.
        this.setCurrentItem(this.selectedPosition);
        return view;
    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        public void onPageScrollStateChanged(int arg0) {
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        // Only page selection matters here; the scroll callbacks are left empty.
        public void onPageSelected(int arg0) {
            handlePageSelected(SlideshowDialogFragment.this, arg0);
        }
    };

    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater is fetched from the host activity each time a page is created.
            this.layoutInflater = (LayoutInflater) SlideshowDialogFragment.this.getActivity().getSystemService("layout_inflater");
            View view = this.layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);
            ImageView imageViewPreview = (ImageView) view.findViewById(R.id.image_preview);

            // thumbnail(0.5f) first shows a copy at half the size while the full image loads.
            // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk, so a
            // revisited page loads from cache.
            Glide.with(SlideshowDialogFragment.this.getActivity())
                    .load(SlideshowDialogFragment.getImages(SlideshowDialogFragment.this)[position]).thumbnail(0.5f).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageViewPreview);
            // instantiateItem must add the page to the container itself, and the returned view
            // also serves as the page's key.
            container.addView(view);
            return view;
        }

        public int getCount() {
            return SlideshowDialogFragment.getImages(SlideshowDialogFragment.this).length;
        }

        public boolean isViewFromObject(View view, Object obj) {
            // An identity comparison works because instantiateItem returns the very view it added.
            return view == obj;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes a page the ViewPager no longer keeps, pairing with the addView in
            // instantiateItem.
            container.removeView((View) object);
        }
    }
}
