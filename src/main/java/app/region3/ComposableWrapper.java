/*
 * Defers a call to RegionSelectorKt.regionItem until Compose invokes it with a Composer, and then
 * passes along the label, description, content, weight and click callback saved at construction.
 * The changed flags get their low bit forced on and pass through updateChangedFlags, while the
 * default flags pass through unchanged.
 */
package app.region3;

import app.ui2.RegionSelectorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {

    public final String label;
    public final String description;
    public final ComposableLambdaImpl content;
    public final float weight;
    public final Function0 onClick;

    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The parameters follow regionItem's argument order, without the Composer.
     */
    public ComposableWrapper(String label, String description, ComposableLambdaImpl content, float weight, Function0 onClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.description = description;
        this.content = content;
        this.weight = weight;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposableLambdaImpl content = this.content;
        Function0 onClick = this.onClick;
        int defaultFlags = this.defaultFlags;
        RegionSelectorKt.regionItem(this.label, this.description, (Function2) content, this.weight, onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
