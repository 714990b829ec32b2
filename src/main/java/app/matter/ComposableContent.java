/*
 * Navigation composable body that draws an empty Box filling all available space, ignoring the
 * back-stack entry beyond its check.
 */
package app.matter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.foundation.layout.BoxKt;

public final class ComposableContent implements Function4 {
    /**
     * The class holds no state, so one shared instance serves every call.
     */
    public static final ComposableContent INSTANCE = new ComposableContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        m0.c_2.s((Number) obj4, composable, "$this$composable", it, "it");
        // A fraction of 1.0 makes the Box take the full width and height.
        BoxKt.Box(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, 6);
        return Unit.INSTANCE;
    }
}
