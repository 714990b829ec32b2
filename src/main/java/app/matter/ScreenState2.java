/*
 * Marker interface with no members, shared by screen-state types such as MatterError and
 * ActivityFailure.
 */
package app.matter;

public interface ScreenState2 {
}
