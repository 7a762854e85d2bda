// Stand-in for the support library's int-keyed sparse array: the framework's SparseArray.
package android.support.v4.util;

import android.util.SparseArray;

public class SparseArrayCompat<E> extends SparseArray<E> {
}
