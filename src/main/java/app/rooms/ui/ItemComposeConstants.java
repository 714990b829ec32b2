/*
 * One composable lambda, built once at class load from LazyItemContent.CONTENT_4 with tracking
 * off.
 */
package app.rooms.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ItemComposeConstants {
    public static final ComposableLambda itemLambda = ComposableLambdaKt.composableLambdaInstance(360598070, false, LazyItemContent.CONTENT_4);
}
