// Stand-in for Firebase's JSON data encoder settings: the encoders and whether null values are left out.
package s4;

import java.util.Map;

public class d_2 {
    public Map a;
    public Map b;
    public Object c;
    public boolean d;
}
