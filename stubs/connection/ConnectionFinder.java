// Stand-in for OkHttp's ExchangeFinder: finds a connection through its route planner.
package connection;

import route.RoutePlanner;

public interface ConnectionFinder {
    Connection execute2();

    RoutePlanner getCall();
}
