/*
 * Captures the arguments of an update prompt so it can be replayed as a recompose callback that
 * takes a Composer and an int. The kind field picks the target composable, and both targets
 * receive the same message, title, text, modifier and action.
 */
package app.consumption;

import kotlin.Unit;

import app.ui2.UpdateComponents;

import app.ui.compose5.ComparisonComposables;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final int $$changed;
    public final Function0 action;
    public final int kind;
    public final String message;
    public final Modifier modifier;
    public final String text;
    public final String title;

    public ComposableAction(String message, String title, String text, Modifier modifier, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.message = message;
        this.title = title;
        this.text = text;
        this.modifier = modifier;
        this.action = action;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 goes to showUpdateOptions; every other kind, not just 1, falls through to
        // UpdateBanner.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing the stored flags with 1 sets the lowest bit, which Compose reads as a
                // forced recomposition, so the replayed call redraws instead of skipping;
                // updateChangedFlags then adapts the flags for the new call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                UpdateComponents.showUpdateOptions(this.message, this.title, this.text, this.modifier, this.action, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ComparisonComposables.UpdateBanner(this.message, this.title, this.text, this.modifier, this.action, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
