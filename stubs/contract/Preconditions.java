// Stand-in for AndroidX ActivityResultContract: the intent to start and how to read its result.
package contract;

import android.content.Context;
import android.content.Intent;

public abstract class Preconditions {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(Intent data, int resultCode);
}
