package com.recovery.core.listeners;

import app.update.checker.listeners.OpenStoreListener;
import com.dialog.update.UpdateMessageDialog;

/**
 * Told when the update dialog's store button is clicked, before the store page opens.
 */
public interface UpdateStoreListener extends OpenStoreListener {

    /**
     * The wrapper is passed so the implementation decides whether the dialog closes.
     */
    void onStoreClick(UpdateMessageDialog dialog);
}
