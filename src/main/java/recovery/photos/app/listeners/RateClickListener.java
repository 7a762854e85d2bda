package recovery.photos.app.listeners;

import com.brarivo.recoverphotos.Activities.MainActivity;
import com.brarivo.recoverphotos.R;

/**
 * The rate button: opens the app's store page (as the drawer's item does).
 */
public class RateClickListener extends DrawerItemClickListener {

    public RateClickListener(MainActivity activity) {
        super(activity, R.id.nav_rate);
    }
}
