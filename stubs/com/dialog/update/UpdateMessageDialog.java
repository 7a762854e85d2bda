// Stand-in for the dialog library's dialog, built in code: a header (id R.id.ld_color_area) with an
// icon, then a title, a message and a positive and a negative button, each hidden until shown.
package com.dialog.update;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UpdateMessageDialog {

    public final Dialog dialog;
    public final View dialogView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView messageView;
    public final Button positiveButton;
    public final Button negativeButton;

    public UpdateMessageDialog(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setId(R.id.ld_color_area);
        root.addView(header);
        iconView = add(header, new ImageView(context), View.NO_ID);
        titleView = add(root, new TextView(context), android.R.id.title);
        messageView = add(root, new TextView(context), android.R.id.message);
        positiveButton = add(root, new Button(context), android.R.id.button1);
        negativeButton = add(root, new Button(context), android.R.id.button2);
        dialogView = root;
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    public View findView(int id) {
        return dialogView.findViewById(id);
    }

    private static <T extends View> T add(ViewGroup parent, T view, int id) {
        view.setId(id);
        view.setVisibility(View.GONE);
        parent.addView(view);
        return view;
    }

    /** Forwards a click and, when asked, closes the dialog. */
    public class ClickListenerDecorator implements View.OnClickListener {

        private final View.OnClickListener listener;
        private final boolean closeOnClick;

        public ClickListenerDecorator(View.OnClickListener listener, boolean closeOnClick) {
            this.listener = listener;
            this.closeOnClick = closeOnClick;
        }

        @Override
        public void onClick(View view) {
            listener.onClick(view);
            if (closeOnClick) {
                dialog.dismiss();
            }
        }
    }
}
