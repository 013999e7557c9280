/*
 * Shows the result of an app version check. onCreate inflates dialog_app_version_check, fills the
 * message, version line and details from the stored CheckVersionResponse, and then calls
 * bindClickListeners. The update button opens the response's downloadUrl through a view intent and
 * leaves the dialog open, while the cancel text dismisses it.
 */
package app.version;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ixrotia.bcfullkyclib.R;
import com.ixrotia.bcfullkyclib.customui.TypefacedTextView;

import app.model.CheckVersionResponse;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Dialog that shows app update details and lets the user open the update download link.
 * The cancel option is only shown when the response allows skipping the update.
 */
public final class NoticeDialog extends Dialog {
   /**
    * Set once in the constructor and read later by onCreate and openDownloadLink.
    */
   @NotNull public final CheckVersionResponse appVersionResponse;

   @Override
   public void onCreate(@Nullable Bundle bundle) {
      super.onCreate(bundle);
      setContentView(R.layout.dialog_app_version_check);
      // The comparison ignores case, so both y and Y count; a null or any other value leaves
      // cancel hidden.
      boolean allowOverride = StringsKt.equals(this.appVersionResponse.allowOverride, "Y", true);
      String userMessage = this.appVersionResponse.userMessage;
      Unit unit = Unit.INSTANCE;
      String newVersion =
              getContext()
                      .getString(R.string.discoverNewVersion);
      Intrinsics.checkNotNullExpressionValue(newVersion, "context.getString(R.string.discoverNewVersion)");
      // The discoverNewVersion string is used as a format pattern with the latest version as its
      // single argument; Arrays.copyOf of the one-element array yields an identical array.
      String latetestVersion =
              String.format(
                      newVersion,
                      Arrays.copyOf(
                              new Object[]{this.appVersionResponse.latestAppVersion},
                              1));
      Intrinsics.checkNotNullExpressionValue(latetestVersion, "java.lang.String.format(format, *args)");
      String message = this.appVersionResponse.versionDetails;
      TypefacedTextView txtUserMessage = (TypefacedTextView)findViewById(R.id.txtUserMessage);
      txtUserMessage.setText(userMessage);
      TypefacedTextView tvAppVersion = (TypefacedTextView)findViewById(R.id.tvAppVersion);
      tvAppVersion.setText(latetestVersion);
      TypefacedTextView txtVersionDetails = (TypefacedTextView)findViewById(R.id.txtVersionDetails);
      txtVersionDetails.setText(message);
      TypefacedTextView tvCancle = (TypefacedTextView)findViewById(R.id.tvCancle);
      // GONE also frees the space the cancel view would take up in the layout.
      tvCancle.setVisibility((allowOverride) ? View.VISIBLE : View.GONE);
      // This must come after setContentView, since findViewById only finds views once the layout
      // has been inflated.
      this.bindClickListeners();
   }

   // bind button clicking behaviour
   public final void bindClickListeners() {
      Button btnUpdateApp = (Button)findViewById(R.id.btnUpdateApp);
      btnUpdateApp.setOnClickListener(
              view -> openDownloadLink(this, view));
      TypefacedTextView tvCancle = (TypefacedTextView)findViewById(R.id.tvCancle);
      tvCancle.setOnClickListener(view -> closeDialog(this, view));
   }

   // Opens the download link from the version response with an ACTION_VIEW intent.
   public static final void openDownloadLink(NoticeDialog noticeDialog, View view) {
      Intrinsics.checkNotNullParameter(noticeDialog, "this$0");
      // startActivity throws ActivityNotFoundException when no installed app can handle this view
      // intent.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(noticeDialog.appVersionResponse.downloadUrl));
      noticeDialog.getContext().startActivity(intent);
   }

   // callback to dismiss notice dialog
   public static final void closeDialog(NoticeDialog noticeDialog, View view) {
      Intrinsics.checkNotNullParameter(noticeDialog, "this$0");
      noticeDialog.dismiss();
   }

   public NoticeDialog(@NotNull Context mContext, @NotNull CheckVersionResponse appVersionResponse) {
      // Java requires the super call first, so the null checks below run only after the Dialog has
      // been constructed.
      super(mContext);
      Intrinsics.checkNotNullParameter(mContext, "mContext");
      Intrinsics.checkNotNullParameter(appVersionResponse, "appVersionResponse");
      this.appVersionResponse = appVersionResponse;
   }
}
