// Stand-in for a Mobile Ads immutable list.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public final class Zt extends AbstractList {
    private final Object[] items;
    private final int size;

    public Zt(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
