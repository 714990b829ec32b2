/*
 * Supplies the contents of several composable slots from one function object whose integer kind
 * picks one of five bodies: three padded label texts, a full-width spacer strip, or a header list
 * item. Callers either use the shared instances in the companion or construct one with a kind, and
 * Compose then invokes it with the slot scope, the current composer and the change flags. Every
 * branch first checks those flags and may skip itself, and only after that reads theme colors and
 * string resources through the composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.navigation.destinations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.tokens.Dimens
import app.ui.components.ButtonSize
import app.ui.common.ListItemTrailing
import app.ui.components2.ColorSpec
import app.ui.components2.HeaderTextOnly
import app.ui.components2.NoIcon
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppTheme
import app.ui2.iconItem
import app.ui2.stringResource

/**
 * Composable slot contents selected by [kind]. The first parameter is the
 * receiver scope of the slot and is not used.
 */
public class AddDeviceSlots(@JvmField public val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Dispatches on kind alone, so one instance renders the same body every time. Kinds 0, 1, 2
     * and 3 have their own branches, and every other value, including the 4 held by CardContainer,
     * falls to the last branch.
     */
    public override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                // Skips only when the masked flags equal 16 and the composer is skipping. For
                // example, p3 = 16 skips, while p3 = 17 or p3 = 0 recomposes. Checking before any
                // work leaves the group's existing content in place.
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                    return
                }
                // Kind 0 has padding only and no background, unlike kinds 1 to 3, so it sits on
                // whatever the parent draws.
                val modifier = Modifier
                    .padding(top = Dimens.SpacingTop)
                    .padding(horizontal = Dimens.SpacingStart)
                ComposeVariants.Default.LabelText(
                    stringResource(p2, 2132018300),
                    modifier,
                    null,
                    null,
                    null,
                    p2,
                    0,
                    28
                )
            }
            1 -> {
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                    return
                }
                // The background comes before the size and padding modifiers, so the primary color
                // fills the whole width, including the padded area. Moving it after a padding
                // would leave that margin unpainted.
                val modifier = Modifier
                    .background(AppTheme.current(p2).primary, RectangleShape)
                    .fillMaxWidth()
                    .padding(top = Dimens.SpacingSmall)
                    .padding(bottom = Dimens.SpacingTop)
                    .padding(horizontal = Dimens.SpacingStart)
                ComposeVariants.Default.LabelText(
                    stringResource(p2, 2132018301),
                    modifier,
                    null,
                    null,
                    null,
                    p2,
                    0,
                    28
                )
            }
            2 -> {
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                    return
                }
                // Same modifier chain as kind 1; the two branches differ only in the string
                // resource they show.
                val modifier = Modifier
                    .background(AppTheme.current(p2).primary, RectangleShape)
                    .fillMaxWidth()
                    .padding(top = Dimens.SpacingSmall)
                    .padding(bottom = Dimens.SpacingTop)
                    .padding(horizontal = Dimens.SpacingStart)
                ComposeVariants.Default.LabelText(
                    stringResource(p2, 2132018294),
                    modifier,
                    null,
                    null,
                    null,
                    p2,
                    0,
                    28
                )
            }
            3 -> {
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                    return
                }
                // Resolves to the file-private Spacer wrapper, which hands only the modifier to
                // foundation's Spacer. The strip takes the primary color at a height of
                // Dimens.SpacingStart, matching the background of kinds 1 and 2.
                Spacer(
                    Modifier
                        .background(AppTheme.current(p2).primary, RectangleShape)
                        .fillMaxWidth()
                        .height(Dimens.SpacingStart),
                    p2, 0
                )
            }
            else -> {
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                    return
                }
                val text = HeaderTextOnly(stringResource(p2, 2132017583))
                val size = ButtonSize.Small
                // The two nulls after the size are the trailing slot and the click. The wrapper
                // swaps the null trailing for NoIcon.INSTANCE, so iconItem never gets a null
                // trailing.
                BackAndClose(
                    null,
                    text,
                    2131232013,
                    size,
                    null, null, p2, 3072, 49
                )
            }
        }
    }

    /**
     * Shared instances, one per branch. Because invoke reads nothing but kind, one instance can
     * serve any number of slots. CardContainer holds kind 4 and reaches the final branch by
     * falling through, not by an explicit match.
     */
    public companion object {
        @JvmField public val HeaderItem: AddDeviceSlots = AddDeviceSlots(0)
        @JvmField public val TextItem: AddDeviceSlots = AddDeviceSlots(1)
        @JvmField public val ButtonItem: AddDeviceSlots = AddDeviceSlots(2)
        @JvmField public val IconItem: AddDeviceSlots = AddDeviceSlots(3)
        @JvmField public val CardContainer: AddDeviceSlots = AddDeviceSlots(4)
    }
}

/**
 * Foundation's Spacer in the compiled form kind 3 calls it in: the modifier, then the caller's
 * composer and change flags.
 */
private fun Spacer(modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer) { androidx.compose.foundation.layout.Spacer(modifier) }

/**
 * The else branch's list item in its compiled form: kit's iconItem (label, icon, size), whose
 * lowered call has the same nine parameters. Default bits 1, 16 and 32 leave the modifier, the
 * trailing slot (none) and the click (none) at their defaults, so a null trailing is no trailing.
 */
private fun BackAndClose(
    modifier: Modifier?,
    label: ColorSpec,
    icon: Int?,
    size: ButtonSize,
    trailing: ListItemTrailing?,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = iconItem(modifier, label, icon, size, trailing ?: NoIcon.INSTANCE, onClick, composer, changed, defaults)
