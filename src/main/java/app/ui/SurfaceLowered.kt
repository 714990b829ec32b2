package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.layout.HorizontalDividerCompose

/**
 * The material surface in the compiled form the hand-lowered screens of this package (ContentLambda) call it by,
 * with the composer they hold as a nullable value ([HorizontalDividerCompose.Surface]).
 */
fun Surface(
    modifier: Modifier?,
    shape: Shape?,
    color: Long,
    contentColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    content: Function2<Composer, Int, Any?>,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = HorizontalDividerCompose.Surface(
    modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer!!, changed, defaults,
)

/**
 * The composable lambda remembered at [key] in [composer] ([app.ui.compose5.ComposableLambdas.composableLambda]),
 * for this package's hand-lowered screens, which hold their composer as a nullable value.
 */
fun composableLambda(composer: Composer?, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
    app.ui.compose5.ComposableLambdas.composableLambda(composer!!, key, block)
