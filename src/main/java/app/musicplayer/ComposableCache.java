/*
 * One shared composable lambda wrapping TextLambda, created once at class load under a fixed key.
 */
package app.musicplayer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableCache {
    public static final ComposableLambda cachedLambda = new ComposableLambdaImpl(-1916178876, false, TextLambda.INSTANCE);
}
