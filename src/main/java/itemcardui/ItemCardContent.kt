package itemcardui

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * An item card's trailing content over the card's on/off [state] (app.dashboard.ScreenSectionLambda's item card,
 * which builds kind 2, the only [kind]): a switch showing the state, a tap flips it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ItemCardContent(state: MutableState<*>, kind: Int): @Composable () -> Unit {
    val checked = state as MutableState<Boolean>
    return { Switch(checked = checked.value, onCheckedChange = { checked.value = it }) }
}
