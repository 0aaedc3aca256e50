// Stand-in for a sessions event, only passed around as a type.
package event;

public class SessionEvent {
}
