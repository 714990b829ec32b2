package app.matter;

import kotlin.jvm.functions.Function1;

/**
 * State update chosen by kind. Kind 0 and any unknown kind do the same thing.
 */
public final class StateReducer implements Function1 {
    public final int kind;
    public final ScreenState2 state;

    public StateReducer(ScreenState2 screenState2, int i) {
        this.kind = i;
        this.state = screenState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Stores the given state in CommissioningState2.
                return CommissioningState2.copy((CommissioningState2) obj, false, false, this.state, null, false, false, false, null, 999);
            case 1:
                // Kind 1 stores only whether the state is a ReadyState, and uses its own final
                // argument.
                return CommissioningState2.copy((CommissioningState2) obj, false, false, null, null, false, false, this.state instanceof ReadyState, null, 767);
            default:
                return CommissioningState2.copy((CommissioningState2) obj, false, false, this.state, null, false, false, false, null, 999);
        }
    }
}
