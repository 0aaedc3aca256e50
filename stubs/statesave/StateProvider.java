// Stand-in for AndroidX SavedStateRegistry.SavedStateProvider.
package statesave;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
