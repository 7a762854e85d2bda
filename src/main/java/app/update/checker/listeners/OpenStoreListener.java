package app.update.checker.listeners;

/**
 * The listener that the update dialog's store button reaches; see UpdateStoreListener.
 */
public interface OpenStoreListener {
}
