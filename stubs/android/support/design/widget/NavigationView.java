// Stand-in for the design library's navigation view: one tappable row per item of the menu that
// its app:menu attribute names.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Taps on the drawer must not reach the views under it.
        setClickable(true);
        if (getBackground() == null)
            setBackgroundColor(Color.WHITE);
        menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(
                attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0), menu);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(padding, padding, padding, padding);
            // The listener's answer is ignored here; the library marks a checkable item checked
            // when it returns true.
            row.setOnClickListener(view -> {
                if (listener != null)
                    listener.onNavigationItemSelected(item);
            });
            addView(row);
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The row of the item at this index. */
    public View b(int index) {
        return getChildAt(index);
    }

    /** Told of the item the user taps. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
