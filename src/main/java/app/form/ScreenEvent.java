/*
 * Empty interface; it declares no members for implementers to provide.
 */
package app.form;

public interface ScreenEvent {
}
