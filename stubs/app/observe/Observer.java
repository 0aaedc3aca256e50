// Stand-in for a result receiver: gets a code and a result.
package app.observe;

import java.io.Serializable;

public interface Observer {
    void onResult(int code, Serializable result);
}
