package app.ui2

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The text of the string resource [id], for a composable's label or paragraph. */
@Composable
fun textResource(@StringRes id: Int): String = stringResource(id)
