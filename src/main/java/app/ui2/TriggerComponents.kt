@file:JvmName("TriggerComponents")

package app.ui2

import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Modifier
import app.ui.components.ButtonSize
import app.ui.components.ChevronTrailing
import app.ui.components.IconSpec
import java.time.Duration
import java.time.LocalDateTime

/**
 * [ClickableTitleCard] with every argument given, under the JVM name the compiled restart lambda
 * (app.devices.onboarding.ComposeActionLambda) calls it by.
 */
@Composable
@JvmName("ClickableTitleCard")
fun ClickableTitleCardAllArgs(modifier: Modifier, iconResId: Int, title: String, subtitle: String?, onClick: () -> Unit) =
    ClickableTitleCard(modifier, iconResId, title, subtitle, onClick)

@Composable
fun ClickableTitleCard(
    modifier: Modifier = Modifier,
    iconResId: Int,
    title: String,
    subtitle: String?,
    onClick: () -> Unit
) {
    Column(modifier) {
        DividerHelper()
        ListItem(title, null, subtitle, IconSpec(iconResId), ChevronTrailing, null, null, ButtonSize.Large, 0, null, false, null, onClick)
    }
}

fun isNextTriggerWithinDay(dto: TriggerDTO, time: LocalDateTime): Boolean {
    // A null time gives false. The absolute gap counts both past and future, and exactly 24 hours
    // still passes.
    return dto.nextTriggeredAt != null && Duration.between(dto.nextTriggeredAt, time).abs() <= Duration.ofHours(24)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberSaveableState(
    vararg inputs: Any,
    saver: Saver<T, out Any> = autoSaver(),
    key: String? = null,
    init: () -> T
): T {
    val currentCompositeKeyHash = currentCompositeKeyHash
    // Empty keys count as absent; the fallback is the composite key hash in base 36, so 1295
    // becomes "zz".
    val name = if (key.isNullOrEmpty()) {
        Integer.toString(currentCompositeKeyHash, 36)
    } else {
        key
    }
    val anySaver = saver as Saver<T, Any>
    val saveableStateRegistry = LocalSaveableStateRegistry.current
    // Restore a previously saved value on first composition, otherwise create a new one
    val holder = remember {
        // consumeRestored hands a saved value back only once; with no registry, init runs.
        val restored = saveableStateRegistry?.consumeRestored(name)?.let { anySaver.restore(it) }
        RememberHolder(anySaver, saveableStateRegistry, name, restored ?: init(), inputs)
    }
    var instance: T? = null
    // When the inputs differ element-wise from those held, the held value is dropped and init runs
    // again.
    if (inputs contentEquals holder.inputs) {
        instance = holder.value as T?
    }
    val newInstance = instance ?: init()
    // The holder changes only after the composition commits, so an abandoned composition leaves it
    // as it was.
    SideEffect {
        holder.update(anySaver, saveableStateRegistry, name, newInstance, inputs)
    }
    return newInstance
}
