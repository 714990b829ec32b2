package app.ui2

// The library-copy function of TriggerComponents.kt (Compose runtime-saveable's rememberSaveable),
// kept for reference, not compiled: no app file calls it.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

private class TriggerComponentsLibraryCopies {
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

}
