@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalSkapaTypesets
import app.ui2.AppTheme
import com.selravik.system2.R

/** The fixed rows of the hub settings list (ObmeTixContent): its heading, drawn first whatever the state. */
object ObmeTixSingletons {

    /**
     * The heading as a plain three-argument body (scope, composer, changed), the form composableLambdaInstance calls:
     * a composable lambda here would be a ComposableLambdaImpl, which Kotlin's function cast takes for two arguments.
     */
    private val headerContent: (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ ->
        invokeComposable(composer) {
            Text(
                text = stringResource(R.string.hub_settings_header),
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
                color = AppTheme.colors.textPrimary,
                style = LocalSkapaTypesets.current.heading.medium,
            )
        }
    }

    /** The list's heading as the list item body ObmeTixContent hands to its first item. */
    val header: ComposableLambda = composableLambdaInstance(-1409513921, false, headerContent)
}
