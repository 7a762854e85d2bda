package app.update;

import android.view.View;

import c.h.a.c_2;
import com.recovery.core.listeners.UpdateActionListener;

/**
 * Forwards a click to the checker's action listener along with the dialog it came from.
 */
public class UpdateClickListener implements View.OnClickListener
{

    public final c_2 target;
    public final UpdateChecker owner;

    public UpdateClickListener(UpdateChecker owner, c_2 target)
    {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onClick(View view)
    {
        ((UpdateActionListener) owner.actionListener).onActionClick(target);
    }
}
