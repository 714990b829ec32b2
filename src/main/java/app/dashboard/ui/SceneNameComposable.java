/*
 * Supplies composable content lambdas for a scene-name screen, all built around a MutableState
 * whose value is a DeviceSelectionUiState. Kinds 0 and 3 and the default branch draw the scene
 * name as a title. Kinds 1 and 2 draw a pen or close icon button whose click handler is a
 * SceneNameHandler over the same state, of kind 2 or 3. The title kinds read the state's value
 * during composition, so Compose recomposes them when that value changes.
 */
package app.dashboard.ui;

import kotlin.Unit;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.components.ColorCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dashboard.SceneNameHandler;
import app.ui2.ClassReferences;
import app.ui.compose5.Screens;

import com.selravik.system2.R;
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState;

public final class SceneNameComposable implements Function2 {
    public final int kind;
    /**
     * Passed to the SceneNameHandler instances that kinds 1 and 2 create, so the titles and the
     * buttons work from one state object.
     */
    public final MutableState sceneNameState;

    public SceneNameComposable(MutableState sceneNameState, int kind) {
        this.kind = kind;
        this.sceneNameState = sceneNameState;
    }

    // Each kind skips when nothing changed, otherwise draws the scene name or an icon button.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Sentinel that rememberedValue returns while the slot has not been filled; kinds 1 and 2
        // compare against it by identity.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // When the low two bits equal 2, bit 1 is set and the force bit 0 is clear. Only
                // then, and only if the composer reports skipping, is the group skipped and the
                // previous output kept. Example: changed 6 gives 6 & 3 = 2 and may skip, while
                // changed 3 gives 3 and always draws.
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    // The cast assumes the runtime's ComposerImpl; any other Composer
                    // implementation fails here with a ClassCastException.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Screens.TitleText(((DeviceSelectionUiState) sceneNameState.getValue()).getSceneName(), 0L, composer, 0, 2);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                if ((3 & ((Number) changedObj).intValue()) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ColorCategory category = ColorCategory.Accessibility;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The fixed group key ties the remembered handler to this call site, and the start
                // and end calls must stay paired around the remember logic.
                composerImpl.startReplaceableGroup(-1764251288);
                Object rememberedValue = composerImpl.rememberedValue();
                // The first composition creates the handler and stores it in the slot. Later
                // recompositions get back the same instance, so the IconButton keeps a stable
                // onClick.
                if (rememberedValue == empty) {
                    rememberedValue = new SceneNameHandler(sceneNameState, 2);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composerImpl.endReplaceableGroup();
                ClassReferences.IconButton(R.drawable.ic_pen, null, onClick, composerImpl, 384);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ColorCategory category = ColorCategory.Accessibility;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-1313146680);
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    // Same remember pattern as kind 1, but with handler kind 3 and the close icon
                    // instead of handler kind 2 and the pen.
                    rememberedValue = new SceneNameHandler(sceneNameState, 3);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composerImpl.endReplaceableGroup();
                ClassReferences.IconButton(R.drawable.ic_close_blue, null, onClick, composerImpl, 384);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Identical to kind 0 and the default branch.
                Screens.TitleText(((DeviceSelectionUiState) sceneNameState.getValue()).getSceneName(), 0L, composer, 0, 2);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Screens.TitleText(((DeviceSelectionUiState) sceneNameState.getValue()).getSceneName(), 0L, composer, 0, 2);
                return unit;
            }
        }
    }
}
