// Stand-in for OkHttp's RoutePlanner: hands out deferred plans for its call.
package route;

import connection.Connection;
import connection.Plan;
import deque.PlanQueue;

import java.io.IOException;

public class RoutePlanner {
    public Object call;
    public final PlanQueue deferredPlans = new PlanQueue();

    /**
     * This stub hands out deferred plans only, while the OkHttp planner also reuses connections
     * and selects new routes.
     */
    public Plan plan() throws IOException {
        Plan next = (Plan) deferredPlans.pollFirst();
        if (next == null) {
            throw new IOException("No route left to try");
        }
        return next;
    }

    public boolean hasMoreRoutes(Connection failedConnection) {
        return !deferredPlans.isEmpty();
    }
}
