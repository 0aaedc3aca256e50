// Stand-in for the measurement SDK's handler of a network response.
package h3;

import java.io.IOException;
import java.util.Map;

public interface U0 {
    void h(String name, int status, IOException exception, byte[] data, Map headers);
}
