/*
 * Binds the imageUrl layout attribute so Glide loads that URL into the ImageView.
 */
package com.melletra.pay1.noncore.shop1.util

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String){
    Glide.with(view)
        .load(url)
        .into(view)
}
