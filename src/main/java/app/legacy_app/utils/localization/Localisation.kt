package app.legacy_app.utils.localization

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string [id] in the app's current language (the promotion steps' texts). */
@Composable
fun getLocalisedString(@StringRes id: Int): String = stringResource(id)
