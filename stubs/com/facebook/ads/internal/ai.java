// Stand-in for the ad SDK's receiver of a native ad's events, which x unregisters on destroy.
package com.facebook.ads.internal;

import android.content.BroadcastReceiver;

public abstract class ai extends BroadcastReceiver {
}
