/*
 * Draws one lazy-list item from a row of section labels. The index picks a string resource id from
 * itemIds. That id's position in sectionIds is then compared with selectedIndex to choose a small
 * IconTextButton or a small chip. Either form calls onSelect with that position through a
 * remembered click lambda.
 */
package app.devices.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.components.ButtonStyle
import app.ui.components.ItemSize
import app.ui.components.SizeVariant
import app.ui2.IconTextButton
import app.ui2.LabeledChipDefault
import app.ui2.stringResource

/** Renders the selected section as a button and every other section as a chip. */
class SelectableLabelItem(
    private val itemIds: List<Int>,
    private val sectionIds: List<Int>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    var dirty = changed
    if ((changed and 0xe) == 0) {
      // Scope flags are computed only when the caller left them unset: 4 if changed, 2 if not. The
      // index flags become 32 or 16 the same way.
      dirty = (if (composer.changed(scope)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    // Nothing relevant changed: keep the previous composition.
    if ((dirty and 0x2db) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Throws IndexOutOfBoundsException when index is outside itemIds.
    val resId = itemIds[index]
    composer.startReplaceableGroup(313115017)
    // An id missing from sectionIds gives -1. Such an item is drawn as the button only when
    // selectedIndex is -1.
    val itemIndex = sectionIds.indexOf(resId)
    if (itemIndex == this.selectedIndex) {
      // Each branch uses its own group keys, so an item switching between button and chip doesn't
      // reuse the other branch's remembered lambda.
      composer.startReplaceableGroup(313180860)
      val label = stringResource(composer, resId)
      composer.startReplaceableGroup(1811223306)
      // The click lambda is rebuilt only when onSelect or itemIndex changes, or on first
      // composition.
      val invalid = composer.changed(onSelect) or composer.changed(itemIndex)
      var onClick = composer.rememberedValue()
      if (invalid || onClick == Composer.Empty) {
        onClick = { onSelect(itemIndex) }
        composer.updateRememberedValue(onClick)
      }
      composer.endReplaceableGroup()
      IconTextButton(
          label,
          null,
          false,
          ButtonStyle,
          ItemSize.Small,
          false,
          null,
          null,
          null,
          onClick as () -> Unit,
          composer,
          24576,
          486,
      )
      composer.endReplaceableGroup()
    } else {
      composer.startReplaceableGroup(313441756)
      val label = stringResource(composer, resId)
      composer.startReplaceableGroup(1811230730)
      val invalid = composer.changed(onSelect) or composer.changed(itemIndex)
      var onClick = composer.rememberedValue()
      if (invalid || onClick == Composer.Empty) {
        onClick = { onSelect(itemIndex) }
        composer.updateRememberedValue(onClick)
      }
      composer.endReplaceableGroup()
      LabeledChipDefault(
          label,
          null,
          false,
          SizeVariant.Small,
          false,
          null,
          onClick as () -> Unit,
          composer,
          3072,
          54,
      )
      composer.endReplaceableGroup()
    }
    composer.endReplaceableGroup()
  }
}
