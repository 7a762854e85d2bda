// Stand-in for the remote-config library's set of values: bytes by namespace and key, a time (b)
// and a list (c) that goes with the set.
package c.d.b.b.g.e;

import java.util.List;
import java.util.Map;

public class p {

    private final Map<String, Map<String, byte[]>> values;
    public long b;
    public final List<Object> c;

    public p(Map<String, Map<String, byte[]>> values, long b, List<Object> c) {
        this.values = values;
        this.b = b;
        this.c = c;
    }

    public boolean a(String key, String namespace) {
        return b(key, namespace) != null;
    }

    /** The value's bytes, or null when the set has none under that namespace and key. */
    public byte[] b(String key, String namespace) {
        Map<String, byte[]> inNamespace = values.get(namespace);
        return inNamespace == null ? null : inNamespace.get(key);
    }
}
