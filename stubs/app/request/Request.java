// Stand-in for a settings request, only passed around as a type.
package app.request;

public class Request {
}
