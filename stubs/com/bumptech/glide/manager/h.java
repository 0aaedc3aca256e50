// Stand-in for Glide's LifecycleListener.
package com.bumptech.glide.manager;

public interface h {
    void j();
}
