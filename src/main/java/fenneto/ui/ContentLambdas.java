/*
 * Three shared composable lambdas, each wrapping one ContentRenderer singleton under a fixed key
 * with tracking off, so callers such as ContentFactory always pass the same instance.
 */
package fenneto.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentLambdas {

    public static final ComposableLambda ACTION_CONTENT =
            new ComposableLambdaImpl(953103729, false, ContentRenderer.ACTION_RENDERER);

    public static final ComposableLambda TITLE_CONTENT =
            new ComposableLambdaImpl(-158368671, false, ContentRenderer.TITLE_RENDERER);

    public static final ComposableLambda ICON_CONTENT =
            new ComposableLambdaImpl(719816633, false, ContentRenderer.ICON_RENDERER);
}
