/*
 * Compose content lambdas that take a Composer and a changed-flags int, where each instance draws
 * one piece of UI chosen by kind. The kinds draw top bars, a scaffold, a labeled option row, a
 * two-label row or a chip button. The kinds nest: kind 4 puts a kind 3 lambda inside a full-size
 * container, and kind 3 builds a scaffold whose content is a kind 2 lambda with the two actions
 * swapped. Kinds 3 and 2 cache their click callbacks in the composer's remembered slots, so
 * recompositions reuse them until a captured value changes. Every kind first checks whether it can
 * skip its group.
 */
package app.devices.ui;

import H0.j2_2;

import app.tokens.Dimens;
import app.ui.components.ItemStyleDefault;
import app.ui.compose5.Screens;
import app.ui.pressaction.PressActionScreens;
import app.ui.recycler.ConditionalAction;
import app.ui2.ChipButtons;
import app.ui2.ChipButtonsFormsKt;
import app.ui2.ScreenComposables3;
import app.ui2.ScreenScaffoldsKt;
import app.ui2.TermsScreenKt;

import app.device.DeviceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeContentLambda implements Function2 {
    /**
     * Cases 0 to 4 are explicit; 5 and any other value use the default branch.
     */
    public final int kind;
    /**
     * This is the main callback: the compact back bar, the remembered scaffold handler, the chip
     * button and the first action of the two-label row.
     */
    public final Function0 primaryAction;
    public final boolean compact;
    public final Function0 secondaryAction;

    public ComposeContentLambda(Function0 primaryAction, boolean compact, Function0 secondaryAction, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.compact = compact;
        this.secondaryAction = secondaryAction;
    }

    /**
     * This holds the same fields as the first constructor but takes the flag first; kind 3 uses
     * this form, so argument order alone decides which action lands in which field.
     */
    public ComposeContentLambda(boolean compact, Function0 primaryAction, Function0 secondaryAction, int kind) {
        this.kind = kind;
        this.compact = compact;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)obj;
                // obj2 carries Compose's changed flags; only its two lowest bits are tested.
                final int intValue = (int)obj2;
                // Nothing changed and the composer may skip this group.
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // With compact set, BackNavigationBar gets primaryAction; otherwise closeTopBar
                // gets secondaryAction. Each branch has its own group key, so flipping compact
                // replaces one bar with the other instead of reusing the other bar's slots.
                if (this.compact) {
                    ((ComposerImpl)composer).startReplaceableGroup(-222970932);
                    Screens.BackNavigationBar(this.primaryAction, (ComposerImpl)composer, 0);
                    ((ComposerImpl)composer).endReplaceableGroup();
                }
                else {
                    ((ComposerImpl)composer).startReplaceableGroup(-222859735);
                    ScreenScaffoldsKt.closeTopBar(this.secondaryAction, (ComposerImpl)composer, 0);
                    ((ComposerImpl)composer).endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer2 = (Composer)obj;
                final int intValue = (int)obj2;
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)composer2).getSkipping()) {
                    ((ComposerImpl)composer2).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final Function0 primaryAction = this.primaryAction;
                // Kind 3 receives the same three values unchanged, so the container below hosts
                // kind 3's scaffold.
                final int n = 3;
                final Function2 k = new ComposeContentLambda(primaryAction, this.compact, this.secondaryAction, n);
                final Modifier d = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // The lambda is wrapped under a fixed key with tracking on, so Compose can keep
                // and update it across recompositions.
                final ComposableLambda cComposableLambda = ComposableLambdaKt.composableLambda(composer2, -1016597365, true, k);
                // The nested content is drawn inside a modifier that fills the whole available
                // size; the trailing ints are passed as given.
                j2_2.a(d, null, 0L, 0L, 0.0f, 0.0f, cComposableLambda, composer2, 12582918, 126);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer6 = (Composer)obj;
                final int intValue = (int)obj2;
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)composer6).getSkipping()) {
                    ((ComposerImpl)composer6).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final Function0 primaryAction = this.primaryAction;
                // The nested content gets the two actions in swapped order.
                final ComposableLambda content = ComposableLambdaKt.composableLambda(composer6, 1440352528, true, new ComposeContentLambda(this.compact, this.secondaryAction, primaryAction, 2));
                ((ComposerImpl)composer6).startReplaceableGroup(-697814222);
                // A new ActionCallback is built only when changed(primaryAction) is true or rememberedValue() returns
                // Composer.Empty. Otherwise the value from rememberedValue() is reused as onEvent.
                final boolean changed = ((ComposerImpl)composer6).changed(primaryAction);
                Object remembered = ((ComposerImpl)composer6).rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // The cache is keyed on primaryAction alone, which is the only action the
                    // handler captures, so a new secondaryAction does not rebuild it.
                    remembered = new DeviceHelper(primaryAction, 9);
                    ((ComposerImpl)composer6).updateRememberedValue(remembered);
                }
                final Function1 onEvent = (Function1)remembered;
                ((ComposerImpl)composer6).endReplaceableGroup();
                // Only content and onEvent are supplied; every other parameter is null, false or
                // zero.
                ScreenComposables3.ScreenScaffold(null, null, false, null, null, null, false, false, false, false, false, false, false,
                        null, 0L, null, content, onEvent, (ComposerImpl)composer6, 0, 1572864, 65535);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer3 = (Composer)obj;
                final int intValue = (int)obj2;
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)composer3).getSkipping()) {
                    ((ComposerImpl)composer3).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final int labelRes;
                // compact picks which of two string resources labels the row.
                if (this.compact) {
                    labelRes = 2132018073;
                }
                else {
                    labelRes = 2132019065;
                }
                final String label = TermsScreenKt.stringResource(composer3, labelRes);
                ((ComposerImpl)composer3).startReplaceableGroup(-1537905153);
                // The click callback is rebuilt when the flag or either action has changed, or on
                // first composition while the slot still holds Empty; otherwise the stored
                // ConditionalAction is reused and the row's onClick keeps its identity.
                final boolean g = ((ComposerImpl)composer3).changed(this.compact);
                // When this lambda is reached through kind 3, primaryAction holds the outer
                // instance's secondaryAction, and the reverse.
                final boolean f = ((ComposerImpl)composer3).changed(this.primaryAction);
                final Function0 secondaryAction = this.secondaryAction;
                final boolean changed = ((ComposerImpl)composer3).changed(secondaryAction);
                Object o = ((ComposerImpl)composer3).rememberedValue();
                if ((g | f | changed) || o == Composer.Companion.getEmpty()) {
                    o = new ConditionalAction(this.primaryAction, secondaryAction, this.compact);
                    ((ComposerImpl)composer3).updateRememberedValue(o);
                }
                final Function0 onClick = (Function0)o;
                ((ComposerImpl)composer3).endReplaceableGroup();
                TermsScreenKt.LabeledOptionRow(label, null, false, null, null, false, null, null, null, null, onClick, (ComposerImpl)composer3, 0, 0, 1022);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer4 = (Composer)obj;
                final int intValue = (int)obj2;
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)composer4).getSkipping()) {
                    ((ComposerImpl)composer4).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final boolean compact = this.compact;
                final Function0 primaryAction2 = this.primaryAction;
                final Function0 secondaryAction2 = this.secondaryAction;
                // Both actions and the flag go straight to topBar, with no group or remembered
                // value of its own.
                PressActionScreens.topBar(null, compact, primaryAction2, secondaryAction2, composer4, 0);
                return Unit.INSTANCE;
            }
            // Kind 5 and every value not matched above land here.
            default: {
                final Composer composer5 = (Composer)obj;
                final int intValue2 = (int)obj2;
                if ((intValue2 & 0x3) == 0x2 && ((ComposerImpl)composer5).getSkipping()) {
                    ((ComposerImpl)composer5).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The compact path shows a two-label row wired to both actions; the other path
                // shows one full-width chip button that runs only primaryAction, so
                // secondaryAction goes unused there.
                if (this.compact) {
                    ((ComposerImpl)composer5).startReplaceableGroup(407748223);
                    final String stringResource = TermsScreenKt.stringResource((ComposerImpl)composer5, 2132020040);
                    final String stringResource2 = TermsScreenKt.stringResource((ComposerImpl)composer5, 2132018030);
                    final Function0 primary = this.primaryAction;
                    final Function0 secondary = this.secondaryAction;
                    TermsScreenKt.DualLabelRow(stringResource, stringResource2, null, null, false, false, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, primary, secondary, (ComposerImpl)composer5, 0, 0, 0, 2097148);
                    ((ComposerImpl)composer5).endReplaceableGroup();
                }
                else {
                    ((ComposerImpl)composer5).startReplaceableGroup(408089223);
                    final String stringResource3 = TermsScreenKt.stringResource((ComposerImpl)composer5, 2132020040);
                    final Modifier e = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    final float n2 = Dimens.INSTANCE.getHorizontalPadding();
                    final float n3 = Dimens.INSTANCE.getVerticalPadding();
                    // The full-width modifier and both Dimens padding values go into a_2.l, and
                    // its result becomes the chip's modifier.
                    final Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(e, n2, n3);
                    final Function0 wg2 = this.primaryAction;
                    final int n4 = 0;
                    final int n6 = 500;
                    ChipButtonsFormsKt.ChipButton(ChipButtons.INSTANCE, stringResource3, paddedModifier, false, ItemStyleDefault.INSTANCE, null, false, null, null, null, wg2, (ComposerImpl)composer5, n4, n6);
                    ((ComposerImpl)composer5).endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
