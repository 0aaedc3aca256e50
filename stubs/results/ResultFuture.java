// Stand-in for the CameraX callback-to-future adapter's future: a Guava future that its completer settles.
package results;

import com.google.common.util.concurrent.AbstractFuture;

public final class ResultFuture extends AbstractFuture<Object> {
    // What the resolver returned, shown in toString.
    public Object tag;

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    @Override
    protected String pendingToString() {
        return "tag=[" + tag + "]";
    }
}
