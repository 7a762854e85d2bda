// Stand-in for the task library's task: the outcome of a fetch, which is complete from the start.
package com.google.android.gms.tasks;

public class Task {

    private final boolean succeeded;

    public Task(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public boolean isSuccessful() {
        return succeeded;
    }

    /** Adds a completion listener; the task being complete, it is called at once. */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        // The library instead posts this call to the main thread, after returning.
        listener.onComplete(this);
        return this;
    }
}
