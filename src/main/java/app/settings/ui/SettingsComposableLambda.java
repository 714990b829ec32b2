package app.settings.ui;

import Jg.v_2;
import K0.k_2;
import K0.l_2;
import K0.p_2;
import Wg.a_2;
import Wg.n;
import app.activitylog.ActivityLogComposables;
import app.ui.compose5.DialogScreensKt;
import app.ui.compose5.Screens;
import app.ui.lambdas.UnitActionLambda;
import app.ui2.ScreenScaffoldsKt;

/**
 * kind selects one of sixteen composable bodies, and any value not listed falls to
 * DismissDialogContent. Each body takes the composer and a boxed Integer whose value drives the
 * check at the top of the branch.
 */
public final class SettingsComposableLambda implements n {
    public final int kind;
    public final a_2 content;

    public SettingsComposableLambda(a_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a_2 function0;
        a_2 function01;
        a_2 function02;
        a_2 function03;
        int intValue2;
        a_2 function04;
        a_2 function05;
        int intValue3;
        int i = this.kind;
        l_2 composer = (l_2) obj;
        switch (i) {
            case 0:
                l_2 composer2 = composer;
                intValue3 = ((Number) obj2).intValue();
                // When (x & 3) == 2, as for 2, 6 or 10 but not 0, 1 or 3, and z() is true, the
                // branch only calls L() and renders nothing. Any other combination renders. Every
                // branch repeats this check unchanged.
                if ((intValue3 & 3) == 2 && ((p_2) composer2).z()) {
                    ((p_2) composer2).L();
                } else {
                    // The key passed to R differs in each branch, and R is always matched by
                    // r(false) after the cached lookup. Keep both paired when editing.
                    p_2 composerImpl = (p_2) composer2;
                    composerImpl.R(-1733968378);
                    boolean changed = composerImpl.f(this.content);
                    Object rememberedValue = composerImpl.H();
                    // The wrapper is rebuilt only when f reports that content changed or H returns
                    // k_2.a. Otherwise the stored instance is reused, so the callee gets the same
                    // object across calls.
                    if (changed || rememberedValue == k_2.a) {
                        // The int argument differs between branches: 26, 27 and 29 here, 4 and 5
                        // below. A copied branch must keep its own number.
                        rememberedValue = new UnitActionLambda(this.content, 26);
                        composerImpl.d0(rememberedValue);
                    }
                    function05 = (a_2) rememberedValue;
                    composerImpl.r(false);
                    ScreenScaffoldsKt.closeTopBar(function05, composerImpl, 0);
                }
                return v_2.a;
            case 1:
                l_2 composer3 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((p_2) composer3).z()) {
                    ((p_2) composer3).L();
                } else {
                    p_2 composerImpl2 = (p_2) composer3;
                    composerImpl2.R(-979914454);
                    boolean changed2 = composerImpl2.f(this.content);
                    Object rememberedValue2 = composerImpl2.H();
                    if (changed2 || rememberedValue2 == k_2.a) {
                        rememberedValue2 = new UnitActionLambda(this.content, 27);
                        composerImpl2.d0(rememberedValue2);
                    }
                    function04 = (a_2) rememberedValue2;
                    composerImpl2.r(false);
                    ScreenScaffoldsKt.closeTopBar(function04, composerImpl2, 0);
                }
                return v_2.a;
            case 2:
                l_2 composer4 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((p_2) composer4).z()) {
                    ((p_2) composer4).L();
                } else {
                    p_2 composerImpl3 = (p_2) composer4;
                    composerImpl3.R(1641816917);
                    boolean changed3 = composerImpl3.f(this.content);
                    Object rememberedValue3 = composerImpl3.H();
                    if (changed3 || rememberedValue3 == k_2.a) {
                        rememberedValue3 = new UnitActionLambda(this.content, 29);
                        composerImpl3.d0(rememberedValue3);
                    }
                    function03 = (a_2) rememberedValue3;
                    composerImpl3.r(false);
                    Screens.BackNavigationBar(function03, composerImpl3, 0);
                }
                return v_2.a;
            case 3:
                l_2 composer5 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((p_2) composer5).z()) {
                    ((p_2) composer5).L();
                } else {
                    p_2 composerImpl4 = (p_2) composer5;
                    composerImpl4.R(664475689);
                    boolean changed4 = composerImpl4.f(this.content);
                    Object rememberedValue4 = composerImpl4.H();
                    if (changed4 || rememberedValue4 == k_2.a) {
                        rememberedValue4 = new ActionWrapper(this.content, 4);
                        composerImpl4.d0(rememberedValue4);
                    }
                    function02 = (a_2) rememberedValue4;
                    composerImpl4.r(false);
                    // Argument order differs from the other callees here: the action comes last,
                    // after the composer.
                    Screens.TintedIconButton(0, 1, 0L, composerImpl4, function02);
                }
                return v_2.a;
            case 4:
                l_2 composer6 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((p_2) composer6).z()) {
                    ((p_2) composer6).L();
                } else {
                    p_2 composerImpl5 = (p_2) composer6;
                    composerImpl5.R(-1727251864);
                    boolean changed5 = composerImpl5.f(this.content);
                    Object rememberedValue5 = composerImpl5.H();
                    if (changed5 || rememberedValue5 == k_2.a) {
                        rememberedValue5 = new ActionWrapper(this.content, 5);
                        composerImpl5.d0(rememberedValue5);
                    }
                    function01 = (a_2) rememberedValue5;
                    composerImpl5.r(false);
                    Screens.TintedIconButton(0, 1, 0L, composerImpl5, function01);
                }
                return v_2.a;
            case 5:
                l_2 composer7 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((p_2) composer7).z()) {
                    ((p_2) composer7).L();
                } else {
                    // This is the only call passing 6 instead of 0, with a fixed placeholder ahead
                    // of content.
                    ScreenScaffoldsKt.SettingsComposable(ActivityLogComposables.placeholderContent, this.content, composer7, 6);
                }
                return v_2.a;
            case 6:
                l_2 composer8 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((p_2) composer8).z()) {
                    ((p_2) composer8).L();
                } else {
                    // Cases 6 and 7, and also 8 to 12, are identical and pass content uncached, so
                    // they keep no remembered wrapper.
                    Screens.BackNavigationBar(this.content, composer8, 0);
                }
                return v_2.a;
            case 7:
                l_2 composer9 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((p_2) composer9).z()) {
                    ((p_2) composer9).L();
                } else {
                    Screens.BackNavigationBar(this.content, composer9, 0);
                }
                return v_2.a;
            case 8:
                l_2 composer10 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((p_2) composer10).z()) {
                    ((p_2) composer10).L();
                } else {
                    Screens.TintedIconButton(0, 1, 0L, composer10, this.content);
                }
                return v_2.a;
            case 9:
                l_2 composer11 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((p_2) composer11).z()) {
                    ((p_2) composer11).L();
                } else {
                    Screens.TintedIconButton(0, 1, 0L, composer11, this.content);
                }
                return v_2.a;
            case 10:
                l_2 composer12 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((p_2) composer12).z()) {
                    ((p_2) composer12).L();
                } else {
                    Screens.TintedIconButton(0, 1, 0L, composer12, this.content);
                }
                return v_2.a;
            case 11:
                l_2 composer13 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((p_2) composer13).z()) {
                    ((p_2) composer13).L();
                } else {
                    Screens.TintedIconButton(0, 1, 0L, composer13, this.content);
                }
                return v_2.a;
            case 12:
                l_2 composer14 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((p_2) composer14).z()) {
                    ((p_2) composer14).L();
                } else {
                    Screens.TintedIconButton(0, 1, 0L, composer14, this.content);
                }
                return v_2.a;
            case 13:
                l_2 composer15 = composer;
                intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && ((p_2) composer15).z()) {
                    ((p_2) composer15).L();
                } else {
                    p_2 composerImpl6 = (p_2) composer15;
                    composerImpl6.R(92946807);
                    boolean changed6 = composerImpl6.f(this.content);
                    Object rememberedValue6 = composerImpl6.H();
                    if (changed6 || rememberedValue6 == k_2.a) {
                        // This is the ActionWrapper from fenneto.ui, a different class from
                        // the one in this package used in cases 3 and 4.
                        rememberedValue6 = new fenneto.ui.ActionWrapper(this.content, 2);
                        composerImpl6.d0(rememberedValue6);
                    }
                    function0 = (a_2) rememberedValue6;
                    composerImpl6.r(false);
                    Screens.TintedIconButton(0, 1, 0L, composerImpl6, function0);
                }
                return v_2.a;
            case 14:
                l_2 composer16 = composer;
                intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && ((p_2) composer16).z()) {
                    ((p_2) composer16).L();
                } else {
                    // Same callee as cases 0 and 1, but content is passed directly without a
                    // cached wrapper.
                    ScreenScaffoldsKt.closeTopBar(this.content, composer16, 0);
                }
                return v_2.a;
            default:
                l_2 composer17 = composer;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((p_2) composer17).z()) {
                    ((p_2) composer17).L();
                } else {
                    // The default covers every kind not listed, not only 15.
                    DialogScreensKt.DismissDialogContent(this.content, composer17, 0);
                }
                return v_2.a;
        }
    }
}
