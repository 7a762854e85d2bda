package recovery.photos.app.listeners;

import com.brarivo.recoverphotos.Activities.MainActivity;
import com.brarivo.recoverphotos.R;

/**
 * The restored card: asks for the storage permissions when any is missing, otherwise makes the restored folder and opens its list (as the drawer's item does).
 */
public class RestoredClickListener extends DrawerItemClickListener {

    public RestoredClickListener(MainActivity activity) {
        // The permission check and folder creation happen in the drawer handler.
        super(activity, R.id.nav_restored);
    }
}
