/*
 * Replays one of two composable calls, IconLabelButton or animatedText, with arguments captured at
 * construction and a Composer supplied later. Each constructor fixes classId and spreads its
 * arguments over the same generic fields, and invoke switches on classId to cast those fields back
 * to the types that constructor stored.
 */
package app.animation3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



import androidx.compose.ui.text.TextStyle;

import app.ui.compose5.Screens;
import app.ui2.TextAnimUtils;


import java.util.List;

public final class AnimatedContentWrapper implements Function2 {
    public final int classId;
    public final int number;
    /**
     * Holds a Modifier when classId is 0 and a String when it is 1; second and third also change
     * type with classId, so each cast in invoke is valid only in its own branch.
     */
    public final Object first;
    public final long longValue;
    public final Object second;
    public final Object third;
    /**
     * The two int fields swap roles. For classId 0, extraFlags is the changed mask that gets
     * updated and flags is a plain argument. For classId 1, flags is the changed mask and
     * extraFlags is passed through untouched as the last argument.
     */
    public final int flags;
    public final int extraFlags;

    public AnimatedContentWrapper(int number, String str, long longValue, Function2 function2, Function0 function0, int flags, int extraFlags) {
        this.classId = 1;
        this.number = number;
        this.first = str;
        this.longValue = longValue;
        this.second = function2;
        this.third = function0;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public AnimatedContentWrapper(Modifier modifier, List list, int number, int flags, TextStyle textStyle, long longValue, int extraFlags) {
        this.classId = 0;
        this.first = modifier;
        this.second = list;
        this.number = number;
        this.flags = flags;
        this.third = textStyle;
        this.longValue = longValue;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        final Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (classId) {
            case 0:
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1);
                TextAnimUtils.animatedText((Modifier) this.first, (List) this.second, this.number, this.flags, (TextStyle) this.third, this.longValue, c, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                final Function0 defaultEnabled = (Function0) this.third;
                Screens.IconLabelButton(this.number, (String) this.first, this.longValue, (Function2) this.second, defaultEnabled, c, updateChangedFlags2, this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
