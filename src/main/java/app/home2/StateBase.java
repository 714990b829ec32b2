/*
 * Empty abstract supertype with no members; ToggleState extends it.
 */
package app.home2;

public abstract class StateBase {
}
