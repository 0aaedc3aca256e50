/*
 * Filters file names by prefix according to mode. Mode 0 accepts names starting ".ae", mode 1
 * names starting "event". Any other mode accepts names starting "event" but not ending "_", so it
 * keeps "event1" and rejects "event1_".
 */
package app.events;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    public final int mode;
    
    public EventFileFilter(int mode) {
        this.mode = mode;
    }
    
    @Override
    public final boolean accept(File dir, String name) {
        switch (this.mode) {
            case 0:
                return name.startsWith(".ae");
            case 1:
                return name.startsWith("event");
            default:
                return name.startsWith("event") && !name.endsWith("_");
        }
    }
}
