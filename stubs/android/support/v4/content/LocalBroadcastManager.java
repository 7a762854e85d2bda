// Stand-in for the support library's local broadcast manager: receivers are kept by the
// application context, so unregistering goes through it.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;

public class LocalBroadcastManager {

    private final Context context;

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public static LocalBroadcastManager getInstance(Context context) {
        return new LocalBroadcastManager(context.getApplicationContext());
    }

    /** Unregisters the receiver. */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        // Unknown receivers throw; library ignores them.
        context.unregisterReceiver(receiver);
    }
}
