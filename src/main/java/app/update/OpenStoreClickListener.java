/*
 * Reads both the listener and the context from the owning UpdateChecker at click time, so changes
 * to those fields after construction take effect. The owner's openStoreListener must be an
 * UpdateStoreListener, or the cast in onClick throws ClassCastException.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dialog.update.UpdateMessageDialog;
import com.recovery.core.listeners.UpdateStoreListener;

/**
 * Notifies the update listener and opens the store page at the given URL.
 */
public class OpenStoreClickListener implements View.OnClickListener
{

    public final UpdateMessageDialog target;
    public final String url;
    public final UpdateChecker owner;

    public OpenStoreClickListener(UpdateChecker owner, UpdateMessageDialog target, final String url)
    {
        this.owner = owner;
        this.target = target;
        this.url = url;
    }

    @Override
    public void onClick(final View v)
    {
        ((UpdateStoreListener) owner.openStoreListener).onStoreClick(target);
        Context context = owner.context;
        Intent openStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed because owner.context may not be an Activity, and starting an activity from any
        // other kind of context without this flag fails.
        openStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(openStoreIntent);
    }
}
