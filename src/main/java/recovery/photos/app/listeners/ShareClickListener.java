package recovery.photos.app.listeners;

import com.brarivo.recoverphotos.Activities.MainActivity;
import com.brarivo.recoverphotos.R;

/**
 * The share button: offers the app's store link to other apps (as the drawer's item does).
 */
public class ShareClickListener extends DrawerItemClickListener {

    public ShareClickListener(MainActivity activity) {
        // The shared text and link come from the drawer handler; see MainActivityTest's shareText.
        super(activity, R.id.nav_share);
    }
}
