// Stand-in for an observer told when its stream goes idle.
package objects;

import streams.Signal;

public interface Observer {
    void setIdle(Signal signal);
}
