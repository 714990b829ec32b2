/*
 * Composes the onboarding warning for DevicesAddActivity. Any variant other than 0 applies
 * AppTheme and nests a variant-0 instance with the same warning, binding, activity and callback.
 * Variant 0 remembers three callbacks and passes them with the warning to showOnboardWarning. Each
 * callback is kept across recompositions and rebuilt only when an input it captures changes, so
 * the warning does not get fresh lambdas on every recomposition.
 */
package app.devices.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.camera.compat.ComposeFrameBinding;
import app.dashboard.ActionLambda;
import app.injection.ScreenActions;
import app.ui2.AppTheme;
import app.ui2.SceneTriggerKt;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.DevicesAddActivity;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarning;

public final class OnboardWarningContent implements Function2 {
    public final int variant;
    public final OnboardWarning warning;
    public final ComposeFrameBinding binding;
    public final DevicesAddActivity activity;
    public final Function0 callback;

    public OnboardWarningContent(OnboardWarning onboardWarning, ComposeFrameBinding composeFrameBinding, DevicesAddActivity devicesAddActivity, Function0 function0, int i) {
        this.variant = i;
        this.warning = onboardWarning;
        this.binding = composeFrameBinding;
        this.activity = devicesAddActivity;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    // Each remembered callback sits in its own group with a fixed key, which keeps
                    // the slot read by rememberedValue lined up between recompositions.
                    composerImpl2.startReplaceGroup(-1232139423);
                    ComposeFrameBinding composeFrameBinding = this.binding;
                    boolean zH = composerImpl2.changedInstance(composeFrameBinding);
                    Object objH = composerImpl2.rememberedValue();
                    // The stored callback is reused unless the binding is a different instance or
                    // nothing has been stored yet (the Empty marker).
                    if (zH || objH == Composer.Companion.getEmpty()) {
                        objH = new ScreenActions(composeFrameBinding, 9);
                        composerImpl2.updateRememberedValue(objH);
                    }
                    Function0 function0 = (Function0) objH;
                    composerImpl2.endReplaceableGroup();
                    composerImpl2.startReplaceGroup(-1232130877);
                    // Rebuilt when the activity instance changes; it yields DevicesAddLazyInit
                    // variant 2, which finishes the activity when invoked.
                    boolean zF = composerImpl2.changed(null) | composerImpl2.changedInstance(this.activity);
                    Object objH2 = composerImpl2.rememberedValue();
                    if (zF || objH2 == Composer.Companion.getEmpty()) {
                        objH2 = new DevicesAddLazyInit(this.activity, 2);
                        composerImpl2.updateRememberedValue(objH2);
                    }
                    Function0 function02 = (Function0) objH2;
                    composerImpl2.endReplaceableGroup();
                    composerImpl2.startReplaceGroup(-1232135888);
                    // This callback captures both the given callback and the binding, so a change
                    // in either one creates a new ActionLambda.
                    boolean zF2 = composerImpl2.changed(this.callback) | composerImpl2.changedInstance(composeFrameBinding);
                    Object objH3 = composerImpl2.rememberedValue();
                    if (zF2 || objH3 == Composer.Companion.getEmpty()) {
                        objH3 = new ActionLambda(8, this.callback, composeFrameBinding);
                        composerImpl2.updateRememberedValue(objH3);
                    }
                    Function0 function03 = (Function0) objH3;
                    composerImpl2.endReplaceableGroup();
                    // The callbacks go in the order they were remembered: the binding action, the
                    // finish action, then the combined action.
                    SceneTriggerKt.showOnboardWarning(this.warning, function0, function02, function03, composerImpl2, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    ComposeFrameBinding composeFrameBinding2 = this.binding;
                    // The inner variant-0 lambda is wrapped under a fixed key so Compose can match
                    // it across recompositions; all four inputs pass through unchanged.
                    AppTheme.wrapContent(false, (Function2) ComposableLambdaKt.composableLambda(composer, 653310642, true, new OnboardWarningContent(this.warning, composeFrameBinding2, this.activity, this.callback, 0)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
