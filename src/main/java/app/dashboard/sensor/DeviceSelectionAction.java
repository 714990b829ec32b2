/*
 * Compose restart lambda for a group header. It captures every argument of GroupHeaderContent at
 * construction and forwards them unchanged whenever the runtime recomposes the scope. The composer
 * is supplied by the runtime, and the saved flags get their low bit set before the call, as
 * Compose restart lambdas do. The text-style lambda is passed on as a plain Function2.
 */
package app.dashboard.sensor;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import app.ui.compose5.DeviceGroupSelectionComposables;

public final class DeviceSelectionAction implements Function2 {
    public final Color expanded;
    public final long id;
    public final ComposableLambda textStyle;
    public final String title;
    public final String description;
    public final boolean isCheckboxEnabled;
    public final Boolean isChecked;
    public final boolean isEnabled;
    public final Function1 cbListener;
    public final Function1 cardListener;
    /**
     * The change flags from the original call; every restart reuses these, not the runtime's int.
     */
    public final int flags;
    /**
     * Passed unchanged as the final argument of GroupHeaderContent.
     */
    public final int fl_show_status;

    public DeviceSelectionAction(Color colorValue, long j, ComposableLambda composableLambda, String str, String str2, boolean z, Boolean bool, boolean z3, Function1 function1, Function1 function12, int i2, int i3) {
        this.expanded = colorValue;
        this.id = j;
        this.textStyle = composableLambda;
        this.title = str;
        this.description = str2;
        this.isCheckboxEnabled = z;
        this.isChecked = bool;
        this.isEnabled = z3;
        this.cbListener = function1;
        this.cardListener = function12;
        this.flags = i2;
        this.fl_show_status = i3;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DeviceGroupSelectionComposables.GroupHeaderContent(this.expanded, this.id, (Function2) this.textStyle, this.title, this.description, this.isCheckboxEnabled, this.isChecked, this.isEnabled, this.cbListener, this.cardListener, (Composer) obj, iUpdateChangedFlags, this.fl_show_status);
        return Unit.INSTANCE;
    }
}
