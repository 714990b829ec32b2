/*
 * A two-argument composable that re-invokes one of two item renderers with arguments captured
 * earlier, chosen by classId. A classId of 0 calls EndTriggerComposables.iconItem, and 1 calls
 * ComposeVariants.render on the stored receiver. Both constructors store into the same loosely
 * typed fields, so each branch casts them back to the types its own constructor accepted. The
 * stored changed and defaults values are passed on to the renderer.
 */
package app.ui.components2;

import app.ui.components.ButtonSize;
import app.ui.lambdas2.ComposeVariants;
import app.ui.lambdas2.ContentLambda;
import app.ui2.EndTriggerComposables;
import app.ui.common.ListItemTrailing;

import app.compose.text.CursorRange;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ItemComposable implements Function2 {
    /**
     * Set by the constructor that was used: 0 for the icon-item form and 1 for the render form.
     * What each Object field holds depends on it.
     */
    public final int classId;
    public final Modifier modifier;
    public final Object style;
    public final Object value;
    public final Object leading;
    public final Object trailing;
    public final Object action;
    public final int changed;
    public final int defaults;

    /**
     * Icon-item form: style is the ColorSpec, value the Integer, leading the ButtonSize, trailing
     * the ListItemTrailing and action the click handler.
     */
    public ItemComposable(Modifier modifier, ColorSpec colorSpec, Integer num, ButtonSize buttonSize, ListItemTrailing screenComposables4, Function0 function0, int i, int i2) {
        this.classId = 0;
        this.modifier = modifier;
        this.style = colorSpec;
        this.value = num;
        this.leading = buttonSize;
        this.trailing = screenComposables4;
        this.action = function0;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Render form: style is the ComposeVariants receiver, value the CursorRange, leading and
     * trailing the two Function3 slots and action the content lambda.
     */
    public ItemComposable(ComposeVariants composeVariants, CursorRange cursorRange, Modifier modifier, Function3 secondaryAction, Function3 function3, ContentLambda content, int i, int i2) {
        this.classId = 1;
        this.style = composeVariants;
        this.value = cursorRange;
        this.modifier = modifier;
        this.leading = secondaryAction;
        this.trailing = function3;
        this.action = content;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The captured changed value, with its lowest bit set, goes through
                // RecomposeScopeImplKt.updateChangedFlags before it reaches the renderer.
                int iV = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ColorSpec colorSpec = (ColorSpec) this.style;
                Function0 onClick = (Function0) this.action;
                int i = this.defaults;
                EndTriggerComposables.iconItem(this.modifier, colorSpec, (Integer) this.value, (ButtonSize) this.leading, (ListItemTrailing) this.trailing, onClick, composer, iV, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iV2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CursorRange cursorRange = (CursorRange) this.value;
                ContentLambda content = (ContentLambda) this.action;
                int i2 = this.defaults;
                ((ComposeVariants) this.style).render(cursorRange, this.modifier, (Function3) this.leading, (Function3) this.trailing, content, composer2, iV2, i2);
                return Unit.INSTANCE;
            }
        }
    }
}
