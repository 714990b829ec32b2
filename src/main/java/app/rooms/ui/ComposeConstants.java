/*
 * Holds two composable lambdas. Each is built once, when the class loads, from a LazyItemContent
 * block with its own fixed key and with tracking turned off.
 */
package app.rooms.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeConstants {
    public static final ComposableLambda lambdaCollapsed = ComposableLambdaKt.composableLambdaInstance(2099899905, false, LazyItemContent.CONTENT_0);
    public static final ComposableLambda lambdaExpanded = ComposableLambdaKt.composableLambdaInstance(-1241823894, false, LazyItemContent.CONTENT_1);
}
