/*
 * Configures Firebase Remote Config and starts a fetch as soon as an instance is constructed,
 * registering itself as the completion callback. The constructor stores the dialog settings,
 * initializes Firebase, registers in-app defaults for five android_update_me_ keys, and then calls
 * fetch. When that fetch succeeds, onComplete swaps the fetched object into the active field under
 * a write lock. The static factories return an UpdateDialogBuilder, and the click listeners in
 * this package read context, openStoreListener and actionListener from an instance.
 */
package app.update;

import android.content.Context;
import android.util.Log;

import app.update.checker.listeners.ActionListener;
import app.update.checker.listeners.OpenStoreListener;

import c.d.b.b.g.e.n;
import c.d.b.b.g.e.p;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateChecker implements OnCompleteListener {

    public static final Boolean DEFAULT_UPDATE_REQUIRED = false;
    public static final String TAG = "e";
    public Context context;
    public Boolean dialogEnabled;
    public Boolean negativeButtonEnabled;
    public OpenStoreListener openStoreListener;
    public ActionListener actionListener;
    public FirebaseRemoteConfig configManager;
    public String positiveButtonTitle;
    public String negativeButtonTitle;
    public int iconResId;
    public int cacheExpirationSeconds;
    public int headerColor;
    public int negativeButtonColor;
    public int positiveButtonColor;

    public UpdateChecker(
            Context context,
            ActionListener actionListener,
            OpenStoreListener openStoreListener, int cacheExpirationSeconds,
            String positiveButtonTitle, String negativeButtonTitle,
            Boolean dialogEnabled,
            Boolean negativeButtonEnabled,
            int iconResId, int headerColor,
            int positiveButtonColor,
            int negativeButtonColor
    )
    {
        this.context = context;
        this.openStoreListener = openStoreListener;
        this.actionListener = actionListener;
        this.cacheExpirationSeconds = cacheExpirationSeconds;
        this.positiveButtonTitle = positiveButtonTitle;
        this.negativeButtonTitle = negativeButtonTitle;
        this.dialogEnabled = dialogEnabled;
        this.negativeButtonEnabled = negativeButtonEnabled;
        this.iconResId = iconResId;
        this.headerColor = headerColor;
        this.positiveButtonColor = positiveButtonColor;
        this.negativeButtonColor = negativeButtonColor;

        // Must run before FirebaseRemoteConfig.getInstance on the next line, which needs the
        // default FirebaseApp to exist.
        FirebaseApp.initializeApp(this.context);
        configManager = FirebaseRemoteConfig.getInstance();

        // default values.
        Map<String , Object> defaults = new HashMap<>();
        // Defaults are registered before the fetch starts, so reads return these values until a
        // fetched config is activated. For example, the required flag reads false and the current
        // version reads 6.0.0.
        defaults.put("android_update_me_required", DEFAULT_UPDATE_REQUIRED);
        defaults.put("android_update_me_current_version", "6.0.0");
        defaults.put("android_update_me_store_url", "https://play.google.com/store/apps/details?id=com.example.app");
        // The dialog texts are resolved from StringIds through this context, once, at construction
        // time.
        defaults.put("android_update_me_dialog_description", this.context.getResources().getString(StringIds.dialog_message));
        defaults.put("android_update_me_dialog_title", this.context.getResources().getString(StringIds.dialog_title));
        configManager.setDefaults(defaults);

        // Registers this object as completion callback, so onComplete runs once the fetch finishes.
        configManager.fetch(cacheExpirationSeconds).addOnCompleteListener(this);

    }

    /**
     * Activates the fetched configuration once the fetch has succeeded.
     */
    @Override
    public void onComplete(Task task)
    {
        // A failed fetch is ignored, which leaves the defaults or the previously active values in
        // place.
        if(task.isSuccessful()) {
            Log.d(TAG, "remote config is fetched.");
            FirebaseRemoteConfig remoteConfig = configManager;
            // Taken before b and c_4 are read and released in the finally block below. This keeps
            // the swap of those two fields under the lock, and the lock is freed even if a call
            // inside throws.
            remoteConfig.h.writeLock().lock();
            try {
                p fetched = remoteConfig.b;
                if (fetched != null) {
                    p active = remoteConfig.c_4;
                    // Promotes only when c_4 is null or the fetched b value is larger. With
                    // fetched.b at 200 and active.b at 100 the swap happens; with both at 100
                    // nothing changes.
                    if (active == null || fetched.b > active.b) {
                        // Saved before c_4.b is overwritten with the current time, because the
                        // replacement object assigned to b carries this original value.
                        long fetchedTime = fetched.b;
                        remoteConfig.c_4 = fetched;
                        remoteConfig.c_4.b = System.currentTimeMillis();
                        remoteConfig.b = new p(null, fetchedTime, null);
                        List configs = remoteConfig.c_4.c;
                        FirebaseRemoteConfig.a(new n(remoteConfig.i, configs));
                        remoteConfig.b();
                    }
                }
            } finally {
                remoteConfig.h.writeLock().unlock();
            }
        }
    }

    /**
     * Builder with its fetch's cache expiration preset; newFetcher leaves it at the builder's default.
     */
    public static UpdateDialogBuilder withCacheExpiration(final Context context, final int cacheExpirationSeconds)
    {
        UpdateDialogBuilder dialog = new UpdateDialogBuilder(context);
        dialog.cacheExpirationSeconds = cacheExpirationSeconds;
        return dialog;
    }

    public static UpdateDialogBuilder newFetcher(Context context)
    {
        return new UpdateDialogBuilder(context);
    }
}
