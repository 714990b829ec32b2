package components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer

/**
 * The string [id], read through the caller's [composer] (the hand-lowered content lambdas, app.ui.ContentLambda, hand
 * on the composer they were invoked with; it is never null when they run).
 */
fun stringResource(composer: Composer?, @StringRes id: Int): String = ResourceStrings.get(composer!!, id)
