/*
 * Re-invokes one of several composables with arguments stored in this object when the runtime
 * calls invoke with a Composer. $r8$classId picks the target: 0 calls BrightnessSelector, 1 to 7
 * call the heat source, home size, home types, energy onboarding, postal code, residents and hot
 * water contents, and any other id calls ConnectedProductsContent. The second invoke argument is
 * only cast; the flags passed on come from a stored field with its lowest bit set and are then run
 * through updateChangedFlags.
 */
package app.wakeup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.BrightnessComposablesKt;
import app.ui2.DeviceSelectionScreenKt;
import app.ui2.DialogComposables2;
import app.ui2.DialogComposablesKt;
import app.ui2.PoaScreenKt;
import app.ui2.RemoteProductsScreenKt;
import app.ui2.RoomScreens;

import app.ui.compose5.ProductTypeScreenKt;
import app.ui.compose5.UiComponents;

import app.choice.ActionHandler;
import app.choice.HeatSourceState;

import app.energy.postalcode.PostalCodeState;
import app.energy.postalcode.PostalCodeViewModel;

import app.ui.dialogs.ConfirmationState;
import app.ui.dialogs.ResidentsOnboardingViewModel;

import app.state2.HomeSizeViewModel;
import app.state2.ScreenState2;

import app.home.energy.HomeTypesState;
import app.home.energy.OnboardingViewModel;

import energy.ui.EnergyListener;
import energy.ui.EnergyOnboardingState;

import hotwater.HotWaterState;
import hotwater.HotWaterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import remote.connected.ConnectedProductsListener;
import remote.connected.ConnectedProductsState;

import xg.g_2;

