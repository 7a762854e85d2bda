// Stand-in for the push-notification client (OneSignal): keeps its settings builder, its
// privacy-consent rule and the ids it was started with; it logs, but reaches no server.
package c.g;

import android.content.Context;
import android.util.Log;

public final class ca {

    /** The settings builder in use. */
    public static a_2 D = new a_2();
    /** Whether the user's privacy consent is required. */
    public static boolean M;
    /** The ids the client was started with. */
    public static String projectNumber;
    public static String appId;

    /** Settings for starting the client. */
    public static class a_2 {
        public Context a;
        /** When set, a new builder takes over i from this one. */
        public boolean h_3;
        public int i;
    }

    /** Log levels. */
    public enum e {
        ERROR(Log.ERROR);

        public final int priority;

        e(int priority) {
            this.priority = priority;
        }
    }

    /** A new builder for the given context. */
    public static a_2 e(Context context) {
        a_2 builder = new a_2();
        builder.a = context;
        return builder;
    }

    /** The current builder. */
    public static a_2 i() {
        return D;
    }

    /** Logs the message at the level, with the throwable's stack trace when there is one. */
    public static void a(e level, String message, Throwable t) {
        Log.println(level.priority, "OneSignal", t == null ? message : message + '\n' + Log.getStackTraceString(t));
    }

    /** Starts the client with the sender's project number and the app's id. */
    public static void a(Context context, String projectNumber, String appId) {
        ca.projectNumber = projectNumber;
        ca.appId = appId;
    }
}
