package app.scenes;

/**
 * Stateless TimerEvent with identity equality; compare against INSTANCE, not new objects.
 */
public final class StopTimer implements TimerEvent {
    public static final StopTimer INSTANCE = new StopTimer();
}
