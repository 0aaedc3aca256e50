// Stand-in for Glide's ArrayPool: lends arrays and takes them back.
package pool;

public interface ArrayPool {
    Object get(int size, Class arrayClass);

    void put(Object array);
}
