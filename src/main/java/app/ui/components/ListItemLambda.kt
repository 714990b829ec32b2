/*
 * Holds a tab list so the runtime can emit its items. The tab constructor sets kind 0 and keeps
 * the items, selected index, tab count and selection callback. The other constructor sets kind 1
 * and stores a modifier, content and flags. invoke acts only for kind 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.widgets.TabComposables
import androidx.compose.foundation.layout.padding

// Emits the tab items (kind 0) or recomposes a layout or lazy layout item (other kinds).
@Suppress("UNCHECKED_CAST")
class ListItemLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    val first: Any?
    val second: Any?
    val firstNumber: Int
    val secondNumber: Int

    constructor(modifier: Modifier, content: Function2<Composer, Int, Unit>, changedFlags: Int, defaultFlags: Int) {
        kind = 1
        first = modifier
        second = content
        firstNumber = changedFlags
        secondNumber = defaultFlags
    }

    constructor(items: List<*>, selectedIndex: Int, tabCount: Int, onSelect: (Any?) -> Unit) {
        kind = 0
        first = items
        firstNumber = selectedIndex
        secondNumber = tabCount
        second = onSelect
    }

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val target = first
        val extra = second
        val index = firstNumber
        val count = secondNumber
        when (kind) {
            0 -> {
                // Masking bits 0, 1 and 3 and comparing with 2 skips only when nothing changed and
                // no force is set. For example, changed 2 skips while the composer is skipping,
                // but changed 3 emits the items.
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (target as List<*>).forEachIndexed { position, item ->
                    val selected = position == index
                    val itemModifier = Modifier.fillMaxWidth()
                    // selected is true only where position equals the captured index, so an index
                    // outside the list selects no tab. Every element must be a SelectableItem or
                    // the cast throws. The padding comes from the position and tab count, and
                    // tabItem receives changed flags of 0.
                    TabComposables.tabItem(
                        item as SelectableItem,
                        position,
                        selected,
                        itemModifier.padding(TabItemDefaults.itemPadding(position, count)),
                        extra as (Any?) -> Unit,
                        composer,
                        0
                    )
                }
            }
        }
    }
}
