// Stand-in for the ad SDK's problem reporter: with no server to report to, it logs the report
// under the given area.
package com.facebook.ads.internal;

import android.content.Context;
import android.util.Log;

public final class ma {

    public static void b(Context context, String area, mb kind, mc report) {
        Log.w(area, kind + ": " + report.message + " " + report.details);
    }
}
