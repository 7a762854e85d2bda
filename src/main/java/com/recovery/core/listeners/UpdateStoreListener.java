package com.recovery.core.listeners;

import app.update.checker.listeners.RemoteConfigSource;
import com.dialog.update.UpdateMessageDialog;

/**
 * Told when the update dialog's store button is clicked, before the store page opens.
 */
public interface UpdateStoreListener extends RemoteConfigSource {

    void onStoreClick(UpdateMessageDialog dialog);
}
