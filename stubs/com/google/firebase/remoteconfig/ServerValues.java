// Stand-in for the remote-config server, which can't be had: the values a fetch serves. Only a
// caller (a test, a run) puts them; until then a fetch finds nothing and fails.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class ServerValues {

    static final Map<String, Object> values = new HashMap<>();

    public static void put(String key, Object value) {
        values.put(key, value);
    }
}
