package app.devices.onboarding

import androidx.compose.ui.unit.IntSize
import com.selravik.system2.legacy_app.screens.dashboard.settings.WebViewFragment

// What DispatchFunction and SensorPlacementLayoutCoroutine read, under the (shrunk) names they use.

/** The size's packed value: the width in the upper 32 bits, the height in the lower (IntSize's packing). */
internal val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

/** The page the web view screen shows: its "url" argument (DispatchFunction kind 3 loads it into the WebView). */
internal val WebViewFragment.url: String? get() = requireArguments().getString("url")

/**
 * LazyListScope.item in the lowered form the create-product-set screen calls on its list (CreateProductSetScreenLambda:
 * the key, the compiled item body, the defaults mask): t0's item call.
 */
internal fun androidx.compose.foundation.lazy.LazyListScope.k(
    key: Any?,
    content: androidx.compose.runtime.internal.ComposableLambda,
    defaults: Int,
) = t0.k(this, key, content, defaults)

/** A string resource in the compiled form the hand-lowered screen parts read it (ScreenLambda): the composer, the id. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal fun app.ui.common.ScreenParts.stringResource(composer: androidx.compose.runtime.Composer, id: Int): String =
    composer.consume(androidx.compose.ui.platform.LocalContext).getString(id)

/** A drawable resource's painter in the compiled form ScreenLambda reads it (Painters.painter). */
internal fun app.ui.common.Painters.painterResource(composer: androidx.compose.runtime.Composer, id: Int) = painter(composer, id)
