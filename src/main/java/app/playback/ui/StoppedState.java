/*
 * Two instances, stopped and idle, of a subclass that declares no fields.
 */
package app.playback.ui;

public final class StoppedState extends SonosAppEvent {
    public static final StoppedState stopped = new StoppedState();
    public static final StoppedState idle = new StoppedState();
}
