/*
 * Draws one entry of a device-type list in a lazy list: each instance is a composable item lambda
 * that Compose calls with the item scope, the composer and change flags, and variant picks which
 * card it shows. Each branch reads a header and a subtitle string, remembers a bound reference to
 * one click method of the view model, and passes both to ClickableTitleCard with an icon. The
 * remembered reference lives in the composer's slot table across recompositions and is replaced
 * only when the view model changes.
 */
package app.devices.onboarding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.selravik.system2.legacy_app.R
import kotlin.reflect.KFunction0
import ui.ClickableTitleCard
import ui.stringResource

/**
 * viewModel is both the click target and the key for the remembered callback; variant is fixed at
 * construction, so one instance always draws the same card.
 */
class DeviceListItem(val viewModel: BlindsTypeSelector, val variant: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Of the caller's change flags in changed, only bits 0 and 4 are read here.
     */
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Each branch skips the item when its inputs are unchanged, otherwise it
        // remembers the click callback per view model and draws the card.
        when (variant) {
            0 -> {
                // Masking with 0x11 keeps bits 0 and 4, and skipping needs the result to be
                // exactly 16: changed = 16 gives 16 and 17 = 16, so the body is skipped when the
                // composer allows it, while changed = 17 gives 17 and forces the body to run.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val headerText = stringResource(composer, R.string.devices_blinds_motorized_type)
                    val subtitleText = stringResource(composer, R.string.devices_blinds_motorized_desc)
                    // This replace group scopes the single remembered slot below, and every branch
                    // uses a different key; it must be closed by endReplaceGroup before the card
                    // is emitted.
                    composer.startReplaceGroup(-484487667)
                    // Reports true when the view model differs from the one stored on the previous
                    // composition, so a new view model never keeps a reference bound to the old
                    // one.
                    val viewModelChanged = composer.changed(viewModel)
                    var action = composer.rememberedValue()
                    // Composer.Empty marks a first composition with nothing remembered yet; in
                    // that case or on a changed view model a fresh reference is stored, otherwise
                    // the stored one is reused and the card gets the same callback instance.
                    if (viewModelChanged || action == Composer.Empty) {
                        action = viewModel::onBlindsClick
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    // rememberedValue is untyped, so the callback is cast back to a no-argument
                    // function; the trailing 0 hands the card no precomputed change bits.
                    ClickableTitleCard(
                        null,
                        R.drawable.ic_electric_blinds,
                        headerText,
                        subtitleText,
                        action as KFunction0<Unit>,
                        composer,
                        0
                    )
                }
            }

            // Variant 1 repeats the variant 0 steps with the non-motorized strings and its own
            // group key.
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val headerText = stringResource(composer, R.string.devices_blinds_non_motorized_type)
                    val subtitleText = stringResource(composer, R.string.devices_blinds_non_motorized_desc)
                    composer.startReplaceGroup(-484477075)
                    val viewModelChanged = composer.changed(viewModel)
                    var action = composer.rememberedValue()
                    if (viewModelChanged || action == Composer.Empty) {
                        action = viewModel::onBlindsClick
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    ClickableTitleCard(
                        null,
                        R.drawable.ic_electric_blinds,
                        headerText,
                        subtitleText,
                        action as KFunction0<Unit>,
                        composer,
                        0
                    )
                }
            }

            // Variants 2 and 3 share the lights type header and icon, so their cards differ only
            // in the subtitle string.
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val headerText = stringResource(composer, R.string.devices_lights_switch_type)
                    val subtitleText = stringResource(composer, R.string.devices_lights_disappearing_desc)
                    composer.startReplaceGroup(-484466451)
                    val viewModelChanged = composer.changed(viewModel)
                    var action = composer.rememberedValue()
                    if (viewModelChanged || action == Composer.Empty) {
                        action = viewModel::onBlindsClick
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    ClickableTitleCard(
                        null,
                        R.drawable.ic_disappearing_light,
                        headerText,
                        subtitleText,
                        action as KFunction0<Unit>,
                        composer,
                        0
                    )
                }
            }

            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val headerText = stringResource(composer, R.string.devices_lights_switch_type)
                    val subtitleText = stringResource(composer, R.string.devices_lights_switch_desc)
                    composer.startReplaceGroup(-484455923)
                    val viewModelChanged = composer.changed(viewModel)
                    var action = composer.rememberedValue()
                    if (viewModelChanged || action == Composer.Empty) {
                        action = viewModel::onBlindsClick
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    ClickableTitleCard(
                        null,
                        R.drawable.ic_disappearing_light,
                        headerText,
                        subtitleText,
                        action as KFunction0<Unit>,
                        composer,
                        0
                    )
                }
            }

            // Variant 4 is the only branch that remembers onRemotesClick.
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val headerText = stringResource(composer, R.string.devices_remotes_type)
                    val subtitleText = stringResource(composer, R.string.devices_supplementary_accessories_desc)
                    composer.startReplaceGroup(-484434610)
                    val viewModelChanged = composer.changed(viewModel)
                    var action = composer.rememberedValue()
                    if (viewModelChanged || action == Composer.Empty) {
                        action = viewModel::onRemotesClick
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    ClickableTitleCard(
                        null,
                        R.drawable.ic_remotes,
                        headerText,
                        subtitleText,
                        action as KFunction0<Unit>,
                        composer,
                        0
                    )
                }
            }

            else -> {
                // Reached by every variant not matched above, including negatives and values above
                // 4; this branch remembers onSignalRepeaterClick and uses the sound remote
                // strings.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val headerText = stringResource(composer, R.string.devices_sound_remote_type)
                    val subtitleText = stringResource(composer, R.string.devices_supplementary_accessories_desc)
                    composer.startReplaceGroup(-484413003)
                    val viewModelChanged = composer.changed(viewModel)
                    var action = composer.rememberedValue()
                    if (viewModelChanged || action == Composer.Empty) {
                        action = viewModel::onSignalRepeaterClick
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    ClickableTitleCard(
                        null,
                        R.drawable.ic_sound_remote,
                        headerText,
                        subtitleText,
                        action as KFunction0<Unit>,
                        composer,
                        0
                    )
                }
            }
        }

    }
}
