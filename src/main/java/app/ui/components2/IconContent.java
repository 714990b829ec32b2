/*
 * A two-argument composable that draws one text slot of a list item from its ColorSpec: the header
 * when classId is 0, and the description otherwise. It dispatches on the concrete ColorSpec
 * subtype, and each branch sits in its own replaceable group with a distinct key, so the composer
 * can tell the branches apart when the subtype changes between compositions. A subtype outside the
 * five handled ends in an exception built by WorkUtils.createSlot.
 */
package app.ui.components2;

import app.estimate.ComposeLambda;
import app.graphics.ColorValue;
import app.styling.DrawingCache;
import app.ui2.AppTheme;
import app.ui.lambdas2.ComposeVariants;
import app.work.WorkUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    /**
     * Selects which slot invoke draws: 0 for the header, and any other value for the description.
     */
    public final int classId;
    /**
     * The spec whose subtype picks the text component and whose color tints the header slot.
     */
    public final ColorSpec colorSpec;

    public IconContent(ColorSpec colorSpec, int i) {
        this.classId = i;
        this.colorSpec = colorSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // When the low bits of the change flags equal 2 and the composer reports skipping,
                // nothing is drawn and the composer skips to the end of the group.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.startReplaceableGroup(-778465625);
                    ColorSpec colorSpec = this.colorSpec;
                    // The spec's color counts as unset only when it matches
                    // ColorValue.UNSPECIFIED. In that case the theme's default color is used
                    // instead, resolved inside its own group.
                    long j = ColorValue.UNSPECIFIED;
                    long color;
                    if (ColorValue.sameColor(colorSpec.getColor(), j)) {
                        color = AppTheme.colors(composerImpl2).getDefaultColor();
                    } else {
                        color = colorSpec.getColor();
                    }
                    composerImpl2.endReplaceableGroup();
                    // Subtypes are tested in this order. HeaderAndDescription and
                    // HeaderAndLightDescription both use secondary.title, but with separate groups
                    // and different DrawingCache arguments.
                    if (colorSpec instanceof TextOnly) {
                        composerImpl2.startReplaceableGroup(-778458682);
                        ComposeVariants.primary.body(((TextOnly) colorSpec).header, null, null, new DrawingCache(color, 7), null, composerImpl2, 196608, 22);
                        composerImpl2.endReplaceableGroup();
                    } else if (colorSpec instanceof HeaderTextOnly) {
                        composerImpl2.startReplaceableGroup(-778453465);
                        ComposeVariants.secondary.heading(((HeaderTextOnly) colorSpec).header, null, null, new DrawingCache(color, 8), null, composerImpl2, 196608, 22);
                        composerImpl2.endReplaceableGroup();
                    } else if (colorSpec instanceof HeaderAndDescription) {
                        composerImpl2.startReplaceableGroup(-778448026);
                        ComposeVariants.secondary.title(((HeaderAndDescription) colorSpec).header, null, null, new DrawingCache(color, 9), null, composerImpl2, 196608, 22);
                        composerImpl2.endReplaceableGroup();
                    } else if (colorSpec instanceof CustomHeader) {
                        composerImpl2.startReplaceableGroup(-778443340);
                        ((CustomHeader) colorSpec).header.invoke(composerImpl2, 0);
                        composerImpl2.endReplaceableGroup();
                    } else {
                        if (!(colorSpec instanceof HeaderAndLightDescription)) {
                            // This is reached only for a ColorSpec subtype that none of the
                            // branches above names.
                            throw WorkUtils.createSlot(-778461628, composerImpl2, false);
                        }
                        composerImpl2.startReplaceableGroup(-778439322);
                        ComposeVariants.secondary.title(((HeaderAndLightDescription) colorSpec).header, null, null, new DrawingCache(color, 10), null, composerImpl2, 196608, 22);
                        composerImpl2.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // The description slot never reads the spec's color. Styling comes from
                    // ComposeLambda or ColorProvider instead.
                    ColorSpec colorSpec2 = this.colorSpec;
                    ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                    // TextOnly and HeaderTextOnly draw nothing in this slot; only an empty group
                    // is recorded.
                    if (colorSpec2 instanceof TextOnly) {
                        composerImpl4.startReplaceableGroup(-778433007);
                        composerImpl4.endReplaceableGroup();
                    } else if (colorSpec2 instanceof HeaderTextOnly) {
                        composerImpl4.startReplaceableGroup(-778430735);
                        composerImpl4.endReplaceableGroup();
                    } else if (colorSpec2 instanceof HeaderAndDescription) {
                        composerImpl4.startReplaceableGroup(1638537235);
                        ComposeVariants.primary.body(((HeaderAndDescription) colorSpec2).description, null, null, new ComposeLambda(colorSpec2, 29), null, composerImpl4, 196608, 22);
                        composerImpl4.endReplaceableGroup();
                    } else if (colorSpec2 instanceof HeaderAndLightDescription) {
                        composerImpl4.startReplaceableGroup(-778414173);
                        // A light description takes its styling from the shared ColorProvider,
                        // which yields a tint of the theme's icon color.
                        ComposeVariants.primary.body(((HeaderAndLightDescription) colorSpec2).description, null, null, ColorProvider.ignored, null, composerImpl4, 196608, 22);
                        composerImpl4.endReplaceableGroup();
                    } else {
                        if (!(colorSpec2 instanceof CustomHeader)) {
                            // As in the header slot, an unknown subtype throws. Here the order
                            // differs, with CustomHeader checked last.
                            throw WorkUtils.createSlot(-778434631, composerImpl4, false);
                        }
                        composerImpl4.startReplaceableGroup(1639211981);
                        Function2 function2 = ((CustomHeader) colorSpec2).description;
                        // A CustomHeader's description may be null; in that case the group stays
                        // empty.
                        if (function2 != null) {
                            function2.invoke(composerImpl4, 0);
                        }
                        composerImpl4.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
