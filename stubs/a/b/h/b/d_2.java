// Stand-in for the support library's local broadcast manager: receivers are kept by the
// application context, so unregistering goes through it.
package a.b.h.b;

import android.content.BroadcastReceiver;
import android.content.Context;

public class d_2 {

    private final Context context;

    private d_2(Context context) {
        this.context = context;
    }

    public static d_2 a(Context context) {
        return new d_2(context.getApplicationContext());
    }

    /** Unregisters the receiver. */
    public void a(BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
