// Stand-in for the dialog library's dialog, built in code: a header (id d_2.ld_color_area) with an
// icon, then a title, a message and a positive and a negative button, each hidden until shown.
package c.h.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class c_2 {

    public final Dialog a;
    public final View b;
    public final ImageView c_4;
    public final TextView d;
    public final TextView e_3;
    public final Button f;
    public final Button g;

    public c_2(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setId(d_2.ld_color_area);
        root.addView(header);
        c_4 = add(header, new ImageView(context), View.NO_ID);
        d = add(root, new TextView(context), android.R.id.title);
        e_3 = add(root, new TextView(context), android.R.id.message);
        f = add(root, new Button(context), android.R.id.button1);
        g = add(root, new Button(context), android.R.id.button2);
        b = root;
        a = new Dialog(context);
        a.setContentView(root);
    }

    public View a(int id) {
        return b.findViewById(id);
    }

    private static <T extends View> T add(ViewGroup parent, T view, int id) {
        view.setId(id);
        view.setVisibility(View.GONE);
        parent.addView(view);
        return view;
    }

    /** Forwards a click and, when asked, closes the dialog. */
    public class a_3 implements View.OnClickListener {

        private final View.OnClickListener listener;
        private final boolean closeOnClick;

        public a_3(View.OnClickListener listener, boolean closeOnClick) {
            this.listener = listener;
            this.closeOnClick = closeOnClick;
        }

        @Override
        public void onClick(View view) {
            listener.onClick(view);
            if (closeOnClick) {
                a.dismiss();
            }
        }
    }
}
