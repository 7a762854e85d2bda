package recovery.photos.app.listeners;

import com.brarivo.recoverphotos.Activities.MainActivity;
import com.brarivo.recoverphotos.R;

/**
 * The scan card: asks for the storage permissions when any is missing, otherwise opens the scanner (as the drawer's item does).
 */
public class ScanClickListener extends DrawerItemClickListener {

    public ScanClickListener(MainActivity activity) {
        // The permission check happens in the drawer handler, not here.
        super(activity, R.id.nav_scan);
    }
}
