/*
 * Restart callback in the (composer, changed flags) shape that re-invokes one of two composables
 * with saved arguments: kind 0 redraws a circadian preset card and kind 1 a content box. The two
 * branches share fields with different runtime types. In the preset branch, text holds the preset
 * and textStyle its string. In the content-box branch, text holds the padding values and textStyle
 * the second styling argument.
 */
package app.devices.edit;

import app.ui.compose5.CircadianComposables;
import app.ui.compose5.ContentBox;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianPreset;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposableWithParams implements Function2 {
    public final int kind;
    public final float width;
    public final long color;
    public final Object text;
    public final Object textStyle;
    public final Function2 content;
    /**
     * The caller's changed mask; each branch ORs in 1 before updateChangedFlags, so for example 4
     * becomes 5.
     */
    public final int changed;

    public ComposableWithParams(float width, PaddingValues text, app.graphics.P_2 textStyle, long color, ComposableLambdaImpl content, int changed) {
        this.kind = 1;
        this.width = width;
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.content = content;
        this.changed = changed;
    }

    public ComposableWithParams(CircadianPreset text, String textStyle, Function2 content, long color, float width, int changed) {
        this.kind = 0;
        this.text = text;
        this.textStyle = textStyle;
        this.content = content;
        this.color = color;
        this.width = width;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).intValue();
                // The unboxing on the line above only checks that flags is not null.
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CircadianComposables.presetCard((CircadianPreset) text, (String) textStyle, this.content, color, width, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The content box needs the ComposableLambdaImpl type, so the stored Function2 is
                // cast back; only the kind 1 constructor stores that type.
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.content;
                ContentBox.contentBox(width, (PaddingValues) text, (app.graphics.P_2) textStyle, color, lambda, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
