// Stand-in for the Firebase Performance trace message builder; a built message is copied before
// the builder changes it again.
package proto;

public final class TraceRecordBuilder {
    public TraceRecord instance = new TraceRecord();
    private boolean built;

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    /**
     * Accepts null, unlike protobuf lite setters, which throw NullPointerException.
     */
    public TraceRecordBuilder setName(String name) {
        copyOnWrite();
        instance.name = name;
        return this;
    }

    public TraceRecordBuilder setStartTime(long startTime) {
        copyOnWrite();
        instance.startTime = startTime;
        return this;
    }

    public TraceRecordBuilder setDuration(long duration) {
        copyOnWrite();
        instance.duration = duration;
        return this;
    }

    public TraceRecordBuilder putCounter(String name, long count) {
        copyOnWrite();
        instance.counters.put(name, count);
        return this;
    }

    public TraceRecordBuilder addSubtrace(TraceRecord subtrace) {
        copyOnWrite();
        instance.subtraces.add(subtrace);
        return this;
    }

    public TraceRecord build() {
        built = true;
        return instance;
    }
}
