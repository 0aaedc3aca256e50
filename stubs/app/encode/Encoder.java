// Stand-in for a SQLite open-helper factory: builds a data source from its parameters.
package app.encode;

import app.params.Params;

public interface Encoder {
    EncodeResult create(Params params);
}
