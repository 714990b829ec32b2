/*
 * A callback that, when invoked, passes a HomeType to OnboardingViewModel.selectHomeType. The
 * index fixed at construction picks the type: 0 House, 1 SemiDetached, 2 Townhouse, 3 Apartment, 4
 * HolidayHome, and any other value Other. invoke always returns Unit.
 */
package app.home.energy;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.selravik.system2.domain.model.home.energy.HomeType;

public final class HomeTypeSelector implements Function0 {
    /**
     * Fixed for each instance, so one class serves every option; an instance built with 3 selects
     * Apartment on every call.
     */
    public final int index;
    public final OnboardingViewModel viewModel;

    public HomeTypeSelector(OnboardingViewModel onboardingViewModel, int i) {
        this.index = i;
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Object invoke() {
        // Each call makes exactly one selectHomeType call and changes nothing here, so repeated
        // invocations resend the same type.
        OnboardingViewModel viewModel = this.viewModel;
        switch (this.index) {
            case 0:
                {
                    final HomeType homeType = HomeType.House;
                    viewModel.selectHomeType(homeType);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final HomeType homeType = HomeType.SemiDetached;
                    viewModel.selectHomeType(homeType);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    final HomeType homeType = HomeType.Townhouse;
                    viewModel.selectHomeType(homeType);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    final HomeType homeType = HomeType.Apartment;
                    viewModel.selectHomeType(homeType);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    final HomeType homeType = HomeType.HolidayHome;
                    viewModel.selectHomeType(homeType);
                    return Unit.INSTANCE;
                }
            // Negative indices and any index from 5 upward land here and select Other, so an
            // out-of-range index never throws.
            default:
                {
                    final HomeType homeType = HomeType.Other;
                    viewModel.selectHomeType(homeType);
                    return Unit.INSTANCE;
                }
        }
    }
}
