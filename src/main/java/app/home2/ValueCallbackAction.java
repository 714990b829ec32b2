/*
 * Zero-argument action that passes one fixed value, chosen by mode, to a one-argument callback and
 * returns Unit. The values cover booleans, click patterns, usage overlays, the integer 0, a
 * navigation action, an empty string, and sunrise or sunset triggers. SetBooleanAction builds it
 * with modes 0 and 1 to deliver false and true.
 */
package app.home2;

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements Function0 {
    /**
     * Never changes after construction, so each instance always delivers the same value.
     */
    public final int mode;
    public final Function1 callback;

    public ValueCallbackAction(int n, Function1 function1) {
        this.mode = n;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        Object object;
        // Each case returns at once, so no case falls through into the next.
        switch (this.mode) {
            case 0: {
                this.callback.invoke(Boolean.FALSE);
                object = Unit.INSTANCE;
                return object;
            }
            case 1: {
                this.callback.invoke(Boolean.TRUE);
                object = Unit.INSTANCE;
                return object;
            }
            // Modes 2 and 10 both pass Long, 3 and 11 pass Double, and 4 and 9 pass Single, so
            // either number of a pair gives the same result.
            case 2: {
                this.callback.invoke((Object)ClickPattern.Long);
                object = Unit.INSTANCE;
                return object;
            }
            case 3: {
                this.callback.invoke((Object)ClickPattern.Double);
                object = Unit.INSTANCE;
                return object;
            }
            case 4: {
                this.callback.invoke((Object)ClickPattern.Single);
                object = Unit.INSTANCE;
                return object;
            }
            case 5: {
                // The int is autoboxed to an Integer 0 before the callback receives it.
                this.callback.invoke(0);
                object = Unit.INSTANCE;
                return object;
            }
            case 6: {
                this.callback.invoke((Object)TortaTixUsageModels.Overlay.Average);
                object = Unit.INSTANCE;
                return object;
            }
            case 7: {
                this.callback.invoke((Object)TortaTixUsageModels.Overlay.SpotPrice);
                object = Unit.INSTANCE;
                return object;
            }
            case 8: {
                this.callback.invoke((Object)TortaTixUsageModels.Overlay.Temperature);
                object = Unit.INSTANCE;
                return object;
            }
            case 9: {
                this.callback.invoke((Object)ClickPattern.Single);
                object = Unit.INSTANCE;
                return object;
            }
            case 10: {
                this.callback.invoke((Object)ClickPattern.Long);
                object = Unit.INSTANCE;
                return object;
            }
            case 11: {
                this.callback.invoke((Object)ClickPattern.Double);
                object = Unit.INSTANCE;
                return object;
            }
            case 12: {
                // Builds a new NavDirections object with a fixed action id and no arguments on
                // every call.
                this.callback.invoke(new ActionOnlyNavDirections(2131428465));
                object = Unit.INSTANCE;
                return object;
            }
            case 13: {
                this.callback.invoke("");
                object = Unit.INSTANCE;
                return object;
            }
            case 14: {
                this.callback.invoke((Object)SunsetSunriseTriggerType.Sunrise);
                object = Unit.INSTANCE;
                return object;
            }
            // Mode 15 and any mode outside 0 to 14 land here, so mode 40 or -1, for example,
            // passes Sunset.
            case 15: 
        }
        this.callback.invoke((Object)SunsetSunriseTriggerType.Sunset);
        object = Unit.INSTANCE;
        return object;
    }
}
