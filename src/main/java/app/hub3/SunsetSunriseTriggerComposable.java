package app.hub3;

import app.ui2.EndTriggerComposablesKt;

import app.ui.compose5.RoomRepository;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;

import java.util.List;

import t1.r0_2;

/**
 * Restart lambda shared by two composables. type picks which one is called, and the Object fields
 * hold arguments whose real types depend on type.
 */
public final class SunsetSunriseTriggerComposable implements Wg.n {
    public final int type;
    public final Object context;
    public final String name;
    public final boolean enabled;
    public final Object triggerType;
    public final Object offset;
    public final Wg.a_2 onChange;
    public final Wg.a_2 onEdit;
    public final Wg.a_2 onDelete;
    public final Object firstAction;
    public final Object secondAction;
    public final int changedFlags;

    /**
     * type 0 captures the arguments for RoomRepository.Content.
     */
    public SunsetSunriseTriggerComposable(boolean enabled, Wg.a_2 onChange, Wg.n context, String name, String triggerType, String offset, String firstAction, List secondAction, Wg.a_2 onEdit, Wg.a_2 onDelete, int changedFlags) {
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

    /**
     * type 1 captures the arguments for EndTriggerComposablesKt.SunsetSunriseContent.
     */
    public SunsetSunriseTriggerComposable(r0_2 context, String name, boolean enabled, SunsetSunriseTriggerType triggerType, SunsetSunriseOffset offset, Wg.a_2 onChange, Wg.a_2 onEdit, Wg.a_2 onDelete, Wg.k_2 firstAction, Wg.k_2 secondAction, int changedFlags) {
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
        // The casts below must match the constructor that set type. A mismatch throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                // The lowest bit is set on a copy of changedFlags. The stored field never changes.
                RoomRepository.Content(this.enabled, this.onChange, (Wg.n) this.context, this.name, (String) this.triggerType, (String) this.offset, (String) this.firstAction, (List) this.secondAction, this.onEdit, this.onDelete, (K0.l_2) obj, K0.q_2.V(this.changedFlags | 1));
                return Jg.v_2.a;
            // Any type other than 0 is treated as the sunset/sunrise content.
            default:
                EndTriggerComposablesKt.SunsetSunriseContent((r0_2) this.context, this.name, this.enabled, (SunsetSunriseTriggerType) this.triggerType, (SunsetSunriseOffset) this.offset, this.onChange, this.onEdit, this.onDelete, (Wg.k_2) this.firstAction, (Wg.k_2) this.secondAction, (K0.l_2) obj, K0.q_2.V(this.changedFlags | 1));
                return Jg.v_2.a;
        }
    }
}
