/*
 * Captures the arguments of one of three item composables (a room info row, a scene item card or a
 * value item) so they can be replayed with a fresh Composer. Each constructor fixes variant and
 * stores its objects in the four generic slots in its own order, and invoke casts the slots back
 * in that same order; reading a slot under the wrong variant would throw ClassCastException. The
 * defaults mask is passed on unchanged, while changed gets its lowest bit set.
 */
package app.rooms.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.ui.compose2.ComposeUtils;
import app.ui.compose5.RoomComposables;
import app.ui.compose5.SceneComposablesKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Color;

public final class ComposableRenderer implements Function2 {
    public final int variant;
    public final int number;
    public final String title;
    public final Object firstObject;
    public final Object secondObject;
    public final Object thirdObject;
    public final Object fourthObject;
    public final int changed;
    public final int defaults;

    /**
     * Variant 0: firstObject and secondObject are Strings, thirdObject a Color and fourthObject a
     * Function0, in the order RoomInfoRow takes them.
     */
    public ComposableRenderer(int i, String str, String str2, String str3, Color style,
                              Function0 function0, int changed, int defaults) {
        this.variant = 0;
        this.number = i;
        this.title = str;
        this.firstObject = str2;
        this.secondObject = str3;
        this.thirdObject = style;
        this.fourthObject = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 2: the Modifier goes in firstObject, the Float in secondObject, the Color third and
     * the PaddingValues fourth; invoke reaches this layout through its default branch.
     */
    public ComposableRenderer(Modifier modifier, int i, String str, Float value, Color style,
                              PaddingValues padding, int changed, int defaults) {
        this.variant = 2;
        this.firstObject = modifier;
        this.number = i;
        this.title = str;
        this.secondObject = value;
        this.thirdObject = style;
        this.fourthObject = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 1 puts the Modifier in secondObject and the String in firstObject, the reverse of
     * variant 2, so keep the two apart when editing invoke.
     */
    public ComposableRenderer(Modifier modifier, int i, String str, String str2, PaddingValues padding,
                              Function0 function0, int changed, int defaults) {
        this.variant = 1;
        this.secondObject = modifier;
        this.number = i;
        this.title = str;
        this.firstObject = str2;
        this.thirdObject = padding;
        this.fourthObject = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The object slots hold different argument types depending on the variant
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Arguments go out in the order the variant 0 constructor stored them, followed by
                // the composer and both masks.
                RoomComposables.RoomInfoRow(this.number, this.title, (String) this.firstObject,
                        (String) this.secondObject, (Color) this.thirdObject,
                        (Function0) this.fourthObject, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SceneComposablesKt.SceneItemCard((Modifier) this.secondObject, this.number, this.title,
                        (String) this.firstObject, (PaddingValues) this.thirdObject,
                        (Function0) this.fourthObject, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            }
            // Only variant 2 reaches this branch, since the constructors set variant to 0, 1 or 2;
            // for example, a renderer built from a Modifier and a Float casts firstObject back to
            // Modifier here.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils.ValueItem((Modifier) this.firstObject, this.number, this.title,
                        (Float) this.secondObject, (Color) this.thirdObject,
                        (PaddingValues) this.fourthObject, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
