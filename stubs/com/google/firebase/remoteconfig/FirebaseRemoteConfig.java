// Stand-in for the remote-config client: the fetched (b), active (c_4) and default (d) sets under
// one lock, each keeping its values in one namespace. A fetch serves what ServerValues holds and
// completes at once.
package com.google.firebase.remoteconfig;

import c.d.b.b.g.e.p;
import c.d.b.b.g.e.q;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class FirebaseRemoteConfig {

    private static final String NAMESPACE = "configns:firebase";
    private static FirebaseRemoteConfig instance;

    /** The application this client belongs to. */
    private final Context app;
    public p b;
    public p c_4;
    public p d;
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();
    /** The keys of the active set, as an n last published them. */
    public final List<Object> i = new ArrayList<>();

    private FirebaseRemoteConfig(Context app) {
        this.app = app;
    }

    /** The client of the application that FirebaseApp set up last; each application has its own. */
    public static FirebaseRemoteConfig getInstance() {
        if (instance == null || instance.app != FirebaseApp.app) {
            instance = new FirebaseRemoteConfig(FirebaseApp.app);
        }
        return instance;
    }

    /** Runs the task at once, where the library hands it to a background thread. */
    public static void a(Runnable task) {
        task.run();
    }

    public void setDefaults(Map<String, Object> defaults) {
        d = set(defaults);
    }

    /**
     * Fetches the server's values into b. The stand-in keeps no cache, so the seconds a cached
     * fetch may be old don't matter; it fails while the server holds nothing.
     */
    public Task fetch(long cacheExpirationSeconds) {
        // The library's fetch returns a pending task that finishes later in the background; this
        // task is already complete on return.
        if (ServerValues.values.isEmpty()) {
            return new Task(false);
        }
        b = set(ServerValues.values);
        return new Task(true);
    }

    /** The active value of the key, else its default, else "". */
    public String getString(String key) {
        for (p set : new p[] {c_4, d}) {
            if (set != null && set.a(key, NAMESPACE)) {
                return new String(set.b(key, NAMESPACE), q.a);
            }
        }
        return "";
    }

    /** Where the library saves its sets; this client keeps them in memory only. */
    public void b() {
    }

    /** A set stamped now, each value kept as the UTF-8 bytes of its String form. */
    private static p set(Map<String, Object> values) {
        Map<String, byte[]> bytes = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            bytes.put(entry.getKey(), String.valueOf(entry.getValue()).getBytes(q.a));
        }
        return new p(Collections.singletonMap(NAMESPACE, bytes), System.currentTimeMillis(),
                new ArrayList<Object>(bytes.keySet()));
    }
}
