/*
 * Empty interface with no members; it only declares a type.
 */
package app.scene.trigger2;

public interface PreviewMarker {
}
