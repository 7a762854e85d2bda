// Stand-in for the support library's int-keyed sparse array, here of the who strings of pending
// requests.
package a.b.h.j;

import android.util.SparseArray;

public class o extends SparseArray<String> {

    /** The value at this key, or null. */
    public String a(int key) {
        return get(key);
    }

    /** Removes the value at this key. */
    public void c(int key) {
        remove(key);
    }
}
