@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.injection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode

// The calls BottomSheetLambda makes in the compiled form (composer handed in) on names that take another form.

/** The drawable [id] as a painter, loaded in the caller's composition. */
internal fun widgets.Images.painterResource(composer: Composer, id: Int): Painter =
    invokeComposableForResult(composer) { androidx.compose.ui.res.painterResource(id) }

/** A layout node's modifier content ([androidx.compose.ui.layout.materializerOf]) applied through the caller's [composer]. */
internal operator fun (@Composable SkippableUpdater<ComposeUiNode>.() -> Unit).invoke(
    updater: SkippableUpdater<ComposeUiNode>,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) = invokeComposable(composer) { this@invoke(updater) }

/**
 * An icon in the compiled form (packed tint, composer, changed flags, defaults mask): [material.Icons.icon]. The
 * library's Icon has no such form, so the bottom sheet's lowered call lands here.
 */
internal fun Icon(
    painter: Painter, description: String?, modifier: androidx.compose.ui.Modifier?, tint: Long,
    composer: Composer, changed: Int, defaults: Int,
) = material.Icons.icon(painter, description, modifier, tint, composer, changed, defaults)
