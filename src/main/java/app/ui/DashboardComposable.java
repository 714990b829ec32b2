/*
 * Defers one of five composable calls behind a Function2 that takes a Composer and a changed-flags
 * Integer. Constructors store their arguments in generic slots (first, second, third, flag,
 * firstInt, secondInt) along with a classId. invoke switches on that id, casts each slot back, and
 * calls RoomCard, ObmeTixContainer, TextButton, SwatchIconButton or InfoCard. Three constructors
 * fix the id at 1, 2 or 3, while the seven-argument one takes the id as a parameter and lays out
 * its slots for the RoomCard and InfoCard branches.
 */
package app.ui;

import app.roomdevices.RoomWithDevices;
import app.settings.ui.ObmeTixHolder;
import app.ui2.ColorPickerScreens;
import app.ui2.ObmeTixScreens;
import app.ui2.RoomComposables;
import app.ui2.ScreenComponents;
import app.ui.compose5.Screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class DashboardComposable implements Function2 {
    public final int classId;
    public final Object first;
    public final Object third;
    public final boolean flag;
    public final Object second;
    public final int firstInt;
    public final int secondInt;

    /**
     * classId 3: third holds the ColorSwatch and second holds the callback, matching the casts in
     * branch 3.
     */
    public DashboardComposable(Modifier modifier, ColorSwatch colorSwatch, boolean flag, Function0 callback, int changed, int defaults) {
        this.classId = 3;
        this.first = modifier;
        this.third = colorSwatch;
        this.flag = flag;
        this.second = callback;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * classId 1: here second holds the ObmeTix state and third holds the holder, the opposite
     * placement from the ColorSwatch constructor.
     */
    public DashboardComposable(Modifier modifier, ObmeTixUiState obmeTixUiState, boolean flag, ObmeTixHolder obmeTixHolder, int changed, int defaults) {
        this.classId = 1;
        this.first = modifier;
        this.second = obmeTixUiState;
        this.flag = flag;
        this.third = obmeTixHolder;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * Stores changed in secondInt and value in firstInt, the layout that branch 0 and the default
     * branch read. For example, classId 0 with value 2 and changed 4 leads to RoomCard(first, 2,
     * flag, second, third, composer, updateChangedFlags(5)).
     */
    public DashboardComposable(Object first, int value, boolean flag, Object second, Object third, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.firstInt = value;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.secondInt = changed;
    }

    /**
     * classId 2: text goes in first and the modifier in third, and branch 2 passes them to
     * TextButton in text, modifier, callback order.
     */
    public DashboardComposable(String text, Modifier modifier, Function0 callback, boolean flag, int changed, int defaults) {
        this.classId = 2;
        this.first = text;
        this.third = modifier;
        this.second = callback;
        this.flag = flag;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Branch 0 takes changed from secondInt, not firstInt, because the seven-argument
                // constructor keeps value in firstInt.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                RoomWithDevices room = (RoomWithDevices) this.first;
                Function0 callback = (Function0) this.second;
                Function3 content = (Function3) this.third;
                RoomComposables.RoomCard(room, this.firstInt, this.flag, callback, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Every branch sets bit 1 before calling updateChangedFlags; the Integer argument
                // is only null-checked and otherwise ignored.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                ObmeTixHolder obmeTixHolder = (ObmeTixHolder) this.third;
                int defaults = this.secondInt;
                ObmeTixScreens.ObmeTixContainer((Modifier) this.first, (ObmeTixUiState) this.second, this.flag, obmeTixHolder, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                boolean flag = this.flag;
                int defaults = this.secondInt;
                Screens.TextButton((String) this.first, (Modifier) this.third, (Function0) this.second, flag, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                Function0 callback = (Function0) this.second;
                int defaults = this.secondInt;
                ColorPickerScreens.SwatchIconButton((Modifier) this.first, (ColorSwatch) this.third, this.flag, callback, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            // Every classId outside 0 to 3 lands here, so first must be a Modifier and second and
            // third must be Strings.
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Like branch 0, this reads changed from secondInt, because this path is built by
                // the seven-argument constructor.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                String title = (String) this.second;
                String text = (String) this.third;
                ScreenComponents.InfoCard((Modifier) this.first, this.firstInt, this.flag, title, text, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
