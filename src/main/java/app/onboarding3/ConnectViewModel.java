/*
 * ViewModel that stores an ExperimentalFeaturesUseCase and, on construction, starts an
 * AppStateLoader given this view model through launchInLifecycle$default.
 */
package app.onboarding3;

import app.cache.ExperimentalFeaturesUseCase;
import app.ui2.NavigationUtilsKt;

import androidx.lifecycle.ViewModel;

public final class ConnectViewModel extends ViewModel {
    public final ExperimentalFeaturesUseCase useCase;
    /**
     * A Boolean rather than a boolean, so it starts as null, which stays distinct from false.
     */
    public Boolean lastResult;

    public ConnectViewModel(ExperimentalFeaturesUseCase useCase) {
        super();
        this.useCase = useCase;
        NavigationUtilsKt.launchInLifecycle$default(this, null, new AppStateLoader(this, null), 3);
    }
}
