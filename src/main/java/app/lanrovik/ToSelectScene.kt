package app.lanrovik

import app.device.model.DualShortcutButton
import app.scene.trigger.ButtonIndex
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
{
    /** The button's id, as the screen's handler reads it (app.dualshortcut.DualShortcutSelectScene). */
    val deviceId: String get() = shortcutButton.id

    /** Which of the two buttons (its trigger index), as the screen's handler reads it. */
    val switchPosition: IndexedTrigger get() = buttonIndex

    /** The form UiActionLambda (Java) builds, its index read as a ButtonIndex; a chosen button is an IndexedTrigger. */
    constructor(shortcutButton: DualShortcutButton, clickPattern: ClickPattern, buttonIndex: ButtonIndex) :
        this(shortcutButton, clickPattern, buttonIndex as IndexedTrigger)
}
