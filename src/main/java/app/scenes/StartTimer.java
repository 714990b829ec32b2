package app.scenes;

/**
 * Stateless TimerEvent with identity equality; compare against INSTANCE, not new objects.
 */
public final class StartTimer implements TimerEvent {
    public static final StartTimer INSTANCE = new StartTimer();
}
