/*
 * Renders one row of a lazy list for the index it is given, choosing the row type from the id. Ids
 * 0 and 1 show items[index] as a ClickPatternItem followed by a spacer of Dimens.itemSpacing, and
 * differ only in the number passed to R. Any other id shows items[index] as a RegionCardItem with
 * two click handlers kept across passes and rebuilt only when the f and h checks on their inputs
 * return true. Each branch first folds argument checks into the incoming flags and may skip the
 * row.
 */
package app.devices.doorstep

import Ad.ItemLambda
import app.tokens.Dimens
import androidx.compose.runtime.Composer
import La.ItemClickLambda
import P5.ClickPatternItem
import P5.RegionCardItem
import app.doorstep.IKCameraListItem
import app.doorstep.RegionItem
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.SpacerKt
import app.ui2.H
import app.ui2.R
import app.ui2.d0
import app.ui2.r
import app.ui2.f
import app.ui2.h
import K0.p_2
import app.ui2.L
import app.ui2.z
import app.ui2.a

/**
 * Nothing here copies or checks the list, so the index handed to invoke must lie within items and
 * point at the element type that its branch casts to.
 */
class ClickPatternListContent(
        items: List<Any>,
        pattern: (Any?) -> Unit,
        click: (Any?) -> Unit,
        val id: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * The constructor parameter named pattern becomes onItemClick and the one named click becomes
     * onItemAction.
     */
    val items: List<Any> = items
    val onItemClick: (Any?) -> Unit = pattern
    val onItemAction: (Any?) -> Unit = click

    override fun invoke(lazyItem: LazyItemScope, i: Int, composer: Composer, i2: Int) {
        when (id) {
            0 -> {
                // Collect which arguments changed, then skip when nothing did
                val flags = if ((i2 and 0xe) == 0) {
                    (if ((composer as p_2).f(lazyItem)) 4 else 2) or i2
                } else {
                    i2
                }
                // Worked example: with i2 = 0, a false f(lazyItem) adds 2 and an unchanged index
                // adds 16, giving 18, which masked with 0x2db stays 18, not 146, so the row
                // composes; with i2 = 128 the same checks give 146 and the row may skip.
                if (((if ((i2 and 0x70) == 0) flags or (if ((composer as Composer).changed(i)) 32 else 16) else flags) and 0x2db) == 146
                        && (composer as p_2).z()) {
                    (composer as p_2).L()
                } else {
                    // A wrong element type throws ClassCastException and an index past the end
                    // throws IndexOutOfBoundsException.
                    val listItem = this.items[i] as IKCameraListItem
                    val composer2 = composer as p_2
                    composer2.R(1937977977)
                    ClickPatternItem(listItem, null, this.onItemClick, this.onItemAction, composer2, 0)
                    SpacerKt.b(composer2, Modifier.height(Dimens.itemSpacing))
                    composer2.r(false)
                }
            }
            1 -> {
                val flags = if ((i2 and 0xe) == 0) {
                    (if ((composer as p_2).f(lazyItem)) 4 else 2) or i2
                } else {
                    i2
                }
                if (((if ((i2 and 0x70) == 0) flags or (if ((composer as Composer).changed(i)) 32 else 16) else flags) and 0x2db) == 146
                        && (composer as p_2).z()) {
                    (composer as p_2).L()
                } else {
                    val listItem = this.items[i] as IKCameraListItem
                    val composer2 = composer as p_2
                    composer2.R(1938842009)
                    ClickPatternItem(listItem, null, this.onItemClick, this.onItemAction, composer2, 0)
                    SpacerKt.b(composer2, Modifier.height(Dimens.itemSpacing))
                    composer2.r(false)
                }
            }
            else -> {
                val flags = if ((i2 and 0xe) == 0) {
                    (if ((composer as p_2).f(lazyItem)) 4 else 2) or i2
                } else {
                    i2
                }
                if (((if ((i2 and 0x70) == 0) flags or (if ((composer as Composer).changed(i)) 32 else 16) else flags) and 0x2db) == 146
                        && (composer as p_2).z()) {
                    (composer as p_2).L()
                } else {
                    val listItem2 = this.items[i] as RegionItem
                    val composer2 = composer as p_2
                    composer2.R(1070980121)
                    composer2.R(311644645)
                    val itemChanged = composer2.h(listItem2)
                    val itemClick = this.onItemClick
                    // Kotlin's or evaluates both sides, so h and both f checks run on every pass;
                    // the click lambda is rebuilt when any of them returns true or H() yields
                    // K0.k_2.a.
                    val clickChanged = itemChanged or composer2.f(itemClick)
                    val itemAction = this.onItemAction
                    val anyChanged = clickChanged or composer2.f(itemAction)
                    var rememberedClick = composer2.H()
                    val empty = K0.k_2.a
                    // Recreate the remembered callback only when its inputs changed
                    if (anyChanged || rememberedClick === empty) {
                        rememberedClick = ItemClickLambda(listItem2, itemClick, itemAction, 3)
                        composer2.d0(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<*>
                    composer2.r(false)
                    composer2.R(311656128)
                    // The action lambda captures only the item and onItemAction, so a change to
                    // onItemClick alone keeps the earlier action lambda.
                    val actionChanged = composer2.h(listItem2) or composer2.f(itemAction)
                    var rememberedAction = composer2.H()
                    if (actionChanged || rememberedAction === empty) {
                        rememberedAction = ItemLambda(20, listItem2, itemAction)
                        composer2.d0(rememberedAction)
                    }
                    val onAction = rememberedAction as Function0<*>
                    composer2.r(false)
                    RegionCardItem(listItem2, null, onClick, onAction, composer2, 0)
                    composer2.r(false)
                }
            }
        }
    }
}
