/*
 * Builds and updates the background of a MaterialButton from the tint, stroke, inset and ripple
 * settings held in its public fields. rebuildBackground creates the drawable tree: a
 * RippleDrawable whose content is an InsetDrawable around a two-layer LayerDrawable, plus a
 * separate mask shape. getBackgroundShape and getRippleShape walk that tree by fixed layer
 * indices. updateShapeAppearance and updateStrokeColors reach the shapes through those two
 * getters, so they change no drawable until rebuildBackground has run. adjustPadding changes the
 * top and bottom insets and shifts the button's padding by the same amounts.
 */
package app.material.button;

import B6.f_2;
import com.google.android.material.shape.MaterialShapeDrawable;
import B6.k_2;
import B6.v_2;

import Q5.s_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import y2.O;

public final class ButtonBackgroundHelper {
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public int backgroundColor;
    public int cornerRadius;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public k_2 shapeAppearanceModel;
    public final MaterialButton button;
    public boolean backgroundBuilt = false;
    public boolean checkable;
    public boolean checked = false;
    public boolean shouldShowBackground = true;
    public RippleDrawable rippleDrawable;
    public MaterialShapeDrawable maskDrawable;
    public boolean useThemeStroke = false;

    public ButtonBackgroundHelper(MaterialButton button, k_2 shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Returns the layer after the content: index 2 when the ripple has more than two layers,
     * otherwise index 1. The drawable built by rebuildBackground has a content layer and a mask
     * layer, so this returns the mask shape. It returns null with fewer than two layers or before
     * any ripple exists.
     */
    public final v_2 getRippleShape() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (v_2) this.rippleDrawable.getDrawable(2);
            } else {
                return (v_2) this.rippleDrawable.getDrawable(1);
            }
        }
        return null;
    }

    /**
     * Walks ripple layer 0 to the inset drawable and then to its LayerDrawable. The layers were
     * added as {rippleShape, backgroundShape}, so false selects index 1, the tinted background,
     * and true selects index 0, the transparent shape. Returns null before the first rebuild.
     */
    public final MaterialShapeDrawable getBackgroundShape(boolean isCheckable) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            InsetDrawable innerInsetDrawable = (InsetDrawable) this.rippleDrawable.getDrawable(0);
            LayerDrawable layerDrawable = (LayerDrawable) innerInsetDrawable.getDrawable();
            return (MaterialShapeDrawable) layerDrawable.getDrawable(!isCheckable ? 1 : 0);
        }
        return null;
    }

    /**
     * The model is stored even when no drawable exists yet, so the next rebuildBackground uses it;
     * shapes that already exist are updated in place.
     */
    public final void updateShapeAppearance(k_2 shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (getBackgroundShape(false) != null) {
            getBackgroundShape(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getBackgroundShape(true) != null) {
            getBackgroundShape(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getRippleShape() != null) {
            this.getRippleShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Padding is read before the insets change so that the difference can be applied. With top
     * padding 10, an old insetTop of 6 and a new one of 4, the top padding becomes 10 + 4 - 6 = 8.
     * Start and end padding stay as they were.
     */
    public final void adjustPadding(int newInsetTop, int newInsetBottom) {
        WeakHashMap weakHashMap = O.a;
        View view = this.button;
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        int insetTopBkp = this.insetTop;
        int insetBottomBkp = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // The rebuild runs only while backgroundBuilt is false; that is how the new insets reach
        // the InsetDrawable.
        if (!backgroundBuilt) {
            rebuildBackground();
        }
        view.setPaddingRelative(paddingStart, (paddingTop + newInsetTop) - insetTopBkp, paddingEnd, (paddingBottom + newInsetBottom) - insetBottomBkp);
    }

    public final void rebuildBackground() {
        MaterialShapeDrawable backgroundShape;
        MaterialShapeDrawable rippleShape;
        backgroundShape = new MaterialShapeDrawable(shapeAppearanceModel);
        backgroundShape.j(button.getContext());
        p2.a_2.h(backgroundShape, backgroundTint);
        if (backgroundTintMode != null) {
            p2.a_2.i(backgroundShape, backgroundTintMode);
        }
        // strokeWidth goes into A.j. A.d is replaced, and onStateChange is run, only when its
        // reference differs from strokeColor; the shape then re-evaluates its colors for its
        // current state.
        float backgroundStrokeWidth = strokeWidth;
        ColorStateList backgroundStrokeColor = strokeColor;
        backgroundShape.A.j = backgroundStrokeWidth;
        backgroundShape.invalidateSelf();
        f_2 backgroundState = backgroundShape.A;
        if (backgroundState.d != backgroundStrokeColor) {
            backgroundState.d = backgroundStrokeColor;
            backgroundShape.onStateChange(backgroundShape.getState());
        }
        rippleShape = new MaterialShapeDrawable(shapeAppearanceModel);
        // This shape is tinted 0 and drawn beneath the background. Its stroke color stays 0 unless
        // useThemeStroke is set, in which case it comes from s_2.e with the button.
        rippleShape.setTint(0);
        float f = strokeWidth;
        int color = 0;
        if (useThemeStroke) {
            // theme color attribute
            color = s_2.e(2130968882, button);
        }
        rippleShape.A.j = f;
        rippleShape.invalidateSelf();
        ColorStateList rippleStrokeColor = ColorStateList.valueOf(color);
        f_2 rippleState = rippleShape.A;
        if (rippleState.d != rippleStrokeColor) {
            rippleState.d = rippleStrokeColor;
            rippleShape.onStateChange(rippleShape.getState());
        }
        maskDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        p2.a_2.g(maskDrawable, -1);
        ColorStateList maskTint = z6.a_2.a(rippleColor);
        // Array order decides drawing order: rippleShape is drawn first and backgroundShape on
        // top. getBackgroundShape relies on these two indices.
        Drawable[] drawables = new Drawable[]{rippleShape, backgroundShape};
        rippleDrawable = new RippleDrawable(maskTint,
                new InsetDrawable(new LayerDrawable(drawables), insetLeft, insetTop, insetRight, insetBottom), maskDrawable);
        button.setInternalBackground(rippleDrawable);
        // Looked up after setInternalBackground so that it reads the new rippleDrawable. The
        // result is backgroundShape, which gets backgroundColor through l and then the button's
        // current drawable state.
        MaterialShapeDrawable layerShape = getBackgroundShape(false);
        if (layerShape != null) {
            layerShape.l(this.backgroundColor);
            layerShape.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies strokeWidth and both stroke colors to the shapes already built, without recreating
     * them. The transparent shape is updated only when the background shape exists.
     */
    public final void updateStrokeColors() {
        MaterialShapeDrawable bgShape = getBackgroundShape(false);
        MaterialShapeDrawable selectedShape = getBackgroundShape(true);
        if (bgShape != null) {
            float bgStrokeWidth = strokeWidth;
            ColorStateList bgStrokeColor = strokeColor;
            bgShape.A.j = bgStrokeWidth;
            bgShape.invalidateSelf();
            f_2 bgState = bgShape.A;
            if (bgState.d != bgStrokeColor) {
                bgState.d = bgStrokeColor;
                bgShape.onStateChange(bgShape.getState());
            }
            if (selectedShape != null) {
                float selectedStrokeWidth = strokeWidth;
                int color = 0;
                if (useThemeStroke) {
                    color = s_2.e(2130968882, button);
                }
                selectedShape.A.j = selectedStrokeWidth;
                selectedShape.invalidateSelf();
                ColorStateList selectedStrokeColor = ColorStateList.valueOf(color);
                f_2 selectedState = selectedShape.A;
                if (selectedState.d != selectedStrokeColor) {
                    selectedState.d = selectedStrokeColor;
                    selectedShape.onStateChange(selectedShape.getState());
                }
            }
        }
    }
}
