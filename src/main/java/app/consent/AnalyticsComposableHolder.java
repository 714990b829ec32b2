/*
 * Holds one shared composable lambda built at class load from ComposableContent kind 1, which
 * draws themed settings content.
 */
package app.consent;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AnalyticsComposableHolder {

    public static final ComposableLambda content;

    static {
        ComposableContent composableContent = ComposableContent.ANALYTICS_CONTENT;
        content = ComposableLambdaKt.composableLambdaInstance(-2021781545, false, composableContent);
    }
}
