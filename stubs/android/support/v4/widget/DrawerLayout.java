// Stand-in for the support library's drawer layout: a FrameLayout whose child laid out at start is
// the drawer, hidden while closed.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {

    private final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = drawer(Gravity.START);
        if (drawer != null)
            drawer.setVisibility(GONE);
    }

    /** Adds a listener told of each opening and closing. */
    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    /** Whether the drawer on this side is open. */
    public boolean isDrawerOpen(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer on this side. */
    public void closeDrawer(int gravity) {
        show(gravity, false);
    }

    /** Opens the drawer on this side. */
    public void openDrawer(int gravity) {
        show(gravity, true);
    }

    private void show(int gravity, boolean open) {
        View drawer = drawer(gravity);
        // Jumps at once with one slide call; the library animates, and throws
        // IllegalArgumentException, not NullPointerException, for a missing drawer.
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (DrawerListener listener : listeners)
            listener.onDrawerSlide(drawer, open ? 1.0F : 0.0F);
    }

    /** The child laid out on the side of this gravity, or null. */
    private View drawer(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if ((Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side)
                return child;
        }
        return null;
    }

    /** Told when a drawer opens (offset 1) or closes (offset 0). */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
    }
}
