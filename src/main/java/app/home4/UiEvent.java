/*
 * Declares no members, so any class can implement it as a marker type.
 */
package app.home4;

public interface UiEvent {
}
