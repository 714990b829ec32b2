/*
 * Holds the arguments for one of three composable calls and replays them as a Function2 given a
 * Composer and a changed-flags Integer. Constructors set classId to 0, 2 or 1 and fill the generic
 * slots first through fourth, flag, firstInt and secondInt. invoke switches on classId, casts each
 * slot back, and calls RoomSection, SpeakerComposables.InfoCard or SpannedTextRow.
 */
package app.ui;

import app.roomdevices.RoomWithDevices;
import app.ui2.RoomComposables;
import app.ui2.SpannedComposables;
import app.ui2.SpeakerComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.text.SpannableString;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;

public final class TextComposable implements Function2 {
    public final int classId;
    public final Object first;
    public final int firstInt;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int secondInt;

    /**
     * classId 0: value sits in firstInt and changed in secondInt, so branch 0 reads its flags from
     * secondInt.
     */
    public TextComposable(RoomWithDevices roomWithDevices, int value, boolean flag, Function0 callback, Function3 firstContent, Function3 secondContent, int changed) {
        this.classId = 0;
        this.first = roomWithDevices;
        this.firstInt = value;
        this.flag = flag;
        this.second = callback;
        this.third = firstContent;
        this.fourth = secondContent;
        this.secondInt = changed;
    }

    /**
     * classId 2 is handled by the default branch; changed goes in firstInt and defaults in
     * secondInt.
     */
    public TextComposable(Modifier modifier, boolean flag, SpannableString spannableString, String text, TextStyle textStyle, int changed, int defaults) {
        this.classId = 2;
        this.first = modifier;
        this.flag = flag;
        this.second = spannableString;
        this.third = text;
        this.fourth = textStyle;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * classId 1: the text goes in third, not second, and the two callbacks go in second and
     * fourth.
     */
    public TextComposable(String title, String text, boolean flag, Function0 firstCallback, Function0 secondCallback, int changed, int defaults) {
        this.classId = 1;
        this.first = title;
        this.third = text;
        this.flag = flag;
        this.second = firstCallback;
        this.fourth = secondCallback;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // ORing with 1 sets the lowest bit before updateChangedFlags, so a stored changed
                // of 0 becomes 1; the incoming Integer is only null-checked.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                RoomWithDevices roomWithDevices = (RoomWithDevices) this.first;
                Function3 firstContent = (Function3) this.third;
                Function3 secondContent = (Function3) this.fourth;
                RoomComposables.RoomSection(roomWithDevices, this.firstInt, this.flag, (Function0) this.second, firstContent, secondContent, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                Function0 secondCallback = (Function0) this.fourth;
                int defaults = this.secondInt;
                // Reassembles title, text, flag, firstCallback and secondCallback in constructor
                // order from first, third, flag, second and fourth.
                SpeakerComposables.InfoCard((String) this.first, (String) this.third, this.flag, (Function0) this.second, secondCallback, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            // Any classId other than 0 or 1 lands here, which with these constructors means 2.
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                TextStyle textStyle = (TextStyle) this.fourth;
                int defaults = this.secondInt;
                SpannedComposables.SpannedTextRow((Modifier) this.first, this.flag, (SpannableString) this.second, (String) this.third, textStyle, composer, changed, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
