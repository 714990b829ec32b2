/*
 * Provides two distinct, stateless AnalyticsTracker instances that differ only by identity.
 */
package app.home.energy;

public final class MarkerSingletons implements AnalyticsTracker {
    public static final MarkerSingletons FIRST = new MarkerSingletons();
    public static final MarkerSingletons SECOND = new MarkerSingletons();
}
