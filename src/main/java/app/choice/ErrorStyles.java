/*
 * Holds a single composable lambda, errorStyle, built once at class load, whose body is
 * EnergyOnboardingItem.INSTANCE.
 */
package app.choice;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ErrorStyles {
    public static final ComposableLambda errorStyle = ComposableLambdaKt.composableLambdaInstance(1986701237, false, EnergyOnboardingItem.INSTANCE);
}
