// Stand-in for the task library's completion listener.
package com.google.android.gms.tasks;

public interface OnCompleteListener {

    void onComplete(Task task);
}
