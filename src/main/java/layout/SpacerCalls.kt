@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/**
 * An empty space sized by [modifier] (Compose's Spacer), in the composer-first form the
 * hand-lowered lists call it by (for example the region list's gap under its last item).
 */
fun Spacer(composer: Composer, modifier: Modifier) =
    invokeComposable(composer) { androidx.compose.foundation.layout.Spacer(modifier) }
