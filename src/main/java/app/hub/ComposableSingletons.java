/*
 * Holds one ComposableLambda around StudioScreenContentKt.getStudioScreenContent(), built once
 * during class initialisation so every use shares that instance.
 */
package app.hub;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {

    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1730830927, false, StudioScreenContentKt.getStudioScreenContent());
}
