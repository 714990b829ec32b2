@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.tokens.LocalAppTypography

/** ListItemComposables.kt's pieces for callers that name them through the class. */
object ListItemComposables {

    /** The Hilt view-model factory of [owner] ([createHiltViewModelFactory]), read through the caller's [composer]. */
    @JvmStatic
    fun hiltViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        invokeComposableForResult(composer) { createHiltViewModelFactory(owner) }

    /** A list item's secondary line: [text] in the secondary text colour and the small body style. */
    @Composable
    fun SecondaryText(text: String, modifier: Modifier = Modifier) =
        Text(text = text, modifier = modifier, color = AppTheme.colors.textSecondary, style = LocalAppTypography.current.body.small)
}
