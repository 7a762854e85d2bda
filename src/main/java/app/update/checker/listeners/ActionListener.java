package app.update.checker.listeners;

/**
 * The listener that the update dialog's negative button reaches; see UpdateActionListener.
 */
public interface ActionListener {
}
