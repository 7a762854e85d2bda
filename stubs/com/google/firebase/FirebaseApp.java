// Stand-in for the remote-config library's app set-up: remembers the application, whose
// remote-config client FirebaseRemoteConfig.getInstance() then returns.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    /** The application set up last. */
    public static Context app;

    public static void initializeApp(Context context) {
        app = context.getApplicationContext();
    }
}
