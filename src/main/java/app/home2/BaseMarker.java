/*
 * Empty abstract class with no fields or methods, usable only as a supertype.
 */
package app.home2;

public abstract class BaseMarker {
}
