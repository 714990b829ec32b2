/*
 * Supplies Compose text styles as a three-argument function of a ColorValue, a Composer and an
 * int, with the branch picked by an integer variant. Each call opens a replaceable group with its
 * branch's own key, then builds a style through TextStyleFactory.textStyleFor from the current
 * AppTheme's primary or accent text color. The static fields hold three shared instances and
 * re-export three product type row styles.
 */
package app.adddevices;

import app.graphics.ColorValue;
import app.ui2.AppTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function3;

import styles.TextStyleFactory;

public final class ThemeTextStyles implements Function3 {
    /**
     * defaultTextStyle is variant 0 and selectedTextStyle is variant 1. disabledTextStyle is
     * variant 2, which yields primary text like variant 0 but under a different group key.
     */
    public static final ThemeTextStyles defaultTextStyle = new ThemeTextStyles(0);
    public static final ThemeTextStyles disabledTextStyle = new ThemeTextStyles(2);
    public static final ThemeTextStyles selectedTextStyle = new ThemeTextStyles(1);
    /** The product type rows' text roles (ProductTypeScreen): a row's title, the line under it, a product type's name. */
    public static final androidx.compose.ui.text.TextStyle Title = ProductTypeTextStyles.title;
    public static final androidx.compose.ui.text.TextStyle Description = ProductTypeTextStyles.description;
    public static final androidx.compose.ui.text.TextStyle Item = ProductTypeTextStyles.item;
    public final int variant;

    public ThemeTextStyles(int i) {
        this.variant = i;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The color value is read from the first argument, but the style returned below comes from
        // the theme.
        long j = ((ColorValue) obj).value;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Variant 1 yields accent text, while 0 and any other value yield primary text. Each
        // branch starts its group with a distinct key so Compose can tell the branches' groups
        // apart.
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                composerImpl.startReplaceableGroup(28562462);
                return TextStyleFactory.textStyleFor(composerImpl, false, AppTheme.current(composerImpl).getPrimaryText());
            }
            composerImpl.startReplaceableGroup(1394208557);
            return TextStyleFactory.textStyleFor(composerImpl, false, AppTheme.current(composerImpl).getAccentText());
        }
        composerImpl.startReplaceableGroup(-718632967);
        return TextStyleFactory.textStyleFor(composerImpl, false, AppTheme.current(composerImpl).getPrimaryText());
    }
}
