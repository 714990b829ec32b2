/*
 * Replays a DeviceComposables.ProductInfoCard call with 18 values captured at construction, plus
 * three int masks. invoke takes the Composer from its first argument and ignores the second. It
 * runs flags, with its lowest bit set, and changedFlags through updateChangedFlags, passes
 * defaultFlags as is, and returns Unit.
 */
package compose2;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import app.ui2.DeviceComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final String value;
    public final String label;
    public final TextStyle textStyle;
    public final TextStyle labelStyle;
    public final int keyboardType;
    public final int imeAction;
    public final Function0 onAction;
    /**
     * Four long values, passed in the order left, right, top, bottom. Swapping any two still
     * compiles but sends the wrong value to that parameter.
     */
    public final long colorLeft;
    public final long colorRight;
    public final long colorTop;
    public final long colorBottom;
    public final float fontSize;
    public final int maxLines;
    public final Brush brush;
    public final Function3 shapeProvider;
    /**
     * flags and changedFlags are both updated on invoke, while defaultFlags never goes through
     * updateChangedFlags.
     */
    public final int flags;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldLambda(Modifier modifier,
                    boolean enabled,
                    boolean readOnly,
                    String value,
                    String label,
                    TextStyle textStyle,
                    TextStyle labelStyle,
                    int keyboardType,
                    int imeAction,
                    Function0 onAction,
                    long colorLeft,
                    long colorRight,
                    long colorTop,
                    long colorBottom,
                    float fontSize,
                    int maxLines,
                    Brush brush,
                    Function3 shapeProvider,
                    int flags,
                    int changedFlags,
                    int defaultFlags) {

        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.value = value;
        this.label = label;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.onAction = onAction;
        this.colorLeft = colorLeft;
        this.colorRight = colorRight;
        this.colorTop = colorTop;
        this.colorBottom = colorBottom;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.brush = brush;
        this.shapeProvider = shapeProvider;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer =(Composer)composerObj;
        // Only the first mask gets bit 1 OR-ed in. For example, flags 8 becomes 9 before the
        // update, while changedFlags 8 is updated as 8.
        int encodedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int encodedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
        Function3 shapeLambda = shapeProvider;
        int defaultFlagBits = defaultFlags;
        // Arguments follow ProductInfoCard's positional order: the 18 captured values, then the
        // composer, then the three masks. Moving a field in one place but not the others changes
        // which value fills which parameter.
        DeviceComposables.ProductInfoCard(modifier,
                                          enabled,
                                          readOnly,
                                          value,
                                          label,
                                          textStyle,
                                          labelStyle,
                                          keyboardType,
                                          imeAction,
                                          onAction,
                                          colorLeft,
                                          colorRight,
                                          colorTop,
                                          colorBottom,
                                          fontSize,
                                          maxLines,
                                          brush,
                                          shapeLambda,
                                          composer,
                                          encodedFlags,
                                          encodedChangedFlags,
                                          defaultFlagBits);

        return Unit.INSTANCE;
    }
}
