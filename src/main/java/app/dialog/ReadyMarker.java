/*
 * Provides one shared instance of a memberless LambdaMarker implementation.
 */
package app.dialog;

/**
 * Singleton marker.
 */
public final class ReadyMarker implements LambdaMarker {

    public static final ReadyMarker instance = new ReadyMarker();
}
