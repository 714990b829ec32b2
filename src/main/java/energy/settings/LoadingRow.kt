package energy.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.ui.components.IndicatorVariant
import app.ui.lambdas2.ComposeVariants
import app.ui2.LoadingIndicator
import loading.LoadingIndicatorSize

/** The loading row of the energy profile list (LoadingItem), under the name it reads it by. */
val ComposeVariants.Companion.Loading: LoadingRow get() = LoadingRow

/** A list row that shows a spinner centred on its width while the list's data loads. */
object LoadingRow {
    /**
     * The spinner in [variant]'s colouring and [size] (null: the accent colour, medium), read out as
     * [contentDescription] when one is given.
     */
    @Composable
    fun Content(
        modifier: Modifier,
        variant: IndicatorVariant?,
        size: LoadingIndicatorSize?,
        contentDescription: String?,
    ) {
        Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            LoadingIndicator(
                if (contentDescription == null) Modifier else Modifier.semantics { this.contentDescription = contentDescription },
                variant ?: IndicatorVariant.Primary,
                size ?: LoadingIndicatorSize.Medium,
            )
        }
    }
}
