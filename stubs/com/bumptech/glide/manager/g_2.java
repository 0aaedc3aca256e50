// Stand-in for Glide's Lifecycle: listeners are added and removed.
package com.bumptech.glide.manager;

public interface g_2 {
    void h(h listener);

    void p(h listener);
}
