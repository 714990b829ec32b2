/*
 * Provides one shared instance of a memberless LambdaMarker implementation.
 */
package app.dialog;

/**
 * Singleton marker.
 */
public final class DefaultLambda implements LambdaMarker {

    public static final DefaultLambda instance =
            new DefaultLambda();
}
