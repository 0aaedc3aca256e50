// Stand-in for Dagger's InstanceFactory: hands out the one instance it was given.
package support;

public class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    public Object get() {
        return instance;
    }
}
