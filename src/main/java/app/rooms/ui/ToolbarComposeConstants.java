/*
 * One composable lambda, built once at class load from LazyItemContent.CONTENT_5 with a fixed key
 * and tracking off.
 */
package app.rooms.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ToolbarComposeConstants {
    public static final ComposableLambda toolbarLambda = ComposableLambdaKt.composableLambdaInstance(-34159546, false, LazyItemContent.CONTENT_5);
}
