@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * The room pickers' "create room" item for the hand-lowered screens that pass the composer themselves
 * (EditRoomScreenContent): the [CreateRoomCard], tapping it calls [onClick].
 */
fun createRoomButton(onClick: () -> Unit, composer: Composer, changed: Int) {
    invokeComposable(composer) { CreateRoomCard(onClick) }
}
