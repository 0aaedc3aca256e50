// Stand-in for the Firebase data transport runtime: there is no backend, so scheduled events are only kept.
package runtime;

import java.util.ArrayList;

import com.google.common.base.Function;

import handlers.ResultHandler;
import transport.Encoding;
import transport.Event;
import transport.TransportFactory;

public class TransportRuntimeFactory implements TransportFactory {
    public Transport getTransport(String name, Encoding encoding, Function transformer) {
        return new Transport(name, encoding, transformer);
    }

    public static final class Transport {
        public final String name;
        public final Encoding encoding;
        public final Function transformer;
        public final ArrayList<Event> scheduled = new ArrayList<>();

        Transport(String name, Encoding encoding, Function transformer) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        public void schedule(Event event, ResultHandler callback) {
            // This stub reports success at once, while the real transport reports only after
            // scheduling and can pass back an error.
            scheduled.add(event);
            callback.onSchedule(null);
        }
    }
}
