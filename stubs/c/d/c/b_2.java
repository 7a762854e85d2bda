// Stand-in for the remote-config library's app set-up: remembers the application, whose
// remote-config client c.d.c.h.a_2.a() then returns.
package c.d.c;

import android.content.Context;

public class b_2 {

    /** The application set up last. */
    public static Context app;

    public static void a(Context context) {
        app = context.getApplicationContext();
    }
}
