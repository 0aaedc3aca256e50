// Stand-in for the Play Billing array-backed immutable list: x copies a collection, U is empty.
package com.google.android.gms.internal.play_billing;

import java.util.Collection;

public final class C_2 extends z_2 {
    public static final C_2 U = new C_2(new Object[0]);

    private final Object[] items;

    private C_2(Object[] items) {
        this.items = items;
    }

    public static C_2 x(Collection items) {
        return items.isEmpty() ? U : new C_2(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
