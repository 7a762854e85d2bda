package recovery.photos.app.listeners;

import com.brarivo.recoverphotos.Activities.MainActivity;
import com.brarivo.recoverphotos.R;

/**
 * The more-apps button: opens more_app_link (as the drawer's item does).
 */
public class MoreAppsClickListener extends DrawerItemClickListener {

    public MoreAppsClickListener(MainActivity activity) {
        // The destination is decided by the drawer handler for this item.
        super(activity, R.id.nav_more_apps);
    }
}
