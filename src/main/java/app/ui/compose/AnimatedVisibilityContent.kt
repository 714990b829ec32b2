/*
 * Adapts AnimatedContentHost into a composable lambda that takes an AnimatedVisibilityScope but
 * never reads it; spacing, durationMillis and content are forwarded as they are on every
 * invocation.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.observer.AnimatedContentHost
import app.tokens.Dimens

/**
 * Shows [AnimatedContentHost] at full size with horizontal padding
 * and equal top and bottom padding.
 */
class AnimatedVisibilityContent(
  val spacing: Float,
  val durationMillis: Long,
  val content: (Float) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
  @Composable
  override fun invoke(p1: AnimatedVisibilityScope) {
    // Width is filled before padding is applied, so the padding insets the content inside the full
    // parent width rather than shrinking the filled area.
    val modifier = Modifier
      .fillMaxWidth(1f)
      .let { it.padding(horizontal = Dimens.horizontalPadding) }
      .let { p ->
        p.padding(top = Dimens.verticalPadding, bottom = Dimens.verticalPadding)
      }
    AnimatedContentHost(
      value = spacing,
      modifier = modifier,
      color = durationMillis,
      onValueChange = content,
    )
  }
}
