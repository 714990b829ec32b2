/*
 * Combines two inputs into one result, with $r8$classId picking one of four variants: 0 and the
 * default case reduce their pair to a Boolean, while 1 and 2 pack theirs into a Pair. invoke
 * checks the id, casts the arguments in that variant's order and copies them into a new instance
 * with the same id and arity 3. It then runs invokeSuspend once; the body never suspends, so
 * invoke returns the result directly. The Boolean always lands in Z$0 and the other input in p$0.
 */
package app.dashboard2;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.model.SoundbarUiState;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState;
import com.selravik.system2.legacy_core.device.HomeRepository;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class UiStateCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean Z$0;
    /**
     * Holds the non-Boolean input: a SoundbarUiState, Map, HubConnectionStatus or SettingsUiState
     * according to $r8$classId.
     */
    public Object p$0;
    /**
     * Fixed at construction and copied into every instance invoke builds, so one combiner always
     * runs the same variant.
     */
    public final int $r8$classId;

    public UiStateCombiner(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.$r8$classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                // Variant 0 takes the state first and the Boolean second.
                SoundbarUiState soundbarUiState = (SoundbarUiState) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                UiStateCombiner uiStateCombiner = new UiStateCombiner(3, continuation, 0);
                uiStateCombiner.p$0 = soundbarUiState;
                uiStateCombiner.Z$0 = booleanValue;
                return uiStateCombiner.invokeSuspend(Unit.INSTANCE);
            case 1:
                // Variant 1 takes the Boolean first and the Map second.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Map map = (Map) obj2;
                Continuation continuation2 = (Continuation) obj3;
                UiStateCombiner uiStateCombiner2 = new UiStateCombiner(3, continuation2, 1);
                uiStateCombiner2.Z$0 = booleanValue2;
                uiStateCombiner2.p$0 = map;
                return uiStateCombiner2.invokeSuspend(Unit.INSTANCE);
            case 2:
                // Variant 2 takes the status first and the Boolean second.
                HomeRepository.HubConnectionStatus homeRepository$HubConnectionStatus = (HomeRepository.HubConnectionStatus) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                Continuation continuation3 = (Continuation) obj3;
                UiStateCombiner uiStateCombiner3 = new UiStateCombiner(3, continuation3, 2);
                uiStateCombiner3.p$0 = homeRepository$HubConnectionStatus;
                uiStateCombiner3.Z$0 = booleanValue3;
                return uiStateCombiner3.invokeSuspend(Unit.INSTANCE);
            // Any id other than 0, 1 or 2 runs this variant, which takes the Boolean first; the
            // new instance is given id 3.
            default:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                SettingsUiState settingsUiState = (SettingsUiState) obj2;
                Continuation continuation4 = (Continuation) obj3;
                UiStateCombiner uiStateCombiner4 = new UiStateCombiner(3, continuation4, 3);
                uiStateCombiner4.Z$0 = booleanValue4;
                uiStateCombiner4.p$0 = settingsUiState;
                return uiStateCombiner4.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.$r8$classId) {
            case 0:
                ScheduleHelpers.throwIfFailure(obj);
                SoundbarUiState soundbarUiState = (SoundbarUiState) this.p$0;
                boolean z = this.Z$0;
                // TRUE only when the state has sessions and Z$0 is false. For example, sessions
                // with false gives TRUE, while sessions with true, or no sessions, gives FALSE.
                return (!soundbarUiState.getHasSessions() || z) ? Boolean.FALSE : Boolean.TRUE;
            case 1:
                ScheduleHelpers.throwIfFailure(obj);
                boolean z2 = this.Z$0;
                Map map = (Map) this.p$0;
                // The Pair keeps the invoke order, Boolean then Map.
                return new Pair(Boolean.valueOf(z2), map);
            case 2:
                ScheduleHelpers.throwIfFailure(obj);
                HomeRepository.HubConnectionStatus homeRepository$HubConnectionStatus = (HomeRepository.HubConnectionStatus) this.p$0;
                boolean z3 = this.Z$0;
                // Here the order is status then Boolean, the reverse of variant 1.
                return new Pair(homeRepository$HubConnectionStatus, Boolean.valueOf(z3));
            default:
                ScheduleHelpers.throwIfFailure(obj);
                boolean z4 = this.Z$0;
                SettingsUiState settingsUiState = (SettingsUiState) this.p$0;
                // TRUE only when Z$0 is true and isForcedLegalApproval() is false; for example,
                // true with forced approval gives FALSE.
                return (z4 && !settingsUiState.isForcedLegalApproval()) ? Boolean.TRUE : Boolean.FALSE;
        }
    }
}
