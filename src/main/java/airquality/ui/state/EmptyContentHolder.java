/*
 * A single shared RoomEvent, sent by DeviceStateLambda when the sensor is null.
 */
package airquality.ui.state;

public final class EmptyContentHolder extends RoomEvent {
    public static final EmptyContentHolder instance = new EmptyContentHolder();
}
