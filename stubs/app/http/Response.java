// Stand-in for OkHttp's Response: what a finished call answered.
package app.http;

public class Response {
    public final String message;

    public Response(String message) {
        this.message = message;
    }
}
