// Stand-in for CameraX's provider start-up: the stand-in runtime is ready at once, so the future completes with it.
package resolvers;

import futures.ResultCompleter;
import futures.ResultResolver;

public final class ProviderResolver implements ResultResolver {
    public final Object provider;
    public final int kind;
    public final Object runtime;

    public ProviderResolver(Object provider, int kind, Object runtime) {
        this.provider = provider;
        this.kind = kind;
        this.runtime = runtime;
    }

    @Override
    public Object setResultOnce(ResultCompleter completer) {
        completer.set(runtime);
        return "ProcessCameraProvider-initialize";
    }
}
