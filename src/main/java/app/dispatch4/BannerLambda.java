/*
 * Renders a title string in one of three styles, chosen by the tag fixed at construction: tag 0 as
 * a text-field label, tag 1 as heading text, and any other tag as placeholder text. Before
 * rendering, invoke may skip the whole group when the composer allows it, returning Unit without
 * drawing anything.
 */
package app.dispatch4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ProvidableCompositionLocal;


import app.ui.lambdas2.ComposeVariants;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;

import app.tokens.Typography;
import app.tokens.TypographyLocals;
import app.tokens.text.Typesets;

public final class BannerLambda implements Function2 {
    /**
     * Picks the branch in invoke; every value other than 0 and 1 falls to the placeholder branch.
     */
    public final int $tag;
    public final String title;

    public BannerLambda(String str, int i) {
        this.$tag = i;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) obj;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        int tag = this.$tag;
        Composer composer = (Composer) obj;
        switch (tag) {
            case 0:
                ComposeVariants variants = ComposeVariants.tertiary;
                ComposeVariants.secondary.textFieldLabel(this.title, null, null, null, null, composer, 0, 30);
                return Unit.INSTANCE;
            case 1:
                // A null title draws nothing in this branch, while the other two branches pass the
                // title on as it is.
                if (this.title != null) {
                    ProvidableCompositionLocal localTypography = TypographyLocals.LocalTypography;
                    // The typography comes from the nearest LocalTypography provider, so the
                    // heading style follows whatever theme wraps this composable.
                    Typesets typesets = ((Typography) ((ComposerImpl) composer).consume(localTypography)).typesets;
                    TextKt.b(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, (TextStyle) typesets.heading,
                            composer, 0, 3456, 53246);
                }
                return Unit.INSTANCE;
            default:
                ComposeVariants variants2 = ComposeVariants.tertiary;
                ComposeVariants.secondary.placeholderText(this.title, null, null, null, null, composer, 0, 30);
                return Unit.INSTANCE;
        }
    }
}
