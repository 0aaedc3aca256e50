// Stand-in for the parts Glide's engine job factory builds jobs from.
package holders;

public class EngineParts {
    public Object sourceExecutor;
    public Object diskCacheExecutor;
    public Object unlimitedExecutor;
    public Object animationExecutor;
    public Object jobListener;
    public Object resourceListener;
    public Object pool;
}
