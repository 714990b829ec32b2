/*
 * Immutable value object holding a slider scale's widths, stroke, minimum value, font size, text
 * color and two flags. equals, hashCode and toString each compare, mix or print all nine fields in
 * constructor order, using Dp, TextUnit and color helpers for the typed fields. As a result, two
 * instances built from equal arguments behave the same as keys.
 */
package app.studio.track;

import app.compose.unit.DpUtils;

import androidx.compose.ui.unit.TextUnitType;

import app.compose.unit.TextUnitUtils;

import app.format.StringBuilderUtils;

import com.google.android.gms.internal.measurement.z2_2;

import app.graphics.ColorValue;

import app.text.PrefixConcat;

import hashing.HashCombiner;

public final class ScaleProps {
    public final float minValue;
    public final float strokeWidth;
    public final long textColor;
    public final float widthOff;
    public final float widthOn;
    public final float widthSelected;
    public final long fontSize;
    public final boolean isScaleInverted;
    public final boolean isStep;

    public ScaleProps(float widthOn, float widthOff, float widthSelected, float strokeWidth, float minValue, long fontSize, long textColor, boolean isScaleInverted, boolean isStep) {
        this.widthOn = widthOn;
        this.widthOff = widthOff;
        this.widthSelected = widthSelected;
        this.strokeWidth = strokeWidth;
        this.minValue = minValue;
        this.fontSize = fontSize;
        this.textColor = textColor;
        this.isScaleInverted = isScaleInverted;
        this.isStep = isStep;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleProps)) {
            return false;
        }
        ScaleProps scaleProps = (ScaleProps) obj;
        // The four widths use DpUtils.equal. minValue uses Float.compare, so NaN equals NaN and
        // 0.0 differs from -0.0. The packed long fields fontSize and textColor use their own
        // equality helpers.
        return DpUtils.equal(this.widthOn, scaleProps.widthOn) && DpUtils.equal(this.widthOff, scaleProps.widthOff) && DpUtils.equal(this.widthSelected, scaleProps.widthSelected) && DpUtils.equal(this.strokeWidth, scaleProps.strokeWidth) && Float.compare(this.minValue, scaleProps.minValue) == 0 && TextUnitUtils.equal(this.fontSize, scaleProps.fontSize) && ColorValue.equal(this.textColor, scaleProps.textColor) && this.isScaleInverted == scaleProps.isScaleInverted && this.isStep == scaleProps.isStep;
    }

    @Override
    public final int hashCode() {
        // Hash with multiplier 31, seeded by widthOn's hash times 31. Each later field is folded
        // in by HashCombiner with 31 in constructor order. isStep's hash is added at the end
        // without a further multiply.
        int hash = Float.hashCode(this.widthOn) * 31;
        int hash2 = HashCombiner.mixFloat(this.widthOff, hash, 31);
        int hash3 = HashCombiner.mixFloat(this.widthSelected, hash2, 31);
        int hash4 = HashCombiner.mixFloat(this.strokeWidth, hash3, 31);
        int hash5 = HashCombiner.mixFloat(this.minValue, hash4, 31);
        TextUnitType[] types = TextUnitUtils.TYPES;
        int hash6 = HashCombiner.mixLong(hash5, this.fontSize, 31);
        int stable = ColorValue.stable;
        int hash7 = HashCombiner.mixBoolean(HashCombiner.mixLong(hash6, this.textColor, 31), 31, this.isScaleInverted);
        return Boolean.hashCode(this.isStep) + hash7;
    }

    @Override
    public final String toString() {
        // The typed fields are rendered by their own unit helpers rather than appended as raw
        // float or long values.
        String widthOnText = DpUtils.asString(this.widthOn);
        String widthOffText = DpUtils.asString(this.widthOff);
        String widthSelectedText = DpUtils.asString(this.widthSelected);
        String strokeWidthText = DpUtils.asString(this.strokeWidth);
        String fontSizeText = TextUnitUtils.asString(this.fontSize);
        String textColorText = ColorValue.asString(this.textColor);
        // Produces text of the form ScaleProps(widthOn=..., ..., isStep=...). isStep and the
        // closing parenthesis are handed to z2_2.j, and its result is returned.
        StringBuilder builder = PrefixConcat.concat("ScaleProps(widthOn=", widthOnText, ", widthOff=", widthOffText, ", widthSelected=");
        StringBuilderUtils.appendAll(builder, widthSelectedText, ", strokeWidth=", strokeWidthText, ", minValue=");
        builder.append(this.minValue);
        builder.append(", fontSize=");
        builder.append(fontSizeText);
        builder.append(", textColor=");
        builder.append(textColorText);
        builder.append(", isScaleInverted=");
        builder.append(this.isScaleInverted);
        builder.append(", isStep=");
        return z2_2.j(builder, this.isStep, ")");
    }
}
