/*
 * Packs the arguments of one of four composable calls into a single Function2, so the call can be
 * made later with a Composer and a changed-flags Integer. Each constructor sets classId (0 to 3)
 * and stores its arguments in the shared slots first, second, flag, firstInt and secondInt. invoke
 * switches on classId, casts the slots back to the types that constructor stored, and forwards
 * them to optionalActionBar, StateBanner, ScreenContainer or ActionPair. The slot layout differs
 * per constructor, so each branch must read the slots exactly as its constructor wrote them.
 */
package app.ui;

import app.callbacks.ConsentActions;
import app.home5.State;
import app.ui2.ComposeTextHelpers;
import app.ui2.ScreenScaffoldsKt;
import app.ui2.StepperKt;
import app.ui.compose5.DeviceGroupSelectionComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class ControlComposable implements Function2 {
    public final int classId;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int firstInt;
    public final int secondInt;

    /**
     * classId 0: first holds a ComposableLambdaImpl, which invoke passes on as a Function2.
     */
    public ControlComposable(ComposableLambdaImpl composableLambda, boolean flag, Function0 callback, int changed, int defaults) {
        this.classId = 0;
        this.first = composableLambda;
        this.flag = flag;
        this.second = callback;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    public ControlComposable(ConsentActions consentActions, State state, boolean flag, int changed, int defaults) {
        this.classId = 1;
        this.first = consentActions;
        this.second = state;
        this.flag = flag;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * classId 2 stores changed in secondInt and value in firstInt, the reverse of the other
     * constructors, which is why branch 2 reads secondInt for its flags.
     */
    public ControlComposable(Modifier modifier, boolean flag, int value, Integer number, int changed) {
        this.classId = 2;
        this.first = modifier;
        this.flag = flag;
        this.firstInt = value;
        this.second = number;
        this.secondInt = changed;
    }

    /**
     * classId 3 puts firstCallback in second and secondCallback in first; the default branch reads
     * them back in that crossed order, so ActionPair receives them in their original order.
     */
    public ControlComposable(boolean flag, Function0 firstCallback, Function0 secondCallback, int changed, int defaults) {
        this.classId = 3;
        this.flag = flag;
        this.second = firstCallback;
        this.first = secondCallback;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The incoming Integer is only null-checked by getClass(). The flags come from the
                // stored value with bit 1 set, so a stored changed of 6 is passed to
                // updateChangedFlags as 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.first;
                Function0 callback = (Function0) this.second;
                int defaults = this.secondInt;
                ScreenScaffoldsKt.optionalActionBar((Function2) composableLambda, this.flag, callback, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                ConsentActions consentActions = (ConsentActions) this.first;
                boolean flag = this.flag;
                int defaults = this.secondInt;
                ComposeTextHelpers.StateBanner(consentActions, (State) this.second, flag, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                int value = this.firstInt;
                Integer number = (Integer) this.second;
                DeviceGroupSelectionComposables.ScreenContainer((Modifier) this.first, this.flag, value, number, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for classId 3, the only value the last constructor sets.
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                Function0 secondCallback = (Function0) this.first;
                int defaults = this.secondInt;
                StepperKt.ActionPair(this.flag, (Function0) this.second, secondCallback, composer, changed, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
