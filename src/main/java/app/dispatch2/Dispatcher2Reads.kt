package app.dispatch2

import app.device.model.ShortcutButton
import app.links.InnerButton
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

// What Dispatcher2.clickPatternActions reads of the shortcut buttons, under the names it uses.

/** A remote's buttons by index (ButtonIndex -> InnerButton). */
internal fun ShortcutButton.buttonConfigs(): Map<*, *> = items

/** The click patterns a button supports. */
internal val InnerButton.clickPatterns: Set<ClickPattern> get() = validClickPatterns

/** A user scene keeps its icon by name (UserScene.icon is the icon's name), so the icon's name is that string. */
internal val String.name: String get() = this
