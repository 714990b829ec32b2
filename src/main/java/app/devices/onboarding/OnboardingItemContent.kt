/*
 * Renders one product-type card for a lazy list item. Each kind reads a title and a subtitle
 * string, uses the item padding for all four corner radii and wires the card's click to an
 * OnboardingActions bound to the host. Items 0 to 3 map to action kinds 2 to 5 and every other
 * kind to action kind 6, which select the leakage, open/close, motion, Vallhorn motion and air
 * sensors. The click reference is remembered in the composition and rebuilt only when the host
 * instance changes.
 */
package app.devices.onboarding

import androidx.compose.runtime.Composer
import app.tokens.Dimens
import app.ui.compose5.Args
import app.ui.layout.CornerRadii
import app.ui2.StringKt
import kotlin.reflect.KFunction0
import androidx.compose.foundation.lazy.LazyItemScope

// Content of one sensor item in the onboarding list; [kind] selects the sensor.
class OnboardingItemContent(val host: OnboardingHost, val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * changed carries Compose's change flags for this call; no branch reads itemScope.
     */
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips the body only when the masked flags equal 16 and the composer is skipping:
                // changed 16 gives 16 and 0x11 = 16, so it may skip, while changed 17 gives 17 and
                // always composes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Titles and subtitles are read again on each run of the body and are not
                    // cached with the click reference.
                    val title = StringKt.stringResource(composer, 2132019961)
                    val subtitle = StringKt.stringResource(composer, 2132021081)
                    val padding = Dimens.itemPadding
                    // All four corners use the same item padding value.
                    val cornerRadii = CornerRadii(padding, padding, padding, padding)
                    // Each branch uses its own group key, which keeps its remembered slot apart
                    // from the other branches' slots.
                    composer.startReplaceGroup(956311140)
                    val hostChanged = composer.changedInstance(host)
                    var remembered = composer.rememberedValue()
                    // Composer.Empty marks the first composition; a new host instance also forces
                    // a rebuild, so the cached reference never keeps an old host.
                    if (hostChanged || remembered == Composer.Empty) {
                        // invoke dispatches on the last argument only: kind 2 calls
                        // onSensorSelected with LEAKAGE_SENSOR, and the name and signature strings
                        // are metadata.
                        remembered = OnboardingActions(0, host, OnboardingHost::class.java, "onBadring", "onBadring()V", 0, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    // The cached value is an OnboardingActions, reused here as a KFunction0 click
                    // handler.
                    val onClick = remembered as KFunction0<Unit>
                    // The group is closed before the card is emitted, pairing with the start
                    // above.
                    composer.endReplaceGroup()
                    Args.productTypeCard(null, 2131231081, title, subtitle, cornerRadii, onClick, composer, 0, 1)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = StringKt.stringResource(composer, 2132019974)
                    val subtitle = StringKt.stringResource(composer, 2132018220)
                    val padding = Dimens.itemPadding
                    val cornerRadii = CornerRadii(padding, padding, padding, padding)
                    composer.startReplaceGroup(956324805)
                    val hostChanged = composer.changedInstance(host)
                    var remembered = composer.rememberedValue()
                    if (hostChanged || remembered == Composer.Empty) {
                        // Kind 3 selects OPEN_CLOSE_SENSOR.
                        remembered = OnboardingActions(0, host, OnboardingHost::class.java, "onParasoll", "onParasoll()V", 0, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as KFunction0<Unit>
                    composer.endReplaceGroup()
                    Args.productTypeCard(null, 2131231276, title, subtitle, cornerRadii, onClick, composer, 0, 1)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = StringKt.stringResource(composer, 2132019984)
                    // Items 2 and 3 read the same subtitle resource.
                    val subtitle = StringKt.stringResource(composer, 2132019624)
                    val padding = Dimens.itemPadding
                    val cornerRadii = CornerRadii(padding, padding, padding, padding)
                    composer.startReplaceGroup(956346276)
                    val hostChanged = composer.changedInstance(host)
                    var remembered = composer.rememberedValue()
                    if (hostChanged || remembered == Composer.Empty) {
                        // Kind 4 selects MOTION_SENSOR.
                        remembered = OnboardingActions(0, host, OnboardingHost::class.java, "onTradfri", "onTradfri()V", 0, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as KFunction0<Unit>
                    composer.endReplaceGroup()
                    Args.productTypeCard(null, 2131232290, title, subtitle, cornerRadii, onClick, composer, 0, 1)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = StringKt.stringResource(composer, 2132019987)
                    val subtitle = StringKt.stringResource(composer, 2132019624)
                    val padding = Dimens.itemPadding
                    val cornerRadii = CornerRadii(padding, padding, padding, padding)
                    composer.startReplaceGroup(956359781)
                    val hostChanged = composer.changedInstance(host)
                    var remembered = composer.rememberedValue()
                    if (hostChanged || remembered == Composer.Empty) {
                        // Kind 5 selects MOTION_SENSOR_VALLHORN.
                        remembered = OnboardingActions(0, host, OnboardingHost::class.java, "onVallhorn", "onVallhorn()V", 0, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as KFunction0<Unit>
                    composer.endReplaceGroup()
                    Args.productTypeCard(null, 2131232296, title, subtitle, cornerRadii, onClick, composer, 0, 1)
                }
            }
            else -> {
                // Every kind above 3 renders this item.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = StringKt.stringResource(composer, 2132019990)
                    val subtitle = StringKt.stringResource(composer, 2132017628)
                    val padding = Dimens.itemPadding
                    val cornerRadii = CornerRadii(padding, padding, padding, padding)
                    composer.startReplaceGroup(956380679)
                    val hostChanged = composer.changedInstance(host)
                    var remembered = composer.rememberedValue()
                    if (hostChanged || remembered == Composer.Empty) {
                        // Kind 6 selects AIR_SENSOR.
                        remembered = OnboardingActions(0, host, OnboardingHost::class.java, "onVindstyrka", "onVindstyrka()V", 0, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as KFunction0<Unit>
                    composer.endReplaceGroup()
                    Args.productTypeCard(null, 2131232298, title, subtitle, cornerRadii, onClick, composer, 0, 1)
                }
            }
        }
    }
}
