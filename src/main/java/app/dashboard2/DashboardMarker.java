/*
 * Declares an interface with no members, usable only as a type.
 */
package app.dashboard2;

public interface DashboardMarker {}
