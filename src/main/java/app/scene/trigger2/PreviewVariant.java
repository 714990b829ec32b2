/*
 * Abstract class with no members; it only declares a base type.
 */
package app.scene.trigger2;

public abstract class PreviewVariant {
}
