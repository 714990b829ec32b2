/*
 * Composable content lambda that redraws one of three list views from the same saved modifier,
 * items and item content. The variant comes from the last constructor argument: 0 draws hubList, 1
 * draws itemList, and any other value draws RoomMarbleGrid.
 */
package app.jalravia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui2.HubComposables;
import app.ui2.RoomCardViews;
import app.ui2.SceneComponents2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ThemedListContent implements Function2 {
    public final int $$changed;
    public final Function1 $content;
    public final List $items;
    public final Modifier $themedMod;
    public final int $t;

    /**
     * The fourth argument holds the change flags and the fifth picks the variant; swapping them
     * would draw the wrong view.
     */
    public ThemedListContent(Modifier modifier, List list, Function1 function1, int i, int i2) {
        this.$t = i2;
        this.$themedMod = modifier;
        this.$items = list;
        this.$content = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$t) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the saved flags before the Compose runtime adjusts them
                // for this call.
                int iV = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                HubComposables.hubList(this.$themedMod, this.$items, this.$content, composer2, iV);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iV2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SceneComponents2.itemList(this.$themedMod, this.$items, this.$content, composer3, iV2);
                return Unit.INSTANCE;
            // Any $t other than 0 or 1, for example 2, ends here.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iV3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Receives the same three saved values as the other branches, so only the chosen
                // view differs.
                RoomCardViews.RoomMarbleGrid(this.$themedMod, this.$items, this.$content, composer4, iV3);
                return Unit.INSTANCE;
        }
    }
}
