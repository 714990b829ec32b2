/*
 * Two-level composable for the sunset/sunrise trigger screen, with kind choosing the level. Any
 * kind other than 0 is the outer level: it calls H0.j2_2.a with a composable lambda holding a new
 * SunsetTriggerScreen of kind 0 that carries every other captured field. Kind 0 is the inner
 * level. It reads a dimension resource and a theme color, and wraps OffsetContentLambda as one
 * slot and a SunsetTriggerContent as another. It then passes both, together with the
 * ModalBottomSheetState, to E0.f0_2.a. Both levels return early when the changed bits and the
 * composer allow skipping.
 */
package app.soltetor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.home2.OffsetContentLambda;
import app.ui2.EmojiComposables;
import app.ui2.RoomIconEditorKt;


import t1.r0_2;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.internal.ContextScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class SunsetTriggerScreen implements Function2 {
    /**
     * 0 selects the inner content. Any other value selects the outer wrapper, which builds a
     * kind-0 instance of this class.
     */
    public final int kind;
    public final ModalBottomSheetState appContext;
    public final SunsetSunriseOffset offset;
    public final Function1 onOffsetChange;
    public final ContextScope focusState;
    public final r0_2 connection;
    public final SunsetSunriseTriggerType triggerType;
    public final Function1 onTypeChange;
    public final String label;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean enabled;
    public final Function0 action;

    public SunsetTriggerScreen(ModalBottomSheetState appContext, SunsetSunriseOffset offset,
            Function1 onOffsetChange,
            ContextScope focusState, r0_2 connection,
            SunsetSunriseTriggerType triggerType, Function1 onTypeChange, String label,
            Function0 primaryAction, Function0 secondaryAction, boolean enabled,
            Function0 action, int kind) {
        this.kind = kind;
        this.appContext = appContext;
        this.offset = offset;
        this.onOffsetChange = onOffsetChange;
        this.focusState = focusState;
        this.connection = connection;
        this.triggerType = triggerType;
        this.onTypeChange = onTypeChange;
        this.label = label;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skipping is tried only when the low two bits of the changed argument are 2; in
                // every other case the body runs.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                RoundedCornerShape shape = A0.e.c(RoomIconEditorKt.dimenToDp(composer, 2131166124), RoomIconEditorKt.dimenToDp(composer, 2131166124), 0.0f, 0.0f, 12);
                long themeColor = EmojiComposables.getThemeColor(composer, 2131100591);
                // The same focusState goes to both offsetContent and SunsetTriggerContent, so both
                // slots work with one ContextScope.
                ContextScope focusState = this.focusState;
                ModalBottomSheetState appContext = this.appContext;
                SunsetSunriseOffset offset = this.offset;
                Function1 onOffsetChange = this.onOffsetChange;
                // offsetContent receives offset, onOffsetChange, focusState and appContext, plus
                // the constant 11. Its fixed key lets the composer keep one lambda instance across
                // recompositions.
                ComposableLambdaImpl offsetContent = ComposableLambdaKt.composableLambda(composer, -774072594, true, new OffsetContentLambda(offset, onOffsetChange, focusState,
                                appContext, 11));
                boolean enabled = this.enabled;
                Function0 action = this.action;
                r0_2 connection = this.connection;
                SunsetSunriseTriggerType triggerType = this.triggerType;
                Function1 onTypeChange = this.onTypeChange;
                // contentOffset and contentAppContext re-read the same fields as offset and
                // appContext, so both slots see identical values.
                SunsetSunriseOffset contentOffset = this.offset;
                ModalBottomSheetState contentAppContext = this.appContext;
                String label = this.label;
                Function0 primaryAction = this.primaryAction;
                Function0 secondaryAction = this.secondaryAction;
                // offsetContent is the first argument, and the SunsetTriggerContent body is the
                // last composable argument before the composer.
                E0.f0_2.a(offsetContent, null, contentAppContext, false, shape, 0.0f, 0L, 0L, themeColor,
                        ComposableLambdaKt.composableLambda(composer, -1690258027, true, new SunsetTriggerContent(connection, triggerType, onTypeChange, contentOffset, focusState, contentAppContext, label, primaryAction, secondaryAction, enabled, action)),
                        composer, 805306886, 234);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The outer level copies out its fields only to hand all twelve captured values,
                // everything except kind, to the new inner instance.
                ContextScope focusState = this.focusState;
                boolean enabled = this.enabled;
                Function0 action = this.action;
                ModalBottomSheetState appContext = this.appContext;
                SunsetSunriseOffset offset = this.offset;
                Function1 onOffsetChange = this.onOffsetChange;
                r0_2 connection = this.connection;
                SunsetSunriseTriggerType triggerType = this.triggerType;
                Function1 onTypeChange = this.onTypeChange;
                String label = this.label;
                Function0 primaryAction = this.primaryAction;
                Function0 secondaryAction = this.secondaryAction;
                // Passing kind 0 ends the nesting: the inner instance takes the first branch and
                // never builds another SunsetTriggerScreen.
                H0.j2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdaKt.composableLambda(composer, -2120224932, true, new SunsetTriggerScreen(appContext, offset, onOffsetChange, focusState, connection, triggerType, onTypeChange, label, primaryAction, secondaryAction, enabled, action, 0)), composer, 12582912, 127);
                return Unit.INSTANCE;
            }
        }
    }
}
