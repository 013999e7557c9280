package com.dranono.pay1.lib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.dranono.pay1.R;
import com.dranono.pay1.ui.dashboard.HomeActivity;

import java.util.List;

/**
 * Dialogs, field errors and small view helpers shared by the screens.
 */
public class UIUtility {

    /** The one blocking progress dialog opened by showDialog and closed by hideDialog. */
    private static ProgressDialog progressDialog;

    /**
     * A null positive label shows "OK"; a null or empty negative label shows no second button.
     * Either listener may be null, and a button without one just closes the dialog.
     */
    public static void showAlertDialog(Context context, String title, String message, String positive,
                                       String negative, DialogInterface.OnClickListener positiveListener,
                                       DialogInterface.OnClickListener negativeListener) {
        if (context == null || !isVisible(context)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive == null ? context.getString(R.string.ok) : positive, positiveListener);
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, negativeListener);
        }
        builder.show();
    }

    public static void showAlertDialog(Context context, String title, String message, String positive,
                                       String negative, DialogInterface.OnClickListener positiveListener) {
        showAlertDialog(context, title, message, positive, negative, positiveListener, null);
    }

    /**
     * The generic failure alert shown when a call fails or its reply cannot be read.
     */
    public static void showErrorDialgo(Context context) {
        if (context == null) {
            return;
        }
        showErrorDialgo(context, context.getString(R.string.error), context.getString(R.string.some_error_occurred));
    }

    public static void showErrorDialgo(Context context, String title, String message) {
        showAlertDialog(context, title, message, null, null, null, null);
    }

    public static void showErrorDialgoAeps(Context context) {
        showErrorDialgo(context);
    }

    /**
     * A null or empty message clears the field's error.
     */
    public static void setError(EditText editText, String message) {
        editText.setError(TextUtils.isEmpty(message) ? null : message);
    }

    /**
     * True when the trimmed text is empty. With showError an empty field gets the message as its
     * error, and a filled one has its error cleared.
     */
    public static boolean isEmpty(EditText editText, boolean showError, String message) {
        boolean empty = editText.getText().toString().trim().isEmpty();
        if (showError) {
            setError(editText, empty ? message : null);
        }
        return empty;
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void showDialog(Context context) {
        hideDialog();
        if (!isVisible(context)) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            // The window of a destroyed activity is already gone.
            e.printStackTrace();
        }
        progressDialog = null;
    }

    /**
     * Shows the empty view when the list is null or empty, and hides it otherwise.
     */
    public static void toggleList(View emptyView, List<?> list) {
        emptyView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static void setLeftDrawable(Context context, int drawableRes, TextView textView) {
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, drawableRes),
                drawables[1], drawables[2], drawables[3]);
    }

    public static void setRightDrawable(Context context, TextView textView, int drawableRes) {
        setRightDrawable(textView, AppCompatResources.getDrawable(context, drawableRes));
    }

    /**
     * For bitmap (png) resources, loaded without the vector support.
     */
    public static void setRightDrawablePng(Context context, TextView textView, int drawableRes) {
        setRightDrawable(textView, ContextCompat.getDrawable(context, drawableRes));
    }

    private static void setRightDrawable(TextView textView, Drawable drawable) {
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }

    /**
     * Tints every compound drawable of the view with the colour resource.
     */
    public static void setTextViewDrawableColor(TextView textView, int colorRes) {
        int color = ContextCompat.getColor(textView.getContext(), colorRes);
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Shows the text with the characters from start (inclusive) to end (exclusive) in the colour.
     */
    public static void setSpanableText(Context context, String text, TextView textView, int start, int end, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static void copyAndWriteToClipBoard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Returns to the home screen, closing the screens opened above it.
     */
    public static void goToHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * False for an activity that is finishing or destroyed, where a dialog can no longer be shown.
     */
    public static boolean isVisible(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
