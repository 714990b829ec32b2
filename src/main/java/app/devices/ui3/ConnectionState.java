/*
 * Defines three distinct constants; having no fields or equals, they compare only by identity.
 */
package app.devices.ui3;

public final class ConnectionState {
    public static final ConnectionState IDLE = new ConnectionState();
    public static final ConnectionState RUNNING = new ConnectionState();
    public static final ConnectionState STOPPED = new ConnectionState();
}
