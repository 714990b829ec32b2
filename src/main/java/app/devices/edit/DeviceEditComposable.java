/*
 * Composable bodies for two count indicators, built in pairs. Kinds 1 and 3 wrap the app theme
 * around a composable lambda that holds a new instance of kind 0 or kind 2. Kinds 0 and 2 read a
 * count state from the fragment's device view model and draw a count indicator with the enabled
 * flag: kind 0 uses countState and kind 2 uses alternateCountState. Every kind first checks
 * whether Compose lets it skip and, if so, jumps to the end of its group without drawing.
 */
package app.devices.edit;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui2.AppTheme;
import app.ui2.ComposeScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public final class DeviceEditComposable implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final DeviceEditFragment fragment;

    public DeviceEditComposable(boolean enabled, DeviceEditFragment fragment, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl p;
                // Skipping is considered only when the low two bits of flags equal 2 and the
                // composer reports it may skip: flags 6 qualifies (6 & 3 = 2), while flags 7 (7 &
                // 3 = 3) always draws.
                if ((((Number) flags).intValue() & 3) == 2 && (p = (ComposerImpl) composer).getSkipping()) {
                    p.skipToGroupEnd();
                } else {
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The group key must stay the same across recompositions so the remembered
                    // slot is found again; kind 2 uses a different key.
                    impl.startReplaceableGroup(-1248154933);
                    Object remembered = impl.rememberedValue();
                    // The view model's countState is fetched only when p.rememberedValue() returns Composer.Empty.
                    // Later calls reuse the stored MutableState, even if getDeviceViewModel()
                    // would now return another one.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = fragment.getDeviceViewModel().countState;
                        impl.updateRememberedValue(remembered);
                    }
                    // Reading state.getValue during composition lets Compose recompose this body
                    // when the count changes.
                    State state = (MutableState) remembered;
                    impl.endReplaceableGroup();
                    // The count is read as a Number and truncated to int before drawing.
                    ComposeScreens.countIndicator(Modifier.Companion, ((Number) state.getValue()).intValue(), enabled, impl, 6, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ComposerImpl p;
                if ((((Number) flags).intValue() & 3) == 2 && (p = (ComposerImpl) composer).getSkipping()) {
                    p.skipToGroupEnd();
                } else {
                    // A new kind 0 instance is built on each call, but composableLambda with a
                    // fixed key keeps one lambda for this call site and updates its block, so the
                    // inner body is tracked across recompositions.
                    AppTheme.theme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 154865544, true, new DeviceEditComposable(enabled, fragment, 0)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ComposerImpl p;
                if ((((Number) flags).intValue() & 3) == 2 && (p = (ComposerImpl) composer).getSkipping()) {
                    p.skipToGroupEnd();
                } else {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-1248213077);
                    Object remembered = impl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Same caching as kind 0, but for alternateCountState and under its own
                        // group key.
                        remembered = fragment.getDeviceViewModel().alternateCountState;
                        impl.updateRememberedValue(remembered);
                    }
                    State state = (MutableState) remembered;
                    impl.endReplaceableGroup();
                    ComposeScreens.countIndicator(Modifier.Companion, ((Number) state.getValue()).intValue(), enabled, impl, 6, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl p;
                if ((((Number) flags).intValue() & 3) == 2 && (p = (ComposerImpl) composer).getSkipping()) {
                    p.skipToGroupEnd();
                } else {
                    // Any kind other than 0, 1 or 2 lands here and themes the alternate-count
                    // body.
                    AppTheme.theme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -940428257, true, new DeviceEditComposable(enabled, fragment, 2)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
