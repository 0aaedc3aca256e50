// Stand-in for OkHttp's Interceptor as merged library code implements it.
package app.intercept;

public interface Interceptor {
}
