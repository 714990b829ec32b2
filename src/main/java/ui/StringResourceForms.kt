package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** The string resource [id] in the compiled form the lowered rows read it (with the caller's [composer]). */
fun stringResource(composer: Composer, id: Int): String = composer.consume(LocalContext).getString(id)
