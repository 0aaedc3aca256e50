// Stand-in for a SQLite open helper: keeps what it was built with.
package app.source;

import android.content.Context;

import app.encode.EncodeResult;
import app.keys.Key;

public class DataSourceImpl implements EncodeResult {
    public final Context context;
    public final String name;
    public final Key key;
    public final boolean enabled;

    public DataSourceImpl(Context context, String name, Key key, boolean enabled) {
        this.context = context;
        this.name = name;
        this.key = key;
        this.enabled = enabled;
    }
}
