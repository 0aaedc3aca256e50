// Stand-in for the Firebase sessions event encoder: turns an event into JSON bytes for the transport.
package app.task;

import com.google.common.base.Function;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

public final class TaskFunction implements Function {
    public final Object owner;
    public final int kind;

    public TaskFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        return new Gson().toJson(event).getBytes(StandardCharsets.UTF_8);
    }
}
