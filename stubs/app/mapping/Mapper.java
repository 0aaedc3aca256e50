// Stand-in for a one-argument function interface (arch-core Function).
package app.mapping;

public interface Mapper {
    Object apply(Object value);
}
