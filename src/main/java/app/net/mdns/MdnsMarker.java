/*
 * Declares an empty final class with no fields, methods or interfaces.
 */
package app.net.mdns;

public final class MdnsMarker {
}
