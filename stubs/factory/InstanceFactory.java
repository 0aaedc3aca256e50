// Stand-in for Glide's pool factory: builds a new pooled object.
package factory;

public interface InstanceFactory {
    Object buildConfig();
}
