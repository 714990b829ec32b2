/*
 * Declares an empty marker interface with no methods.
 */
package app.devices.ui;

public interface SceneMarker {
}
