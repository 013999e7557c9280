package com.dranono.pay1.cricketfantasy.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.UserCard;
import com.dranono.pay1.cricketfantasy.ui.view.CircleImageView;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;

/**
 * Shared helpers of the fantasy cricket screens: flag images, point and percentage texts, the
 * user card toolbar, the first-visit flag and the way back to login.
 */
public class FantasyCricketHelper {

    private static final String FIRST_TIME_USER = "cf_first_time_user";

    public interface OnDrawableLoaded {
        void onLoaded(Drawable drawable);
    }

    /**
     * Loads the image at {@code url} and hands it over; the {@code placeholder} drawable is handed
     * over instead when there is no url or it cannot be loaded.
     */
    public static void getDrawable(Context context, int placeholder, String url, OnDrawableLoaded listener) {
        if (url == null || url.isEmpty()) {
            listener.onLoaded(ContextCompat.getDrawable(context, placeholder));
            return;
        }
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                listener.onLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onLoaded(ContextCompat.getDrawable(context, placeholder));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {
            }
        });
    }

    /** "45" gives "45%"; no value gives "0%". */
    public static String getPercentage(String value) {
        return (value == null || value.trim().isEmpty() ? "0" : value.trim()) + "%";
    }

    /** "120" gives "120 Pts" with the number in bold. */
    public static CharSequence getPointSpannable(String points) {
        String number = points == null ? "0" : points.trim();
        SpannableString text = new SpannableString(number + " Pts");
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, number.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** Fills the user card toolbar (photo, name, city, rank and points); a null card is ignored. */
    public static void setUserInfoToolBar(Context context, ConstraintLayout toolBar, UserCard userCard) {
        if (userCard == null || toolBar == null) {
            return;
        }
        // The card views sit beside the toolbar layout in the same card.
        View root = toolBar.getParent() instanceof View ? (View) toolBar.getParent() : toolBar;
        CircleImageView photo = root.findViewById(R.id.userCircleImageView);
        AppCompatTextView name = root.findViewById(R.id.usercardNameTextView);
        AppCompatTextView city = root.findViewById(R.id.usercardCityTextView);
        AppCompatTextView rank = root.findViewById(R.id.usercardRankTextView);
        AppCompatTextView points = root.findViewById(R.id.usercardPointTextView);
        if (name != null) {
            name.setText(userCard.getUserName());
        }
        if (city != null) {
            city.setText(userCard.getUserCity());
        }
        if (rank != null) {
            rank.setText(userCard.getRankInSeries());
        }
        if (points != null) {
            points.setText(getPointSpannable(userCard.getTotalPointsEarned()));
        }
        if (photo != null) {
            if (userCard.getUserImage() != null && !userCard.getUserImage().isEmpty()) {
                Glide.with(context).load(userCard.getUserImage()).placeholder(R.drawable.default_pic).error(R.drawable.default_pic).into(photo);
            } else {
                photo.setImageResource(R.drawable.default_pic);
            }
        }
    }

    public static boolean isFirstTimeUser() {
        return ApplicationPreference.with(Pay1Library.APPLICATION_PREFERENCE).getBoolean(FIRST_TIME_USER, true);
    }

    public static void setFirstTimeUser() {
        ApplicationPreference.with(Pay1Library.APPLICATION_PREFERENCE).addBoolean(FIRST_TIME_USER, false).save();
    }

    /** The fantasy server no longer accepts the session: the user logs in again. */
    public static void login(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
