/*
 * Restartable body for the Content composable: it keeps every argument of one call and, when
 * Compose invokes it with a Composer, calls ContentViews.Content again with those same values.
 */
package app.home.compose;

import content.ContentViews;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;

public final class ContentLambda implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final float elevation;
    public final boolean expanded;
    /**
     * Changed-bit flags from the original call, reused each time the body is re-run.
     */
    public final int flags;
    public final boolean loading;
    public final Function0 onClick;
    public final NavHostController scaffold;
    public final boolean selected;

    public ContentLambda(NavHostController composableContext, boolean z, boolean z2, boolean z3, boolean z4, float f, boolean z5, Function0 function0, int i) {
        this.scaffold = composableContext;
        this.enabled = z;
        this.checked = z2;
        this.loading = z3;
        this.expanded = z4;
        this.elevation = f;
        this.selected = z5;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets the lowest bit before updateChangedFlags adjusts the flags; the second invoke
        // argument is not read, only the Composer is.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ContentViews.Content(this.scaffold, this.enabled, this.checked, this.loading, this.expanded, this.elevation, this.selected, this.onClick, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
