/*
 * One restart callback class shared by three composables. The constructor used sets classId, and
 * invoke uses it to choose the target: 0 replays PurifierModeSelector.ModeSelector, 1 replays
 * ListScrollHelper's status card, and 2 replays DeviceUtils2.renderSpeakerList. Several fields are
 * typed Object or Function and hold different kinds of value per mode. Invoke casts them back, so
 * a field read only matches the mode whose constructor filled it.
 */
package app.purifier.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import app.ui.compose5.ListScrollHelper;
import app.ui2.DeviceUtils2;

import java.util.ArrayList;
import java.util.List;

public final class PurifierSettingsContent implements Function2 {
    public final int classId;
    public final Modifier bottom;
    public final boolean selectedIndex;
    public final boolean additionalAwaitings;
    public final Object animAnimatedAlpha1;
    public final Object animAnimatedAlpha2;
    public final Object statusText;
    public final boolean toggle;
    public final Function key1;
    public final int updateChanged;

    /**
     * Mode 0: animAnimatedAlpha1 holds the selector to call back, animAnimatedAlpha2 the list, and
     * statusText and key1 the two Function0 callbacks.
     */
    public PurifierSettingsContent(PurifierModeSelector purifierModeSelector, ArrayList arrayList, Modifier modifier, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, int i) {
        this.classId = 0;
        this.animAnimatedAlpha1 = purifierModeSelector;
        this.animAnimatedAlpha2 = arrayList;
        this.bottom = modifier;
        this.selectedIndex = z;
        this.additionalAwaitings = z2;
        this.toggle = z3;
        this.statusText = function0;
        this.key1 = function02;
        this.updateChanged = i;
    }

    /**
     * Mode 1: both Object slots hold Strings, and statusText and key1 again hold Function0
     * callbacks.
     */
    public PurifierSettingsContent(Modifier modifier, boolean z, boolean z2, boolean z3, String str, String str2, Function0 function0, Function0 function02, int i) {
        this.classId = 1;
        this.bottom = modifier;
        this.selectedIndex = z;
        this.additionalAwaitings = z2;
        this.toggle = z3;
        this.animAnimatedAlpha1 = str;
        this.animAnimatedAlpha2 = str2;
        this.statusText = function0;
        this.key1 = function02;
        this.updateChanged = i;
    }

    /**
     * classId 2: statusText holds a String and key1 a Function1.
     */
    public PurifierSettingsContent(Modifier modifier, boolean z, boolean z2, String str, List list, String str2, boolean z3, Function1 function1, int i) {
        this.classId = 2;
        this.bottom = modifier;
        this.selectedIndex = z;
        this.additionalAwaitings = z2;
        this.animAnimatedAlpha1 = str;
        this.animAnimatedAlpha2 = list;
        this.statusText = str2;
        this.toggle = z3;
        this.key1 = function1;
        this.updateChanged = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The same bit-0-plus-normalise step applies in every mode, so each target receives flags
        // built from its own stored word.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.updateChanged | 1);
        // Each constructor fixes classId at 0, 1 or 2, and no other code writes it. Every cast
        // below therefore sees the types its constructor stored.
        switch (this.classId) {
            case 0:
                Function0 function0 = (Function0) this.statusText;
                Function0 function02 = (Function0) this.key1;
                ((PurifierModeSelector) this.animAnimatedAlpha1).ModeSelector((ArrayList) this.animAnimatedAlpha2, this.bottom, this.selectedIndex, this.additionalAwaitings, this.toggle, function0, function02, composer, updateChangedFlags);
                break;
            case 1:
                Function0 function03 = (Function0) this.statusText;
                Function0 function04 = (Function0) this.key1;
                ListScrollHelper.SonosStatusCard(this.bottom, this.selectedIndex, this.additionalAwaitings, this.toggle, (String) this.animAnimatedAlpha1, (String) this.animAnimatedAlpha2, function03, function04, composer, updateChangedFlags);
                break;
            // Reached only for classId 2. Here toggle moves after the three String and List
            // values, and key1 is cast to Function1.
            default:
                DeviceUtils2.renderSpeakerList(this.bottom, this.selectedIndex, this.additionalAwaitings, (String) this.animAnimatedAlpha1, (List) this.animAnimatedAlpha2, (String) this.statusText, this.toggle, (Function1) this.key1, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
