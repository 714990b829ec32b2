/*
 * Stores the arguments for one of six screens in a shared set of loosely typed fields and replays
 * them on invoke. Each constructor fills the same fields with different types: the first fixes
 * variant 2 for PromoDialogs.showTabbedSheet, the fourth fixes variant 5 for the usage chart, and
 * the other two take the variant from the caller. invoke switches on variant and casts each field
 * back to the type its target expects, so a field holding the wrong type for the chosen variant
 * fails with a ClassCastException at render time, not at construction.
 */
package app.dashboard;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.devices.ui.DeviceConfigViewModel;
import app.energy.usage.ConsumptionChartState;
import app.screen.ScreenState;
import app.ui.compose5.UsageChartComposables;
import app.ui.pressaction.PressActionScreens;
import app.ui2.PromoDialogs;
import app.ui2.SceneComponents2;
import app.ui2.TimeTriggerComposables;
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels;
import ui.text.IconValue;
import androidx.compose.ui.text.TextStyle;

import java.time.LocalTime;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PanelLambda implements Function2 {
    /**
     * 0 duration trigger screen, 1 time trigger screen, 2 tabbed sheet, 3 press-action screen, 4
     * press-action map screen, any other value the usage chart.
     */
    public final int variant;
    /**
     * Read back as ScreenState for 0 and 1, Modifier for 2, DeviceConfigViewModel for 3, Map for 4
     * and ConsumptionChartState for 5.
     */
    public final Object owner;
    /**
     * Read back as Long for 0, LocalTime for 1, TextStyle for 2, Function1 for 3 and 4, and the
     * usage Overlay for 5.
     */
    public final Object data;
    public final String text;
    public final Object extra;
    public final boolean enabled;
    public final Object extraText;
    public final Function0 onClick;
    /**
     * Read back as Function0 for 0 and 1, List for 2, String for 3 and 4, and Function1 for 5.
     */
    public final Object items;
    public final int changedFlags;

    public PanelLambda(Modifier modifier, TextStyle textStyle, String text, IconValue iconValue, boolean enabled, Function3 extraText, Function0 onClick, List items, int changedFlags) {
        this.variant = 2;
        this.owner = modifier;
        this.data = textStyle;
        this.text = text;
        this.extra = iconValue;
        this.enabled = enabled;
        this.extraText = extraText;
        this.onClick = onClick;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    /**
     * Matches the casts of variants 3 and 4, whose items slot is a String and data a Function1;
     * owner must be a DeviceConfigViewModel for 3 or a Map for 4.
     */
    public PanelLambda(Object owner, Function0 onClick, Function0 extra, Function1 data, Function0 extraText, boolean enabled, String text, String items, int changedFlags, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.onClick = onClick;
        this.extra = extra;
        this.data = data;
        this.extraText = extraText;
        this.enabled = enabled;
        this.text = text;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    /**
     * Matches variants 0 and 1: data must be a Long for 0 or a LocalTime for 1, and all four
     * actions are Function0.
     */
    public PanelLambda(ScreenState screenState, String text, boolean enabled, Object data, Function0 onClick, Function0 extra, Function0 extraText, Function0 items, int changedFlags, int variant) {
        this.variant = variant;
        this.owner = screenState;
        this.text = text;
        this.enabled = enabled;
        this.data = data;
        this.onClick = onClick;
        this.extra = extra;
        this.extraText = extraText;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    /**
     * Here extra holds a second ConsumptionChartState and extraText a String, both read back as
     * such in the default branch.
     */
    public PanelLambda(boolean enabled, ConsumptionChartState owner, TortaTixUsageModels.Overlay data, ConsumptionChartState extra, String text, String extraText, Function0 onClick, Function1 items, int changedFlags) {
        this.variant = 5;
        this.enabled = enabled;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.text = text;
        this.extraText = extraText;
        this.onClick = onClick;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SceneComponents2.durationTriggerScreen((ScreenState) this.owner, this.text, this.enabled, (Long) this.data, this.onClick, (Function0) this.extra, (Function0) this.extraText, (Function0) this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                TimeTriggerComposables.timeTriggerScreen((ScreenState) this.owner, this.text, this.enabled, (LocalTime) this.data, this.onClick, (Function0) this.extra, (Function0) this.extraText, (Function0) this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PromoDialogs.showTabbedSheet((Modifier) this.owner, (TextStyle) this.data, this.text, (IconValue) this.extra, this.enabled, (Function3) this.extraText, this.onClick, (List) this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PressActionScreens.pressActionScreen((DeviceConfigViewModel) this.owner, this.onClick, (Function0) this.extra, (Function1) this.data, (Function0) this.extraText, this.enabled, this.text, (String) this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PressActionScreens.pressActionMapScreen((Map) this.owner, this.onClick, (Function0) this.extra, (Function1) this.data, (Function0) this.extraText, this.enabled, this.text, (String) this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Reached for variant 5 and any value outside 0 to 4; enabled is passed first
                // here, unlike the other targets.
                UsageChartComposables.usageChart(this.enabled, (ConsumptionChartState) this.owner, (TortaTixUsageModels.Overlay) this.data, (ConsumptionChartState) this.extra, this.text, (String) this.extraText, this.onClick, (Function1) this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
