// Stand-in for a Firebase Performance trace: name a0, start h0, end i0 (set when stopped), counters b0, sessions d0,
// subtraces e0 and attributes.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Trace {
    public final String a0;
    public final Map b0 = new HashMap();
    public final List d0 = new ArrayList();
    public final ArrayList e0 = new ArrayList();
    public final Timer h0 = new Timer();
    public Timer i0;
    private final Map<String, String> attributes = new HashMap<>();

    public Trace(String name) {
        this.a0 = name;
    }


    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
