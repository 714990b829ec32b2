/*
 * Declares no members, so it carries no behaviour of its own.
 */
package app.devices.doorstep;

public interface Marker {
}
