/*
 * Two distinct SettingsAction instances, told apart only by identity.
 */
package app.region2;

public final class FetchMode implements SettingsAction {
    public static final FetchMode primary = new FetchMode();
    public static final FetchMode secondary = new FetchMode();
}
