package app.update;

import android.content.Context;

/**
 * The update dialog as UpdateChecker's factories hand it out, with check() for a fetch alone.
 */
public class UpdateDialogBuilder extends UpdateDialog {

    public UpdateDialogBuilder(Context context) {
        super(context);
    }

    /**
     * Starts the fetch, which the checker activates once it completes; no dialog is shown.
     */
    public UpdateChecker check() {
        // Hands the settings made on this builder so far to a new checker, which shows no dialog
        // itself.
        return new UpdateChecker(context, actionListener, openStoreListener, cacheExpirationSeconds,
                positiveButtonTitle, negativeButtonTitle, enabled, negativeButtonEnabled, iconResId,
                headerColor, positiveButtonColor, negativeButtonColor);
    }
}
