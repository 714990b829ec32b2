/*
 * Composable content slot, taking a composer and a changed mask, that renders one of sixteen small
 * UI pieces chosen by kind. The pieces are close actions for a top bar, back navigation bars,
 * tinted icon buttons, a settings scaffold and a dismiss-dialog body, each wired to the captured
 * content callback. Every branch first checks the mask and skips its whole group when Compose
 * reports nothing changed. Cases 0 to 4 and 13 wrap content in a new Function0 that is remembered
 * inside a replaceable group and rebuilt only when content changes. The rest pass content straight
 * through.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.activitylog.ActivityLogComposables;
import app.ui.compose5.DialogScreensKt;
import app.ui.compose5.Screens;
import app.ui.lambdas.UnitActionLambda;
import app.ui2.ScreenScaffoldsKt;

public final class SettingsComposableLambda implements Function2 {
    /**
     * Chooses the branch: values 0 through 14 each have a case, and every other value, including
     * negatives, falls to the dismiss-dialog default.
     */
    public final int kind;
    /**
     * The callback every branch uses, either directly or inside a remembered wrapper; in the
     * wrapping cases it is also the value compared by changed().
     */
    public final Function0 content;

    public SettingsComposableLambda(Function0 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0;
        Function0 function01;
        Function0 function02;
        Function0 function03;
        int intValue2;
        Function0 function04;
        Function0 function05;
        int intValue3;
        // kind is read once; each case then reads the Integer mask from the second argument
        // itself.
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                Composer composer2 = composer;
                intValue3 = ((Number) obj2).intValue();
                // Skip rule used by every case: the low two bits of the mask must equal 2 and the
                // composer must be skipping. For example, mask 6 gives 6 & 3 = 2 and can skip,
                // while mask 7 gives 3 and always recomposes.
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // A replaceable group with a fixed key keeps the remembered slot below tied to
                    // this call site across recompositions; each wrapping case uses its own key.
                    composerImpl.startReplaceableGroup(-1733968378);
                    // changed() compares content with the value kept in the slot table from the
                    // previous composition and stores the new one. It is true on the first
                    // composition and whenever a different callback instance arrives.
                    boolean changed = composerImpl.changed(this.content);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The wrapper is built when content changed or when the slot is still empty.
                    // Otherwise the cached wrapper is reused, so closeTopBar receives the same
                    // instance across recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The second argument selects the wrapper's behaviour inside
                        // UnlinkResultCollector's neighbour UnitActionLambda; cases 0, 1 and 2
                        // each pass a different value.
                        rememberedValue = new UnitActionLambda(this.content, 26);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    function05 = (Function0) rememberedValue;
                    // Ends the group before the child call, keeping every startReplaceableGroup
                    // paired with its end; an unbalanced group breaks the composer's slot
                    // bookkeeping.
                    composerImpl.endReplaceableGroup();
                    // A mask of 0 tells closeTopBar nothing about its argument, so it does its own
                    // comparison.
                    ScreenScaffoldsKt.closeTopBar(function05, composerImpl, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                    // Same remember pattern as case 0, with its own group key and a different
                    // wrapper variant.
                    composerImpl2.startReplaceableGroup(-979914454);
                    boolean changed2 = composerImpl2.changed(this.content);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new UnitActionLambda(this.content, 27);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    function04 = (Function0) rememberedValue2;
                    composerImpl2.endReplaceableGroup();
                    ScreenScaffoldsKt.closeTopBar(function04, composerImpl2, 0);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                    // As in case 0, but the remembered wrapper drives BackNavigationBar instead of
                    // closeTopBar.
                    composerImpl3.startReplaceableGroup(1641816917);
                    boolean changed3 = composerImpl3.changed(this.content);
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new UnitActionLambda(this.content, 29);
                        composerImpl3.updateRememberedValue(rememberedValue3);
                    }
                    function03 = (Function0) rememberedValue3;
                    composerImpl3.endReplaceableGroup();
                    Screens.BackNavigationBar(function03, composerImpl3, 0);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                    // Wraps content in this package's ActionWrapper; cases 3 and 4 differ only in
                    // group key and wrapper variant.
                    composerImpl4.startReplaceableGroup(664475689);
                    boolean changed4 = composerImpl4.changed(this.content);
                    Object rememberedValue4 = composerImpl4.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ActionWrapper(this.content, 4);
                        composerImpl4.updateRememberedValue(rememberedValue4);
                    }
                    function02 = (Function0) rememberedValue4;
                    composerImpl4.endReplaceableGroup();
                    // TintedIconButton takes the composer before the callback, unlike the other
                    // child calls here.
                    Screens.TintedIconButton(0, 1, 0L, composerImpl4, function02);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer6).getSkipping()) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer6;
                    composerImpl5.startReplaceableGroup(-1727251864);
                    boolean changed5 = composerImpl5.changed(this.content);
                    Object rememberedValue5 = composerImpl5.rememberedValue();
                    if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new ActionWrapper(this.content, 5);
                        composerImpl5.updateRememberedValue(rememberedValue5);
                    }
                    function01 = (Function0) rememberedValue5;
                    composerImpl5.endReplaceableGroup();
                    Screens.TintedIconButton(0, 1, 0L, composerImpl5, function01);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer7).getSkipping()) {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                } else {
                    // No wrapper: content goes straight to SettingsComposable together with the
                    // placeholder content from ActivityLogComposables, and the mask passed is 6
                    // rather than 0.
                    ScreenScaffoldsKt.SettingsComposable(ActivityLogComposables.placeholderContent, this.content, composer7, 6);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer8 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer8).getSkipping()) {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                } else {
                    // Cases 6 and 7 behave identically, passing content unwrapped to
                    // BackNavigationBar.
                    Screens.BackNavigationBar(this.content, composer8, 0);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer9).getSkipping()) {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                } else {
                    Screens.BackNavigationBar(this.content, composer9, 0);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer10 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer10).getSkipping()) {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                } else {
                    // Cases 8 through 12 are identical, passing content unwrapped to
                    // TintedIconButton with the same fixed arguments used in cases 3 and 4.
                    Screens.TintedIconButton(0, 1, 0L, composer10, this.content);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer11 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer11).getSkipping()) {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                } else {
                    Screens.TintedIconButton(0, 1, 0L, composer11, this.content);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer12 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer12).getSkipping()) {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                } else {
                    Screens.TintedIconButton(0, 1, 0L, composer12, this.content);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer13 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer13).getSkipping()) {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                } else {
                    Screens.TintedIconButton(0, 1, 0L, composer13, this.content);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer14 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer14).getSkipping()) {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                } else {
                    Screens.TintedIconButton(0, 1, 0L, composer14, this.content);
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer15 = composer;
                // Same skip rule as the other cases, read into a separate local.
                intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && ((ComposerImpl) composer15).getSkipping()) {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer15;
                    // Same remember pattern as cases 3 and 4, under its own group key.
                    composerImpl6.startReplaceableGroup(92946807);
                    boolean changed6 = composerImpl6.changed(this.content);
                    Object rememberedValue6 = composerImpl6.rememberedValue();
                    if (changed6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        // This is the ActionWrapper from fenneto.ui, a different class from
                        // the one in this package used in cases 3 and 4.
                        rememberedValue6 = new fenneto.ui.ActionWrapper(this.content, 2);
                        composerImpl6.updateRememberedValue(rememberedValue6);
                    }
                    function0 = (Function0) rememberedValue6;
                    composerImpl6.endReplaceableGroup();
                    Screens.TintedIconButton(0, 1, 0L, composerImpl6, function0);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer16 = composer;
                intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && ((ComposerImpl) composer16).getSkipping()) {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                } else {
                    // Here content reaches closeTopBar directly, whereas cases 0 and 1 wrap it
                    // first.
                    ScreenScaffoldsKt.closeTopBar(this.content, composer16, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer17 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer17).getSkipping()) {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                } else {
                    // Default branch: any kind outside 0 to 14 renders the dismiss-dialog body
                    // with content as its callback.
                    DialogScreensKt.DismissDialogContent(this.content, composer17, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
