/*
 * Empty interface with no members; a type implements it only to be marked.
 */
package app.device.model;

public interface Marker {
}
