/*
 * Two dialog composable lambdas. Each is built once, when the class loads, from a LazyItemContent
 * block with its own fixed key and tracking off.
 */
package app.rooms.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogComposeConstants {
    public static final ComposableLambda dialogLambdaLight = ComposableLambdaKt.composableLambdaInstance(281620304, false, LazyItemContent.CONTENT_2);
    public static final ComposableLambda dialogLambdaDark = ComposableLambdaKt.composableLambdaInstance(-830095623, false, LazyItemContent.CONTENT_3);
}
