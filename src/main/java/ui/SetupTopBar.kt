@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import app.ui2.AppTopBar
import app.ui2.BackButton
import com.selravik.system2.R

/**
 * The top bar of a set-up flow's steps, in the compiled form ScreenSectionLambda's top bar sections call it: the
 * step's [title] (a compiled composable lambda), the back arrow ([onBack]) and the close button leaving the flow
 * ([onExit]).
 */
object SetupTopBar {

    @JvmStatic
    fun TopBar(title: ComposableLambda, onBack: () -> Unit, onExit: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            @Suppress("UNCHECKED_CAST")
            val titleContent = title as @Composable () -> Unit
            AppTopBar(
                title = titleContent,
                leftContent = { BackButton(onBack) },
                rightContent = {
                    IconButton(onClick = onExit) { Icon(Icons.Default.Close, contentDescription = stringResource(R.string.close_button)) }
                },
            )
        }
}
