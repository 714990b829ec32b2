/*
 * Composable row bodies for two edit dialogs, chosen by variant. Variant 0 shows the selected
 * device count of a device set and wires a SwitchableAction built from the set state and actions.
 * Variant 1 shows one power-on setting option. Each body skips when Compose allows it, builds its
 * click callback once and reuses it from the remembered slot until an input changes, then hands
 * the label, flags and callback to LabeledOptionRow. The five constructor values are untyped and
 * are cast per variant, so they must be supplied in the order each branch expects.
 */
package app.devices.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.devices.onboarding.ActionLambda;
import app.ui2.TermsScreenKt;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetActions;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetUiState;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnSelectionState;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnSelectionUiState;
import com.selravik.system2.legacy_core.model.PowerOnSetting;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class EditDialogContent implements Function2 {

    // Selects which of the merged composable bodies runs.
    public final int variant;
    /**
     * Variant 0 casts the five values to a MutableState, CreateEditSetActions and three Strings.
     * Variant 1 casts them to PowerOnSelectionUiState, two PowerOnSetting values, a List and a
     * Function2. A mismatch throws ClassCastException only when invoke runs.
     */
    public final Object stateSource;
    public final Object payload;
    public final Object selectedItem;
    public final Object items;
    public final Object onSelect;

    public EditDialogContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.variant = i;
        this.stateSource = obj;
        this.payload = obj2;
        this.selectedItem = obj3;
        this.items = obj4;
        this.onSelect = obj5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Runs the body unless the low two bits of the flags are 2 and the composer
                // reports it may skip. Otherwise it skips to the group end so the composition's
                // groups stay in step.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    State mutableState = (MutableState) this.stateSource;
                    // The label resource depends on isEdit. The trailing text is the selected
                    // device count as a decimal string, so three selected devices give "3".
                    int i3 = ((CreateEditSetUiState) mutableState.getValue()).isEdit() ? 2132018949 : 2132019050;
                    String stringResource2 = TermsScreenKt.stringResource(composer, i3);
                    String valueOf = String.valueOf(((CreateEditSetUiState) mutableState.getValue()).getSetSelectedDevices().size());
                    // Saving is enabled only when the selection changed and still holds more than one device.
                    if (!kotlin.collections.CollectionsKt.toSet(((CreateEditSetUiState) mutableState.getValue()).getInitialSetDevices()).equals(kotlin.collections.CollectionsKt.toSet(((CreateEditSetUiState) mutableState.getValue()).getSetSelectedDevices())) && ((CreateEditSetUiState) mutableState.getValue()).getSetSelectedDevices().size() > 1) {
                        // Example: initial {A, B} and selected {B, A, C} differ and hold 3
                        // devices, so z is true. Selected {B, A} equals the initial set regardless
                        // of order, so z is false. Selected {C} differs but holds one device, so z
                        // is also false.
                        z = true;
                    } else {
                        z = false;
                    }
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.startReplaceableGroup(785977171);
                    // The non-short-circuit | makes every changed() call run and record its
                    // argument on each pass, even after an earlier call has already reported a
                    // change.
                    boolean changedInstance = composerImpl2.changed(mutableState) | composerImpl2.changedInstance((CreateEditSetActions) this.payload) | composerImpl2.changed((String) this.selectedItem) | composerImpl2.changed((String) this.items) | composerImpl2.changed((String) this.onSelect);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SwitchableAction(mutableState, (CreateEditSetActions) this.payload, (String) this.selectedItem, (String) this.items, (String) this.onSelect, 0);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    Function0 switchableAction = (Function0) rememberedValue;
                    composerImpl2.endReplaceableGroup();
                    // z goes in the third argument position, and this variant passes false in the
                    // sixth, where variant 1 passes its loading flag.
                    TermsScreenKt.LabeledOptionRow(stringResource2, null, z, null, null, false, null, null, null, valueOf, switchableAction, composer, 0, 0, 506);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    String stringResource = TermsScreenKt.stringResource(composer2, 2132019105);
                    PowerOnSelectionUiState powerOnSelectionUiState = (PowerOnSelectionUiState) this.stateSource;
                    // Only the LOADING state sets z2; every other state passes false.
                    boolean z2 = powerOnSelectionUiState.getState() == PowerOnSelectionState.LOADING;
                    PowerOnSetting powerOnSetting = (PowerOnSetting) this.payload;
                    // z3 is true only when this option differs from the selected one and appears
                    // in items. For example, option A with selection B and items [A, C] gives
                    // true, while option A with selection A gives false.
                    boolean z3 = powerOnSetting != ((PowerOnSetting) this.selectedItem) && ((List) this.items).contains(powerOnSetting);
                    Function2 function2 = (Function2) this.onSelect;
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    composerImpl3.startReplaceableGroup(-979902801);
                    // The callback is rebuilt when the handler, the state object or this option
                    // changes; the 8 passed to ActionLambda selects which of its bodies runs.
                    boolean changed = composerImpl3.changed(function2) | composerImpl3.changedInstance(powerOnSelectionUiState) | composerImpl3.changed(powerOnSetting);
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ActionLambda(function2, powerOnSelectionUiState, powerOnSetting, 8);
                        composerImpl3.updateRememberedValue(rememberedValue2);
                    }
                    Function0 actionLambda = (Function0) rememberedValue2;
                    composerImpl3.endReplaceableGroup();
                    TermsScreenKt.LabeledOptionRow(stringResource, null, z3, null, null, z2, null, null, null, null, actionLambda, composer2, 0, 0, 986);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
