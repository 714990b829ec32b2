/*
 * Holds a deferred call to one of two trigger-content composables, capturing every argument so it
 * can run later as a Function2 of a Composer and an unused second argument. The first constructor
 * sets type 0 and targets RoomRepository.Content. The second sets type 1 and targets
 * EndTriggerComposablesKt.SunsetSunriseContent. invoke passes the stored values back with the
 * supplied Composer and adjusted flags.
 */
package app.hub3;

import app.ui2.EndTriggerComposablesKt;

import app.ui.compose5.RoomRepository;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;

import java.util.List;

import t1.r0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SunsetSunriseTriggerComposable implements Function2 {
    /**
     * Is 0 or 1, fixed by whichever constructor ran. The casts in invoke depend on it, so it must
     * agree with what the Object fields hold.
     */
    public final int type;
    /**
     * Typed as Object because the two constructors store different kinds here: a Function2 under
     * type 0 and an r0_2 under type 1. triggerType, offset, firstAction and secondAction vary the
     * same way.
     */
    public final Object context;
    public final String name;
    public final boolean enabled;
    public final Object triggerType;
    public final Object offset;
    public final Function0 onChange;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Object firstAction;
    public final Object secondAction;
    public final int changedFlags;

    /**
     * Under this constructor, triggerType, offset and firstAction hold Strings and secondAction
     * holds a List, whatever the field names suggest.
     */
    public SunsetSunriseTriggerComposable(boolean enabled, Function0 onChange, Function2 context, String name, String triggerType, String offset, String firstAction, List secondAction, Function0 onEdit, Function0 onDelete, int changedFlags) {
        this.type = 0;
        this.enabled = enabled;
        this.onChange = onChange;
        this.context = context;
        this.name = name;
        this.triggerType = triggerType;
        this.offset = offset;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changedFlags = changedFlags;
    }

    public SunsetSunriseTriggerComposable(r0_2 context, String name, boolean enabled, SunsetSunriseTriggerType triggerType, SunsetSunriseOffset offset, Function0 onChange, Function0 onEdit, Function0 onDelete, Function1 firstAction, Function1 secondAction, int changedFlags) {
        this.type = 1;
        this.context = context;
        this.name = name;
        this.enabled = enabled;
        this.triggerType = triggerType;
        this.offset = offset;
        this.onChange = onChange;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // changedFlags | 1 sets the lowest bit before
                // RecomposeScopeImplKt.updateChangedFlags adjusts the flags; with changedFlags =
                // 6, the value passed in is 7.
                RoomRepository.Content(this.enabled, this.onChange, (Function2) this.context, this.name, (String) this.triggerType, (String) this.offset, (String) this.firstAction, (List) this.secondAction, this.onEdit, this.onDelete, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any type other than 0 takes this branch, though only the second constructor sets a
            // nonzero type, namely 1.
            default:
                EndTriggerComposablesKt.SunsetSunriseContent((r0_2) this.context, this.name, this.enabled, (SunsetSunriseTriggerType) this.triggerType, (SunsetSunriseOffset) this.offset, this.onChange, this.onEdit, this.onDelete, (Function1) this.firstAction, (Function1) this.secondAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
