/*
 * Holds one shared composable lambda built at class load from ComposableContent kind 0, which
 * draws a title text.
 */
package app.consent;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TermsComposableHolder {

    public static final ComposableLambda content;

    static {
        ComposableContent composableContent = ComposableContent.TERMS_CONTENT;
        content = ComposableLambdaKt.composableLambdaInstance(-1014078938, false, composableContent);
    }
}
