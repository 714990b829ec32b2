/*
 * Singleton effect object handed to emitEffect to navigate back from the screen.
 */
package app.dispatch4;

public final class BackNavigation {
    public static final BackNavigation INSTANCE = new BackNavigation();
}
