/*
 * Holds one ComposableLambdaImpl around ComposeStatelessLambda.instance, built once when the class
 * loads.
 */
package app.shortcut.content;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableCache {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1818185561, false, ComposeStatelessLambda.instance);
}
