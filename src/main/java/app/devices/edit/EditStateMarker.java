/*
 * Empty interface with no members; it only declares a type.
 */
package app.devices.edit;

public interface EditStateMarker {
}
