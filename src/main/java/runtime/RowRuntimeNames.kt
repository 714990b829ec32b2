@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.node.ComposeUiNode

// Compose runtime names the device row's lowered content (app.devices.ui2.DeviceRowContent) imports under this package.

/** The composer a compiled composable body runs with. */
typealias UiComposer = Composer

/** The composer as the lowered bodies cast it before calling its group members. */
typealias UiComposerImpl = Composer

/** The composer's markers: [empty] is what rememberedValue() holds before anything was remembered (Composer.Empty). */
object Compositions {
    @JvmField
    val empty: Any = Composer.Empty
}

/** Runtime effects in the compiled form the lowered bodies call them (their composer last). */
object ComposeOps {
    /** SideEffect([effect]): runs [effect] after every successful composition of the caller. */
    @JvmStatic
    fun sideEffect(effect: () -> Unit, composer: Composer) = invokeComposable(composer) { SideEffect(effect) }

    /** Sets [value] on the layout node being composed through [setter] when it changed (Updater.set). */
    @JvmStatic
    internal fun <T> set(composer: Composer, setter: ComposeUiNode.(T) -> Unit, value: T) =
        Updater<ComposeUiNode>(composer).set(value, setter)
}
