/*
 * Holds one r_2 source reference that is fixed at construction.
 */
package app.events;

public final class ConfigHolder {
    public final r_2 source;


    public ConfigHolder(r_2 source) {
        this.source = source;
    }
}
