/*
 * Composable two-argument content for a time picker, with behaviour chosen by kind. Kind 0 builds
 * a full-width row attached to the nested-scroll connection and passes ContentScaffold a top
 * section made by ButtonContentLambda from the title and the cancel and confirm callbacks, a
 * bottom section made by SwitchContentLambda from the 24-hour flag and content, and a remembered
 * time callback. Any other kind wraps a full-width Surface around a kind-0 copy of itself with the
 * same fields.
 */
package app.lights.menu;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.dashboard.ButtonContentLambda;
import app.dashboard.SwitchContentLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.injection.StateLambda2;
import app.ui.layout.HorizontalDividerCompose;
import app.ui2.ScreenComposables3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import java.time.LocalTime;

public final class TimePickerContent implements Function2 {

    public final Function0 content;
    public final boolean is24Hour;
    /**
     * Selects the branch in invoke; only 0 builds the scaffold, and every other value builds the
     * surface wrapper.
     */
    public final int kind;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onTimeChange;
    public final LocalTime initialTime;
    public final String title;
    public final NestedScrollConnection state;

    public TimePickerContent(NestedScrollConnection state, LocalTime time, Function0 onTimeChange, String title,
                             Function0 onCancel, Function0 onConfirm, boolean is24Hour,
                             Function0 content, int kind) {
        this.kind = kind;
        this.state = state;
        this.initialTime = time;
        this.onTimeChange = onTimeChange;
        this.title = title;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.is24Hour = is24Hour;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // With the low two bits of the change flags equal to 2 and a skipping composer,
                // nothing needs recomposing and the group is skipped; for example flags 6 give 6 &
                // 3 = 2 and may skip, while flags 1 give 1 and always compose.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier modifier = NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), this.state, null);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    ComposableLambda topContent = ComposableLambdaKt.composableLambda(composer, 514383308, true, new ButtonContentLambda(this.title, this.onCancel, this.onConfirm, 1));
                    ComposableLambda bottomContent = ComposableLambdaKt.composableLambda(composer, 1371033451, true, new SwitchContentLambda(this.is24Hour, this.content, 1));
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(2075659627);
                    LocalTime time = this.initialTime;
                    // A changed time or a different callback instance means the cached
                    // StateLambda2 would capture stale values.
                    boolean timeChanged = composerImpl.changed(time);
                    Function0 onChange = this.onTimeChange;
                    boolean changed = timeChanged | composerImpl.changedInstance(onChange);
                    // Recreate the callback only when its inputs change.
                    Object cached = composerImpl.rememberedValue();
                    // Empty means nothing was remembered yet, as on the first composition, so a
                    // callback is built then too.
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new StateLambda2(time, onChange, 5);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function1 onTimeSelected = (Function1) cached;
                    // Closes the group opened before remembering; start and end must pair so the
                    // composer's group bookkeeping stays aligned.
                    composerImpl.endReplaceableGroup();
                    ScreenComposables3.ContentScaffold(modifier, null, false, null, alignment, null, false, false, false, false, false, false, false, null, 0L, topContent, bottomContent, onTimeSelected, composerImpl, 24576, 1769472, 32750);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier modifier2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    boolean is24Hour = this.is24Hour;
                    Function0 content = this.content;
                    // The inner instance is given kind 0 so it takes the scaffold branch; reusing
                    // this kind would nest another Surface on each composition instead.
                    HorizontalDividerCompose.Surface(modifier2, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdaKt.composableLambda(composer, -177413402, true, new TimePickerContent(this.state, this.initialTime, this.onTimeChange, this.title, this.onCancel, this.onConfirm, is24Hour, content, 0)), composer, 12582918, 126);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
