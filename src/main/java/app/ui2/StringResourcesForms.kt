package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The string [id] formatted with one [arg] that may be null (the update screen's app version): passed to the
 * format as is, as Android's getString does with a null argument.
 */
@Composable
fun StringResources.format(id: Int, arg: String?): String = LocalContext.current.getString(id, arg)
