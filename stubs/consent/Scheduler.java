// Stand-in for the consent platform's task scheduler.
package consent;

public final class Scheduler {
}
