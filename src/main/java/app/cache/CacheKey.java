/*
 * Value key whose equality and hash use both name and slot, so separate instances with the same
 * name and slot match each other.
 */
package app.cache;

import r.n_2;

public final class CacheKey {
    public String name;
    public int slot;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        if (slot != other.slot) {
            return false;
        }
        // name must be non-null, both here and in hashCode, or a NullPointerException is thrown.
        return name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode() * 31;
        return n_2.k(slot) + result;
    }
}
