/*
 * Builds the body of the sunset/sunrise trigger editor: a full-size layout tied to a nested-scroll
 * connection, laid out by ScreenComposables3.ContentScaffold with start alignment. invoke first
 * returns early when the changed bits and the composer allow skipping. Otherwise it builds two
 * composable slots: one from ButtonContentLambda over the label and the two actions, and one from
 * SwitchContentLambda over enabled and action. It also builds a value-change callback from
 * AirPurifierScreenLambdas, which is remembered across recompositions. SunsetTriggerScreen creates
 * this object and wraps it as a composable lambda.
 */
package app.soltetor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dashboard.ButtonContentLambda;
import app.dashboard.SwitchContentLambda;
import app.ui2.ScreenComposables3;


import airpurifier.ui.AirPurifierScreenLambdas;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import kotlinx.coroutines.internal.ContextScope;
import androidx.compose.material.ModalBottomSheetState;

public final class SunsetTriggerContent implements Function2 {
    public final NestedScrollConnection connection;
    public final SunsetSunriseTriggerType triggerType;
    public final Function1 onChange;
    public final SunsetSunriseOffset offset;
    public final ContextScope focusState;
    public final ModalBottomSheetState appContext;
    public final String label;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean enabled;
    public final Function0 action;

    public SunsetTriggerContent(NestedScrollConnection nestedScrollConnection,
            SunsetSunriseTriggerType triggerType,
            Function1 onChange, SunsetSunriseOffset offset, ContextScope focusState,
            ModalBottomSheetState appContext, String label,
            Function0 primaryAction, Function0 secondaryAction, boolean enabled, Function0 action) {
        this.connection = nestedScrollConnection;
        this.triggerType = triggerType;
        this.onChange = onChange;
        this.offset = offset;
        this.focusState = focusState;
        this.appContext = appContext;
        this.label = label;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // fillMaxSize with fraction 1.0 fills both axes. nestedScroll attaches the connection with
        // a null dispatcher, so nested scroll events from children reach it.
        Modifier modifier = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(
                SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                this.connection, null);
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        Function0 primaryAction = this.primaryAction;
        Function0 secondaryAction = this.secondaryAction;
        String label = this.label;
        // Both slots come from composableLambda with fixed keys and tracking on, so the composer
        // keeps one lambda instance per key across recompositions.
        ComposableLambda buttonContent = ComposableLambdaKt.composableLambda(composer, 1786204399, true, new ButtonContentLambda(label, primaryAction, secondaryAction, 2));
        Function0 action = this.action;
        ComposableLambda switchContent = ComposableLambdaKt.composableLambda(composer, 1566423792, true, new SwitchContentLambda(this.enabled, action, 3));
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // This group brackets the remember logic below. It must be closed by endReplaceableGroup
        // before ContentScaffold runs, or the composer's group structure falls out of step.
        composerImpl2.startReplaceableGroup(-1216275945);
        // The non-short-circuit | makes every changed call run, because each call also records the
        // current value in the composer. With ||, later inputs would go unrecorded whenever an
        // earlier one changed.
        boolean inputsChanged = composerImpl2.changed(this.triggerType) | composerImpl2.changed(this.onChange) | composerImpl2.changed(this.offset);
        ContextScope focusState = this.focusState;
        // focusState and appContext are compared by identity through changedInstance, while
        // triggerType, onChange and offset go through changed, which compares by equality.
        boolean anyChanged = inputsChanged | composerImpl2.changedInstance(focusState) | composerImpl2.changedInstance(this.appContext);
        Object remembered = composerImpl2.rememberedValue();
        // Recreate the change callback only when one of its inputs changed
        if (anyChanged || remembered == Composer.Companion.getEmpty()) {
            Function1 onChange = this.onChange;
            SunsetSunriseOffset offset = this.offset;
            SunsetSunriseTriggerType triggerType = this.triggerType;
            ModalBottomSheetState appContext = this.appContext;
            remembered = new AirPurifierScreenLambdas(triggerType, onChange,
                    offset, focusState, appContext, 5);
            composerImpl2.updateRememberedValue(remembered);
        }
        // When no input changed, the callback cached in an earlier composition is reused. The cast
        // relies on this slot only ever holding the AirPurifierScreenLambdas value stored above.
        Function1 onValueChange = (Function1) remembered;
        composerImpl2.endReplaceableGroup();

        // buttonContent, switchContent and onValueChange fill the last three content positions;
        // the remaining positions are null, false or 0L.
        ScreenComposables3.ContentScaffold(modifier, null, false, null,
                alignment, null, false, false, false,
                false,
                false, false, false, null, 0L, buttonContent,
                switchContent, onValueChange, composerImpl2, 24576, 1769472, 32750);
        return Unit.INSTANCE;
    }
}
