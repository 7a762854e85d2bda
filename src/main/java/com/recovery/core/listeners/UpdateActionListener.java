package com.recovery.core.listeners;

import app.update.checker.listeners.ActionListener;
import c.h.a.c_2;

/**
 * Told when the update dialog's negative button is clicked.
 */
public interface UpdateActionListener extends ActionListener {

    void onActionClick(c_2 dialog);
}
