/*
 * No-argument callback bound to a SelectOutletProductFragment. By kind, it selects one of two
 * outlet types, returns DialogUtils.buildDialog for the fragment, or advances to the next step.
 * Kinds 0 and 1 and the fallback return Unit, while kind 2 returns whatever buildDialog produces.
 */
package app.devices.onboarding;

import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectOutletProductFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OutletType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OutletProductSupplier implements Function0 {
    // Selects which action this callback performs.
    public final int kind;
    public final SelectOutletProductFragment fragment;

    public OutletProductSupplier(SelectOutletProductFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 differ only in the OutletType constant passed to onOutletTypeSelected; any
        // kind above 2 falls through to navigateToNextStep.
        switch (this.kind) {
            case 0:
                SelectOutletProductFragment selectOutletProductFragment = this.fragment;
                selectOutletProductFragment.onOutletTypeSelected(OutletType.TRADFRI);
                return Unit.INSTANCE;
            case 1:
                SelectOutletProductFragment selectOutletProductFragment2 = this.fragment;
                selectOutletProductFragment2.onOutletTypeSelected(OutletType.ASKVADER);
                return Unit.INSTANCE;
            case 2:
                return DialogUtils.buildDialog(this.fragment);
            default:
                SelectOutletProductFragment selectOutletProductFragment3 = this.fragment;
                selectOutletProductFragment3.navigateToNextStep();
                return Unit.INSTANCE;
        }
    }
}