public final /* synthetic */ class WakeUpComposable implements Function2 {
    /**
     * Selects which composable invoke calls; values 0 to 7 have their own case and all other
     * values fall to the default.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * f$0 and f$3 hold the object arguments, typed Object so every variant shares the same fields;
     * invoke casts them back case by case.
     */
    public final /* synthetic */ Object f$0;
    /**
     * Which of f$1, f$2 and f$4 carries the changed flags depends on the id: f$4 for id 0 and the
     * default case, f$2 for ids 1 to 7.
     */
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ int f$4;

    /**
     * Builds id 0: i and i2 become the two Int arguments of BrightnessSelector, the two Function1
     * values its function arguments, and i3 the changed flags.
     */
    public /* synthetic */ WakeUpComposable(int i, int i2, Function1 function1, Function1 function12, int i3) {
        this.$r8$classId = 0;
        this.f$1 = i;
        this.f$2 = i2;
        this.f$0 = function1;
        this.f$3 = function12;
        this.f$4 = i3;
    }

    /**
     * Used for the ids whose case reads flags from f$2: obj is the state, obj2 the listener or
     * view model, i is passed straight through, i2 holds the changed flags and i3 is passed last;
     * i4 becomes the id. For example (state, vm, 4, 0, 2, 3) leads to HomeTypesContent(state, vm,
     * 4, composer, updateChangedFlags(0 | 1), 2).
     */
    public /* synthetic */ WakeUpComposable(Object obj, Object obj2, int i, int i2, int i3, int i4) {
        this.$r8$classId = i4;
        this.f$0 = obj;
        this.f$3 = obj2;
        this.f$1 = i;
        this.f$2 = i2;
        this.f$4 = i3;
    }

    /**
     * Builds id 8, served by the default case: the listener is stored cast to g_2, which throws
     * ClassCastException for a listener of another type; i and i2 go to ConnectedProductsContent
     * and i3 holds the changed flags.
     */
    public /* synthetic */ WakeUpComposable(ConnectedProductsState connectedProductsState, ConnectedProductsListener connectedProductsListener, int i, int i2, int i3) {
        this.$r8$classId = 8;
        this.f$0 = connectedProductsState;
        this.f$3 = (g_2) connectedProductsListener;
        this.f$1 = i;
        this.f$2 = i2;
        this.f$4 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 into the stored flags, so 4 becomes 5 before updateChangedFlags, gives
                // the mask handed to BrightnessSelector.
                int iV = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
                BrightnessComposablesKt.BrightnessSelector(this.f$1, this.f$2, (Function1) this.f$0, (Function1) this.f$3, composer, iV);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // From this case on, the flags come from f$2, while f$1 and f$4 are passed as the
                // plain Int arguments before and after the Composer.
                int iV = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                ActionHandler actionHandler = (ActionHandler) this.f$3;
                int i = this.f$1;
                int i2 = this.f$4;
                // A state or listener of the wrong type for this id throws ClassCastException
                // here, when invoke runs, not when the object is built.
                DeviceSelectionScreenKt.HeatSourceContent((HeatSourceState) this.f$0, actionHandler, i, composer, iV, i2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same layout as case 1, for HomeSizeContent with a ScreenState2 and a
                // HomeSizeViewModel.
                int iV = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                HomeSizeViewModel homeSizeViewModel = (HomeSizeViewModel) this.f$3;
                int i = this.f$1;
                int i2 = this.f$4;
                DialogComposables2.HomeSizeContent((ScreenState2) this.f$0, homeSizeViewModel, i, composer, iV, i2);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same layout as case 1, for HomeTypesContent with a HomeTypesState and an
                // OnboardingViewModel.
                int iV = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.f$3;
                int i = this.f$1;
                int i2 = this.f$4;
                DialogComposablesKt.HomeTypesContent((HomeTypesState) this.f$0, onboardingViewModel, i, composer, iV, i2);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same layout as case 1, for EnergyOnboardingContent with an EnergyOnboardingState
                // and an EnergyListener.
                int iV = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                EnergyListener energyListener = (EnergyListener) this.f$3;
                int i = this.f$1;
                int i2 = this.f$4;
                PoaScreenKt.EnergyOnboardingContent((EnergyOnboardingState) this.f$0, energyListener, i, composer, iV, i2);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same layout as case 1, for PostalCodeContent with a PostalCodeState and a
                // PostalCodeViewModel.
                int iV = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                PostalCodeViewModel postalCodeViewModel = (PostalCodeViewModel) this.f$3;
                int i = this.f$1;
                int i2 = this.f$4;
                RoomScreens.PostalCodeContent((PostalCodeState) this.f$0, postalCodeViewModel, i, composer, iV, i2);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same layout as case 1, for ResidentsContent with a ConfirmationState and a
                // ResidentsOnboardingViewModel.
                int iV = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                ResidentsOnboardingViewModel residentsOnboardingViewModel = (ResidentsOnboardingViewModel) this.f$3;
                int i = this.f$1;
                int i2 = this.f$4;
                UiComponents.ResidentsContent((ConfirmationState) this.f$0, residentsOnboardingViewModel, i, composer, iV, i2);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same layout as case 1, for HotWaterContent with a HotWaterState and a
                // HotWaterViewModel.
                int iV = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                HotWaterViewModel hotWaterViewModel = (HotWaterViewModel) this.f$3;
                int i = this.f$1;
                int i2 = this.f$4;
                ProductTypeScreenKt.HotWaterContent((HotWaterState) this.f$0, hotWaterViewModel, i, composer, iV, i2);
                return Unit.INSTANCE;
            }
            // Covers id 8 and any id not matched above, and expects the state and listener stored
            // by the ConnectedProductsContent constructor.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here f$4 carries the flags, and f$1 and f$2 are both passed as Int arguments
                // ahead of the Composer.
                int iV = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
                // f$3 is cast to g_2 and then to ConnectedProductsListener, undoing the cast the
                // constructor applied when storing it.
                RemoteProductsScreenKt.ConnectedProductsContent((ConnectedProductsState) this.f$0, (ConnectedProductsListener) (g_2) this.f$3, this.f$1, this.f$2, composer, iV);
                return Unit.INSTANCE;
            }
        }
    }
}
