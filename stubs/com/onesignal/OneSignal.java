// Stand-in for the push-notification client (OneSignal): keeps its settings builder, its
// privacy-consent rule and the ids it was started with; it logs, but reaches no server.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class OneSignal {

    /** The settings builder in use. */
    public static Builder mInitBuilder = new Builder();
    /** Whether the user's privacy consent is required. */
    public static boolean requiresUserPrivacyConsent;
    /** The ids the client was started with. */
    public static String projectNumber;
    public static String appId;

    /** Settings for starting the client. */
    public static class Builder {
        public Context mContext;
        /** When set, a new builder takes over mDisplayOption from this one. */
        public boolean mDisplayOptionCarryOver;
        public int mDisplayOption;
    }

    /** Log levels. */
    public enum LOG_LEVEL {
        ERROR(Log.ERROR);

        public final int priority;

        LOG_LEVEL(int priority) {
            this.priority = priority;
        }
    }

    /** A new builder for the given context. */
    public static Builder startInit(Context context) {
        Builder builder = new Builder();
        builder.mContext = context;
        return builder;
    }

    /** The current builder. */
    public static Builder getCurrentOrNewInitBuilder() {
        return mInitBuilder;
    }

    /** Logs the message at the level, with the throwable's stack trace when there is one. */
    public static void Log(LOG_LEVEL level, String message, Throwable t) {
        Log.println(level.priority, "OneSignal", t == null ? message : message + '\n' + Log.getStackTraceString(t));
    }

    /** Starts the client with the sender's project number and the app's id. */
    public static void init(Context context, String projectNumber, String appId) {
        // Only the ids are recorded; the real client also registers the device with its server.
        OneSignal.projectNumber = projectNumber;
        OneSignal.appId = appId;
    }
}
