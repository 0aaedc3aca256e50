// Stand-in for AndroidX's fragment store: finds an active fragment by its who id.
package store;

import androidx.fragment.app.m_2;

import java.util.HashMap;

public class ObjectStore {
    public final HashMap<String, m_2> active = new HashMap<>();

    public m_2 findByWho(String who) {
        return active.get(who);
    }
}
