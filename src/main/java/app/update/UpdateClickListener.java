/*
 * Click handler that reads the owning UpdateChecker's actionListener at click time and passes it
 * the dialog. That listener must be an UpdateActionListener, or the cast throws
 * ClassCastException.
 */
package app.update;

import android.view.View;

import com.dialog.update.UpdateMessageDialog;
import com.recovery.core.listeners.UpdateActionListener;

public class UpdateClickListener implements View.OnClickListener
{

    public final UpdateMessageDialog target;
    public final UpdateChecker owner;

    public UpdateClickListener(UpdateChecker owner, UpdateMessageDialog target)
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
