/*
 * Captures every argument of ComposeComponents2.TitledSection, including two changed masks and a
 * defaults mask, so the call can be replayed later as a Function2 that takes a Composer and an
 * Integer.
 */
package app.ui;

import app.ui2.ComposeComponents2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;

/**
 * Unlike the other deferred-call classes here, it has no classId and always forwards to
 * TitledSection.
 */
public final class SettingsScreenComposable implements Function2 {
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String title;
    public final String subtitle;
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final int firstInt;
    public final int secondInt;
    public final Function0 callback;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final float dimension;
    public final int thirdInt;
    public final Function3 content;
    /**
     * These masks are the values the caller captured; invoke adjusts them rather than using the
     * Integer it receives.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SettingsScreenComposable(Modifier modifier, boolean firstFlag, boolean secondFlag, String title, String subtitle, TextStyle titleStyle, TextStyle subtitleStyle, int firstInt, int secondInt, Function0 callback,
            long firstColor, long secondColor, long thirdColor, long fourthColor, float dimension, int thirdInt, Function3 content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.title = title;
        this.subtitle = subtitle;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.callback = callback;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.dimension = dimension;
        this.thirdInt = thirdInt;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument is only null-checked by getClass(); its value never reaches
        // TitledSection.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Only the first mask gets bit 1 ORed in, so a changed of 8 becomes 9, while a changed1 of
        // 8 stays 8 before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function3 content = this.content;
        // defaults is forwarded unchanged, with no flag update.
        int defaults = this.defaults;
        // Arguments go out in constructor order, with composer inserted after content and before
        // the three masks.
        ComposeComponents2.TitledSection(this.modifier, this.firstFlag, this.secondFlag, this.title, this.subtitle, this.titleStyle, this.subtitleStyle, this.firstInt, this.secondInt, this.callback, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.dimension, this.thirdInt, content, composer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
