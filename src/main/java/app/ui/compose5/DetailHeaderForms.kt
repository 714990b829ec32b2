@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import app.dashboard.asContent
import app.device.model.ProductItem

/** A device detail screen's header, as the hand-lowered detail screens call it (the air quality sensor's). */
object DetailHeader {
    /**
     * The detail screen ([RoomEditorScaffold]): [title] over the name of the [device]'s room, the
     * back arrow ([onBack]), the edit button ([onEdit]) while [showEdit], the save action ([onSave])
     * while [showSave], and the compiled [content] below; then the composer, the changed flags and
     * the defaults mask (bit 6: no save action).
     */
    fun Header(
        title: String,
        device: ProductItem?,
        showSave: Boolean,
        showEdit: Boolean,
        onBack: Function0<*>,
        onEdit: Function0<*>,
        onSave: Function0<*>?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        val save = if (defaults and 64 != 0) null else onSave
        RoomEditorScaffold(
            roomName = device?.room?.name.orEmpty(),
            groupTitle = title,
            onBack = { onBack() },
            showSave = showSave,
            onSave = save?.let { action -> { action(); Unit } },
            showEdit = showEdit,
            content = content.asContent(),
            onEdit = { onEdit() },
        )
    }
}
