/*
 * Compose content for a device's product information screen. Kind 1 (or any kind other than 0)
 * draws a full-width surface with a scroll behavior, and inside it places a composable lambda
 * holding a kind 0 instance with the same callback, state and controller. Kind 0 reads the current
 * ProductInformationUiState and draws the product information screen. It hands that screen two
 * remembered callbacks: one that passes the current state value to onAction, and one built from
 * the NavController.
 */
package app.devices.edit;

import app.tokens.SpacingTokens;
import app.ui.layout.HorizontalDividerCompose;
import app.ui2.ComposeHelpers2;
import app.ui.compose5.LocationAccuracyMasks;
import app.ui.compose5.ProductInfoScreens;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class DeviceEditContent implements Function2 {
    public final int kind;
    public final Function1 onAction;
    public final MutableState uiState;
    public final NavController editor;

    public DeviceEditContent(Function1 onAction, MutableState uiState, NavController editor, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.uiState = uiState;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Unit unit = Unit.INSTANCE;
        NavController navController = editor;
        Function1 action = onAction;
        MutableState state = uiState;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits of flags equal 2 and the composer may skip;
                // otherwise the body is composed.
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl p = (ComposerImpl) composer;
                    if (p.getSkipping()) {
                        p.skipToGroupEnd();
                        return unit;
                    }
                }
                // Reading the state value here makes this body recompose whenever uiState changes.
                ProductInformationUiState value = (ProductInformationUiState) state.getValue();
                ComposerImpl p = (ComposerImpl) composer;
                p.startReplaceableGroup(1470842244);
                // The value callback is rebuilt when the action or the state object differs from
                // the last composition, or when the slot is still empty on the first pass;
                // otherwise the remembered one is reused and keeps its identity.
                boolean changed = p.changed(action) | p.changed(state);
                Object remembered = p.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    // StateValueInvoker kind 0 reads uiState when it is called, not now, so it
                    // always passes the latest value.
                    remembered = new StateValueInvoker(0, state, action);
                    p.updateRememberedValue(remembered);
                }
                Function0 valueAction = (Function0) remembered;
                p.endReplaceableGroup();
                p.startReplaceableGroup(1470843913);
                // changedInstance compares the controller by identity, so a different
                // NavController instance rebuilds the navigation callback.
                boolean editorChanged = p.changedInstance(navController);
                Object rememberedNav = p.rememberedValue();
                if (editorChanged || rememberedNav == empty) {
                    rememberedNav = new SunsetSunrise(1, navController);
                    p.updateRememberedValue(rememberedNav);
                }
                Function0 navAction = (Function0) rememberedNav;
                p.endReplaceableGroup();
                ProductInfoScreens.productInformationScreen(value, valueAction, navAction, p, 0);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl p = (ComposerImpl) composer;
                    if (p.getSkipping()) {
                        p.skipToGroupEnd();
                        return unit;
                    }
                }
                // A fraction of 1.0 makes the surface take the full available width.
                Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                RoundedCornerShape alignment = SpacingTokens.Tiny;
                HorizontalDividerCompose.surface(LocationAccuracyMasks.withScrollBehavior(modifier, ComposeHelpers2.rememberScrollBehavior(ComposeHelpers2.rememberScrollState(composer), composer)), null, 0L, 0L, 0.0F, 0.0F, ComposableLambdaKt.composableLambda(composer, 2133255082, true, new DeviceEditContent(action, state, navController, 0)), composer, 12582912, 126);
                return unit;
            }
        }
    }
}
