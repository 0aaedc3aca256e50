// Stand-in for CameraX's MutableConfig under its short name.
package A;

import app.task.Selector;

public interface X_2 extends Selector {
}
