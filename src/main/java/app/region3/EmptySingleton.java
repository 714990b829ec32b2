/*
 * Provides one shared RegionEvent that carries no data, reached through INSTANCE.
 */
package app.region3;

public final class EmptySingleton implements RegionEvent {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
