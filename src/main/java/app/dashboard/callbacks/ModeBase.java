/*
 * Empty abstract base type that SortModes extends to share a supertype.
 */
package app.dashboard.callbacks;

public abstract class ModeBase {}
