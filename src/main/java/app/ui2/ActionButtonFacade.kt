@file:JvmName("ActionButton")

package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

// The action button's composables under the class name the compiled restart lambdas call them by
// (app.injection.ComposeRouteLambda: ActionButton.Content); a file facade, beside the ActionButton functions.

/** A screen's closing action: the text [ActionButton] "Done" across the width [modifier] gives; a tap calls [onClick]. */
@Composable
@JvmName("Content")
fun ActionButtonContent(modifier: Modifier, onClick: () -> Unit) =
    ActionButton(text = stringResource(R.string.done), modifier = modifier.fillMaxWidth(), onClick = onClick)
