// Stand-in for the deque of deferred connection plans.
package deque;

import java.util.ArrayDeque;

public class PlanQueue extends ArrayDeque<Object> {
}
