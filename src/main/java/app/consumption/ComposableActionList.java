/*
 * Wraps a list and a kind so a list-driven composable can be replayed as a Composer callback. For
 * every kind, the Composer argument is cast and the int argument unboxed before dispatch. Kind 0
 * draws UpdateComponents.showCategoryBars, 1 UsageScreenContent, 2 CategoryLegend, and any other
 * value CategoryBarChart.
 */
package app.consumption;

import kotlin.Unit;

import app.ui2.UpdateComponents;

import app.ui.compose5.UsageChartComposables;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposableActionList implements Function2 {
    public final int $$changed;
    public final List data;
    public final int kind;

    public ComposableActionList(List list, int changed, int kind) {
        this.kind = kind;
        this.data = list;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each branch rebuilds the flags from the captured value with bit 1 set, so the same list
        // is redrawn under a forced recomposition; an unexpected kind such as 7 ends in
        // CategoryBarChart.
        switch (this.kind) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                UpdateComponents.showCategoryBars(this.data, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                UsageChartComposables.UsageScreenContent(this.data, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                UsageChartComposables.CategoryLegend(this.data, composer, changed3);
                return Unit.INSTANCE;
            default:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                UsageChartComposables.CategoryBarChart(this.data, composer, changed4);
                return Unit.INSTANCE;
        }
    }
}
