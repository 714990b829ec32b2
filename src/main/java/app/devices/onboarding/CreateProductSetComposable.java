/*
 * Re-runs one of two composable methods on a CreateProductSetFragment with a captured view model,
 * UI state and change mask: kind 0 calls setupContent and kind 1 calls screenBody. The constructor
 * used fixes the kind, and the two constructors differ only in the order of the state and
 * viewModel parameters. invoke takes the Composer from its first argument, does not read the
 * second, and returns Unit.
 */
package app.devices.onboarding;

import androidx.compose.runtime.Composer;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.CreateProductSetFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.CreateProductSetUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CreateProductSetComposable implements Function2 {
    // Selects which fragment composable this lambda renders.
    public final int kind;
    public final CreateProductSetFragment fragment;
    public final CreateProductSetViewModel viewModel;
    public final CreateProductSetUiState state;
    /**
     * Change mask from the enclosing call. invoke sets bit 0, so 2 becomes 3, and passes the
     * result through updateChangedFlags before forwarding it.
     */
    public final int changed;

    public CreateProductSetComposable(CreateProductSetFragment fragment, CreateProductSetViewModel viewModel, CreateProductSetUiState state, int changed) {
        this.kind = 0;
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.state = state;
        this.changed = changed;
    }

    /**
     * Sets the same fields as the first constructor; only the parameter order differs. That order
     * alone selects kind 1, so swapping arguments at a call site changes which method runs.
     */
    public CreateProductSetComposable(CreateProductSetFragment fragment, CreateProductSetUiState state, CreateProductSetViewModel viewModel, int changed) {
        this.kind = 1;
        this.fragment = fragment;
        this.state = state;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CreateProductSetViewModel createProductSetViewModel = this.viewModel;
                CreateProductSetUiState createProductSetUiState = this.state;
                this.fragment.setupContent(flags, createProductSetViewModel, composer, createProductSetUiState);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CreateProductSetUiState createProductSetUiState = this.state;
                CreateProductSetViewModel createProductSetViewModel = this.viewModel;
                this.fragment.screenBody(flags, createProductSetViewModel, composer, createProductSetUiState);
                return Unit.INSTANCE;
            }
        }
    }
}
