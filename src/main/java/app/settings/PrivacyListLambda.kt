/*
 * Composes one entry of a settings lazy list, picked by variant, and routes its click to a method
 * of the SettingsActions held in term. Every branch follows the same order: cast the arguments,
 * return early when the changed flags and the composer allow skipping, build a title or padding
 * modifier, then fetch or rebuild a cached method reference inside a replaceable group before
 * calling the item composable. Variants 0, 1, 5 and every unlisted value render LinkItem, while 2,
 * 3 and 4 render ExperimentalFeaturesItem, IconLinkItem and HelpAndSupportItem. The instance keeps
 * no mutable state; the cached handlers live in the composer's slot table.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings

import P5.B0_2
import categories.ColorCategory
import app.ui.compose5.LinkItem
import app.ui.compose5.IconLinkItem
import kotlin.reflect.KFunction0
import ui.ExperimentalFeaturesKt
import androidx.compose.runtime.Composer
import app.tokens.Dimens
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * variant is fixed at construction and selects the branch on every invoke; term is the receiver of
 * every click reference, so one instance always renders the same entry against the same actions
 * object.
 */
class PrivacyListLambda(@JvmField val term: SettingsActions, @JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Called by the lazy list with its item scope, the Composer and the changed flags as untyped
     * arguments; the casts throw ClassCastException on other types, and every branch returns Unit.
     */
    override fun invoke(itemScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifierCompanion = Modifier
        // Composer.Empty is what rememberedValue returns for a slot that has not been written yet,
        // so the identity checks below detect the first composition of a group.
        val empty = Composer.Empty
        when (variant) {
            0 -> {
                itemScope as LazyItemScope
                val composer = composerArg as Composer
                // Worked example: changed = 16 gives 16 and 0x11 = 16, so skipping is attempted;
                // changed = 0 or 17 gives 0 or 17 and the item is composed again.
                val changed = (changedArg as Number).toInt()
                // Skip when the inputs did not change and the composer allows it
                if ((changed and 0x11) == 16) {
                    val skippable = composer
                    // Matching flags alone are not enough: when skipping is false the whole item
                    // is composed again.
                    if (skippable.skipping) {
                        skippable.skipToGroupEnd()
                        return Unit
                    }
                }
                val title = B0_2.g(composer, 2132020435)
                val composerImpl = composer
                // Each branch opens this group with its own key, so each branch's cached handler
                // sits in a slot under that key.
                composerImpl.startReplaceableGroup(-1867738348)
                val actions = term
                // The reference to term's method is rebuilt and stored only when changedInstance reports a
                // different term or nothing has been stored yet. Otherwise LinkItem gets the same
                // function object as on the last pass.
                val actionsChanged = composerImpl.changedInstance(actions)
                var action = composerImpl.rememberedValue()
                if (actionsChanged || action === empty) {
                    // The bound reference captures the current term, so a new term instance yields
                    // a new reference that replaces the stored one.
                    action = actions::dataPrivacyClicked
                    composerImpl.updateRememberedValue(action)
                }
                // The unchecked cast assumes the slot holds the reference stored by this group.
                val onClick = action as KFunction0<Unit>
                composerImpl.r(false)
                // Only this branch passes 48, 0 and a trailing true to LinkItem; variants 1, 5 and
                // the fallback pass 0, 2 and false in the same positions.
                LinkItem(48, 0, composerImpl, onClick, title, true)
                return Unit
            }
            // Variant 1 repeats variant 0's skip check and handler caching with its own title,
            // group key and ossLicensesClicked.
            1 -> {
                itemScope as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skippable = composer
                    if (skippable.skipping) {
                        skippable.skipToGroupEnd()
                        return Unit
                    }
                }
                val title = B0_2.g(composer, 2132020524)
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-1867731756)
                val actions = term
                val actionsChanged = composerImpl.changedInstance(actions)
                var action = composerImpl.rememberedValue()
                if (actionsChanged || action === empty) {
                    action = actions::ossLicensesClicked
                    composerImpl.updateRememberedValue(action)
                }
                val onClick = action as KFunction0<Unit>
                composerImpl.r(false)
                LinkItem(0, 2, composerImpl, onClick, title, false)
                return Unit
            }
            2 -> {
                itemScope as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skippable = composer
                    if (skippable.skipping) {
                        skippable.skipToGroupEnd()
                        return Unit
                    }
                }
                val padding = Dimens.padding
                // Dimens.padding is applied left and right, then once more on top, so the item is
                // inset on three sides and not at the bottom; with a padding of 16 dp that is 16,
                // 16, 16 and 0.
                val modifier = modifierCompanion.padding(horizontal = padding).padding(top = padding)
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-1867719494)
                val actions = term
                val actionsChanged = composerImpl.changedInstance(actions)
                var action = composerImpl.rememberedValue()
                if (actionsChanged || action === empty) {
                    action = actions::goToExperimentalFeatures
                    composerImpl.updateRememberedValue(action)
                }
                val onClick = action as KFunction0<Unit>
                composerImpl.r(false)
                // ExperimentalFeaturesItem gets the padded modifier and the cached handler; no
                // title is built in this branch.
                ExperimentalFeaturesKt.ExperimentalFeaturesItem(modifier, onClick, composerImpl, 0, 0)
                return Unit
            }
            3 -> {
                itemScope as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skippable = composer
                    if (skippable.skipping) {
                        skippable.skipToGroupEnd()
                        return Unit
                    }
                }
                val padding = Dimens.padding
                val modifier = modifierCompanion.padding(horizontal = padding).padding(top = padding)
                val title = B0_2.g(composer, 2132020475)
                val category = ColorCategory.Accessibility
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-1867795666)
                val actions = term
                val actionsChanged = composerImpl.changedInstance(actions)
                var action = composerImpl.rememberedValue()
                if (actionsChanged || action === empty) {
                    // Same caching as the other branches, bound to the method named here; a new
                    // term instance still forces a new reference.
                    action = actions::goToIkeaHome
                    composerImpl.updateRememberedValue(action)
                }
                val onClick = action as KFunction0<Unit>
                composerImpl.r(false)
                // Unlike the LinkItem branches, IconLinkItem also takes the padded modifier, built
                // with the same horizontal and top inset as variant 2.
                IconLinkItem(2131231916, 0, 4, composerImpl, onClick, modifier, title, false)
                return Unit
            }
            4 -> {
                itemScope as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skippable = composer
                    if (skippable.skipping) {
                        skippable.skipToGroupEnd()
                        return Unit
                    }
                }
                // Variant 4 pads only left and right, leaving out the top inset that variants 2
                // and 3 add.
                val modifier = modifierCompanion.padding(horizontal = Dimens.padding)
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-1867766793)
                val actions = term
                val actionsChanged = composerImpl.changedInstance(actions)
                var action = composerImpl.rememberedValue()
                if (actionsChanged || action === empty) {
                    action = actions::helpAndSupportClicked
                    composerImpl.updateRememberedValue(action)
                }
                val onClick = action as KFunction0<Unit>
                composerImpl.r(false)
                // HelpAndSupportItem is reached through SettingsComposablesKt with the modifier
                // and cached handler; like variant 2, no title text is fetched.
                SettingsComposablesKt.HelpAndSupportItem(modifier, onClick, composerImpl, 0, 0)
                return Unit
            }
            5 -> {
                itemScope as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skippable = composer
                    if (skippable.skipping) {
                        skippable.skipToGroupEnd()
                        return Unit
                    }
                }
                // Variant 5 differs from variant 1 only in its title lookup, its group key and the
                // termsConditionsClicked handler.
                val title = B0_2.g(composer, 2132019138)
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-1867751912)
                val actions = term
                val actionsChanged = composerImpl.changedInstance(actions)
                var action = composerImpl.rememberedValue()
                if (actionsChanged || action === empty) {
                    action = actions::termsConditionsClicked
                    composerImpl.updateRememberedValue(action)
                }
                val onClick = action as KFunction0<Unit>
                composerImpl.r(false)
                LinkItem(0, 2, composerImpl, onClick, title, false)
                return Unit
            }
            else -> {
                // The fallback covers every variant outside 0 to 5, so 6 or -1 both render the
                // LinkItem wired to privacyClicked, with the same LinkItem arguments as variants 1
                // and 5.
                itemScope as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skippable = composer
                    if (skippable.skipping) {
                        skippable.skipToGroupEnd()
                        return Unit
                    }
                }
                val title = B0_2.g(composer, 2132019921)
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-1867745584)
                val actions = term
                val actionsChanged = composerImpl.changedInstance(actions)
                var action = composerImpl.rememberedValue()
                if (actionsChanged || action === empty) {
                    action = actions::privacyClicked
                    composerImpl.updateRememberedValue(action)
                }
                val onClick = action as KFunction0<Unit>
                composerImpl.r(false)
                LinkItem(0, 2, composerImpl, onClick, title, false)
                return Unit
            }
        }
    }
}
