package recovery.photos.app.listeners;

import android.view.View;

import com.brarivo.recoverphotos.Activities.MainActivity;

/**
 * A main-screen button that does what one item of the drawer does, through MainActivity's own
 * handling of that item.
 */
public class DrawerItemClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int itemId;

    public DrawerItemClickListener(MainActivity activity, int itemId) {
        this.activity = activity;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        // itemId must name an item of the drawer's menu. The button goes through the same handler
        // as that item.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(itemId));
    }
}
