/*
 * Zero-argument callback that reads uiState at call time and hands its value to a one-argument
 * function: kind 0 expects a ProductInformationUiState and any other kind a String. Because the
 * read happens inside invoke, a remembered instance always passes the latest value.
 */
package app.devices.edit;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueInvoker implements Function0 {
    public final int kind;
    public final Function1 onValue;
    public final MutableState uiState;

    public StateValueInvoker(int kind, MutableState uiState, Function1 onValue) {
        this.kind = kind;
        this.onValue = onValue;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ProductInformationUiState value = (ProductInformationUiState) uiState.getValue();
                onValue.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                // A value that is not a String fails the cast; null passes through.
                String value = (String) uiState.getValue();
                onValue.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
