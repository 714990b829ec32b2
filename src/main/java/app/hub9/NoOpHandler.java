/*
 * Stateless provider result with one shared instance held in a static field.
 */
package app.hub9;

public final class NoOpHandler implements HubProviderResult {
    public static final NoOpHandler instance = new NoOpHandler();
}
