/*
 * Singleton marker object with no state, compared by identity.
 */
package app.region2;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();
}
