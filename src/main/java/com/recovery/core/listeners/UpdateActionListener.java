package com.recovery.core.listeners;

import app.update.checker.listeners.ActionListener;
import com.dialog.update.UpdateMessageDialog;

/**
 * Told when the update dialog's negative button is clicked.
 */
public interface UpdateActionListener extends ActionListener {

    /**
     * The wrapper is passed so the implementation closes the dialog itself.
     */
    void onActionClick(UpdateMessageDialog dialog);
}
