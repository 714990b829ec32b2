package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A screen's content in the app's theme, under the holder name the Java screen content calls it by
 * (app.injection.ScreenContentLambda2 kind 2: [content] is a compiled composable lambda).
 */
object ContentScreens {
    @JvmStatic
    @Composable
    fun WrappedContent(content: ComposableLambda) {
        @Suppress("UNCHECKED_CAST")
        AppTheme.wrapContent(content = content as @Composable () -> Unit)
    }
}
