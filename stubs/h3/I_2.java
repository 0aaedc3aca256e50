// Stand-in for the measurement SDK's network response callback.
package h3;

import java.io.IOException;
import java.util.Map;

public interface I_2 {
    void q(String name, int status, IOException exception, byte[] data, Map headers);
}
