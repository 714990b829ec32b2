/*
 * Three composable lambdas, each built once at class load. titleStyle wraps
 * LazyItemContent.HEADER, bodyStyle wraps DIVIDER and captionStyle wraps SPACER.
 */
package app.region;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextStyles {

    public static final ComposableLambda titleStyle = ComposableLambdaKt.composableLambdaInstance(1365617778, false, LazyItemContent.HEADER);
    public static final ComposableLambda bodyStyle = ComposableLambdaKt.composableLambdaInstance(2146674665, false, LazyItemContent.DIVIDER);
    public static final ComposableLambda captionStyle = ComposableLambdaKt.composableLambdaInstance(-1932252309, false, LazyItemContent.SPACER);
}
