/*
 * Bundles a button's colours, sizes, loading variant and two spacings in final fields, with value
 * equality, matching hashing and a readable string form. equals and hashCode both walk the fields
 * in the same order.
 */
package app.ui.components;

import com.google.android.gms.internal.measurement.z2_2;
import app.compose.unit.DpUtils;

public final class ButtonStyle {
    public final ButtonColors colors;
    public final float buttonSpacing;
    public final float iconSpacing;
    public final ButtonVariant loadingAnimationType;
    public final ButtonSizes sizes;

    /**
     * The two float spacings are the last two parameters and sit next to each other, so passing
     * them in swapped order still compiles without any error.
     */
    public ButtonStyle(ButtonColors colors, ButtonSizes sizes, ButtonVariant loadingAnimationType, float buttonSpacing, float iconSpacing) {
        this.colors = colors;
        this.sizes = sizes;
        this.loadingAnimationType = loadingAnimationType;
        this.buttonSpacing = buttonSpacing;
        this.iconSpacing = iconSpacing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonStyle)) {
            return false;
        }
        ButtonStyle buttonStyle = (ButtonStyle) obj;
        // loadingAnimationType is compared by reference, and the two spacings are compared through
        // DpUtils.equal rather than ==.
        return this.colors.equals(buttonStyle.colors) && this.sizes.equals(buttonStyle.sizes) && this.loadingAnimationType == buttonStyle.loadingAnimationType && DpUtils.equal(this.buttonSpacing, buttonStyle.buttonSpacing) && DpUtils.equal(this.iconSpacing, buttonStyle.iconSpacing);
    }

    @Override
    public final int hashCode() {
        // Folds colors, sizes, loadingAnimationType, buttonSpacing and iconSpacing in the same
        // order that equals compares them, using 31 as the multiplier. Any field added to equals
        // must also be added here, so that equal styles keep equal hashes.
        return Float.hashCode(this.iconSpacing) + m0.c_2.c(this.buttonSpacing, (this.loadingAnimationType.hashCode() + ((this.sizes.hashCode() + (this.colors.hashCode() * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Both spacings are formatted through DpUtils.asString rather than appended as raw floats.
        String buttonSpacingText = DpUtils.asString(this.buttonSpacing);
        String iconSpacingText = DpUtils.asString(this.iconSpacing);
        return z2_2.i(new StringBuilder("ButtonStyle(colors=").append(this.colors).append(", sizes=").append(this.sizes).append(", loadingAnimationType=").append(this.loadingAnimationType).append(", buttonSpacing=").append(buttonSpacingText).append(", iconSpacing="), iconSpacingText, ")");
    }
}
