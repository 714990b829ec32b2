package app.scenes;

/**
 * Stateless TimerEvent with identity equality; compare against INSTANCE, not new objects.
 */
public final class PollTimer implements TimerEvent {
    public static final PollTimer INSTANCE = new PollTimer();
}
