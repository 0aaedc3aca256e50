// Stand-in for the Crashlytics settings source a ConfigHolder keeps, only passed around as a type.
package app.events;

public class r_2 {
}
