package com.recovery.core.listeners;

import app.update.checker.listeners.RemoteConfigSource;
import c.h.a.c_2;

/**
 * Told when the update dialog's store button is clicked, before the store page opens.
 */
public interface UpdateStoreListener extends RemoteConfigSource {

    void onStoreClick(c_2 dialog);
}
