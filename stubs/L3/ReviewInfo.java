// Stand-in for the Play review ReviewInfo that a review request answers with.
package L3;

public final class ReviewInfo {
    public final String packageName;

    public ReviewInfo(String packageName) {
        this.packageName = packageName;
    }
}
