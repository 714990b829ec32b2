/*
 * Empty marker interface; it declares no methods for implementers.
 */
package app.scenes;

public interface TimerEvent {

}
