package app.lanrovik

import app.device.model.DualShortcutButton
import app.scene.trigger.IndexedTrigger
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/**
 * Data class, so two instances are equal only when button, click pattern and index all match.
 */
data class ToSelectScene(
    val shortcutButton: DualShortcutButton,
    val clickPattern: ClickPattern,
    val buttonIndex: IndexedTrigger,
) : ShortcutItemBase()
