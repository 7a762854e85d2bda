/*
 * Decides whether to prompt the user to update the app and, if so, builds and shows a dialog that
 * cannot be cancelled. Callers create an UpdateDialog, adjust its public fields, then call show().
 * show() packs those fields into an UpdateChecker and later reads the dialog settings back from
 * that checker. The prompt depends on a remote config flag and on the installed version name
 * differing from a remote version string. Title and message come from remote config, with local
 * string resources as the fallback, and the positive button hands the store URL to
 * OpenStoreClickListener.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.update.checker.listeners.ActionListener;
import app.update.checker.listeners.OpenStoreListener;
import c.d.b.b.g.e.p;
import c.d.b.b.g.e.q;
import com.dialog.update.UpdateMessageDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class UpdateDialog {

    /**
     * Only forwarded to UpdateChecker here; show() does not use it itself.
     */
    public int cacheExpirationSeconds = 30;
    public Context context;
    public ActionListener actionListener;
    /**
     * Becomes the checker's dialogEnabled; when false, show() still reads the config but never
     * displays a dialog.
     */
    public Boolean enabled = true;
    public Boolean negativeButtonEnabled = false;
    public String positiveButtonTitle = "";
    public String negativeButtonTitle = "";
    public OpenStoreListener openStoreListener;
    public int iconResId;
    /**
     * These three hold color resource ids, not color values; show() resolves them with
     * ContextCompat.getColor against the dialog's context.
     */
    public int headerColor;
    public int positiveButtonColor;
    public int negativeButtonColor;

    /**
     * @param context
     *   The current context.
     */
    public UpdateDialog(Context context) {
        // Defaults are filled from resources here; because show() reads the public fields at call
        // time, callers must override them before calling show().
        this.context = context;
        this.positiveButtonTitle = context.getResources().getString(StringIds.dialog_positive_button_title);
        this.negativeButtonTitle = context.getResources().getString(StringIds.dialog_negative_button_title);
        this.iconResId = DrawableIds.ic_info_outline_white_24dp;
        this.headerColor = android.R.color.holo_orange_dark;
        this.positiveButtonColor = android.R.color.darker_gray;
        this.negativeButtonColor = android.R.color.holo_orange_light;
    }

    /**
     * Builds the update checker and shows the update dialog when the remote
     * config requires an update and the installed version differs.
     */
    public UpdateChecker show() {
        // From here on the dialog reads its settings from updateChecker rather than from this
        // object's fields.
        UpdateChecker updateChecker =
        new UpdateChecker(
            context,
            actionListener,
            openStoreListener,
            cacheExpirationSeconds,
            positiveButtonTitle,
            negativeButtonTitle,
            enabled,
            negativeButtonEnabled,
            iconResId,
            headerColor,
            positiveButtonColor,
            negativeButtonColor
        );

        FirebaseRemoteConfig firebaseConfig = FirebaseRemoteConfig.getInstance();
        // Stays false when neither the active nor the default values contain the key, or when the
        // stored value matches neither pattern.
        boolean updateRequired = false;
        // The unlock sits in finally so the lock is released even if reading or decoding the value
        // throws.
        firebaseConfig.h.readLock().lock();
        try {
            // Active values win over defaults; an unparsable active value falls back to the defaults.
            boolean resolved = false;
            p activeConfigs = firebaseConfig.c_4;
            if (activeConfigs != null && activeConfigs.a("android_update_me_required", "configns:firebase")) {
                String value = new String(firebaseConfig.c_4.b("android_update_me_required", "configns:firebase"), q.a);
                if (q.b.matcher(value).matches()) {
                    updateRequired = true;
                    resolved = true;
                } else if (q.c.matcher(value).matches()) {
                    resolved = true;
                }
            }
            if (!resolved) {
                // Reached when the active values lack the key or hold a value matching neither
                // pattern.
                p defaultConfigs = firebaseConfig.d;
                if (defaultConfigs != null && defaultConfigs.a("android_update_me_required", "configns:firebase")) {
                    String value = new String(firebaseConfig.d.b("android_update_me_required", "configns:firebase"), q.a);
                    if (q.b.matcher(value).matches()) {
                        updateRequired = true;
                    } else if (q.c.matcher(value).matches()) {
                        updateRequired = false;
                    }
                }
            }
        } finally {
            firebaseConfig.h.readLock().unlock();
        }

        if (updateRequired) {
            // An empty remote description falls back to the local message resource; the title
            // below follows the same rule.
            String message = firebaseConfig.getString("android_update_me_dialog_description").isEmpty()
                    ? updateChecker.context.getResources().getString(StringIds.dialog_message)
                    : firebaseConfig.getString("android_update_me_dialog_description");
            String title = firebaseConfig.getString("android_update_me_dialog_title").isEmpty()
                    ? updateChecker.context.getResources().getString(StringIds.dialog_title)
                    : firebaseConfig.getString("android_update_me_dialog_title");
            // Compared as a plain string, so it must use the same format as the cleaned installed
            // version.
            String requiredVersion = firebaseConfig.getString("android_update_me_current_version");
            String storeUrl = firebaseConfig.getString("android_update_me_store_url");
            Context appContext = updateChecker.context;
            String installedVersion = "";
            try {
                installedVersion = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                // Strips letters and hyphens, so "1.2.3-beta" becomes "1.2.3"; if the package
                // lookup fails the version stays "", which differs from any non-empty required
                // version.
                installedVersion = installedVersion.replaceAll("[a-zA-Z]|-", "");
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(UpdateChecker.TAG, e.getMessage());
            }
            // Any difference triggers the prompt, not only an older install: installed "1.2.3"
            // against required "1.2.3" shows nothing, while "1.2.4" against "1.2.3" still shows
            // the dialog.
            Boolean shouldUpdate = updateRequired && !TextUtils.equals(installedVersion, requiredVersion);
            if (shouldUpdate && updateChecker.dialogEnabled) {
                UpdateMessageDialog dialog = new UpdateMessageDialog(updateChecker.context);
                dialog.iconView.setVisibility(View.VISIBLE);
                dialog.iconView.setImageResource(updateChecker.iconResId);
                int negativeColor = ContextCompat.getColor(dialog.dialogView.getContext(), updateChecker.negativeButtonColor);
                dialog.negativeButton.setTextColor(negativeColor);
                int positiveColor = ContextCompat.getColor(dialog.dialogView.getContext(), updateChecker.positiveButtonColor);
                dialog.positiveButton.setTextColor(positiveColor);
                int headerColor = ContextCompat.getColor(dialog.dialogView.getContext(), updateChecker.headerColor);
                dialog.findView(com.dialog.update.R.id.ld_color_area).setBackgroundColor(headerColor);
                // Back presses and outside touches cannot dismiss the dialog, so the user must
                // pick a button.
                dialog.dialog.setCancelable(false);
                dialog.messageView.setVisibility(View.VISIBLE);
                dialog.messageView.setText(message);
                dialog.titleView.setVisibility(View.VISIBLE);
                dialog.titleView.setText(title);
                // Carries the store URL for the positive button; each listener is wrapped in the
                // dialog's ClickListenerDecorator before being attached.
                OpenStoreClickListener positiveListener = new OpenStoreClickListener(updateChecker, dialog, storeUrl);
                dialog.positiveButton.setVisibility(View.VISIBLE);
                dialog.positiveButton.setText(updateChecker.positiveButtonTitle);
                dialog.positiveButton.setOnClickListener(dialog.new ClickListenerDecorator(positiveListener, true));
                // Without this flag the negative button gets its text color but no title, listener
                // or explicit visibility here.
                if (updateChecker.negativeButtonEnabled) {
                    UpdateClickListener negativeListener = new UpdateClickListener(updateChecker, dialog);
                    dialog.negativeButton.setVisibility(View.VISIBLE);
                    dialog.negativeButton.setText(updateChecker.negativeButtonTitle);
                    dialog.negativeButton.setOnClickListener(dialog.new ClickListenerDecorator(negativeListener, true));
                }
                dialog.dialog.show();
            }
        }
        // Returned whether or not a dialog was shown.
        return updateChecker;
    }
}
