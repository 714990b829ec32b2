package app.devices.ui;

import H0.j2_2;

import app.tokens.Dimens;
import app.ui.components.ItemStyleDefault;
import app.ui.compose5.Screens;
import app.ui.pressaction.PressActionScreens;
import app.ui.recycler.ConditionalAction;
import app.ui2.ChipButtons;
import app.ui2.ScreenComposables3;
import app.ui2.ScreenScaffoldsKt;
import app.ui2.TermsScreenKt;

import callbacks.ActionCallback;

/**
 * One class serves several composable bodies. kind picks which one runs, and each branch reads
 * only the fields it needs; kinds outside 0 to 4 take the default branch.
 */
public final class ComposeContentLambda implements Wg.n {
    public final int kind;
    public final Wg.a_2 primaryAction;
    public final boolean compact;
    public final Wg.a_2 secondaryAction;

    /**
     * The two constructors differ only in parameter order. Both store the same four fields, so
     * either can build any kind.
     */
    public ComposeContentLambda(Wg.a_2 primaryAction, boolean compact, Wg.a_2 secondaryAction, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.compact = compact;
        this.secondaryAction = secondaryAction;
    }

    public ComposeContentLambda(boolean compact, Wg.a_2 primaryAction, Wg.a_2 secondaryAction, int kind) {
        this.kind = kind;
        this.compact = compact;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                final K0.l_2 composer = (K0.l_2)obj;
                final int intValue = (int)obj2;
                // Nothing changed and the composer may skip this group.
                if ((intValue & 0x3) == 0x2 && ((K0.p_2)composer).z()) {
                    ((K0.p_2)composer).L();
                    return Jg.v_2.a;
                }
                // compact picks BackNavigationBar, which gets primaryAction, or closeTopBar, which
                // gets secondaryAction. The other action is not used in this kind.
                if (this.compact) {
                    ((K0.p_2)composer).R(-222970932);
                    Screens.BackNavigationBar(this.primaryAction, (K0.p_2)composer, 0);
                    ((K0.p_2)composer).r(false);
                }
                else {
                    ((K0.p_2)composer).R(-222859735);
                    ScreenScaffoldsKt.closeTopBar(this.secondaryAction, (K0.p_2)composer, 0);
                    ((K0.p_2)composer).r(false);
                }
                return Jg.v_2.a;
            }
            case 4: {
                final K0.l_2 composer2 = (K0.l_2)obj;
                final int intValue = (int)obj2;
                if ((intValue & 0x3) == 0x2 && ((K0.p_2)composer2).z()) {
                    ((K0.p_2)composer2).L();
                    return Jg.v_2.a;
                }
                final Wg.a_2 primaryAction = this.primaryAction;
                final int n = 3;
                // Case 4 wraps a kind 3 instance holding the same three fields and passes it as
                // the content of j2_2.a.
                final Wg.n k = new ComposeContentLambda(primaryAction, this.compact, this.secondaryAction, n);
                final X0.o_2 d = androidx.compose.foundation.layout.c_2.d(X0.l_2.a, 1.0f);
                final S0.a_2 cComposableLambda = S0.f_2.b(composer2, -1016597365, k);
                j2_2.a(d, null, 0L, 0L, 0.0f, 0.0f, cComposableLambda, composer2, 12582918, 126);
                return Jg.v_2.a;
            }
            case 3: {
                final K0.l_2 composer6 = (K0.l_2)obj;
                final int intValue = (int)obj2;
                if ((intValue & 0x3) == 0x2 && ((K0.p_2)composer6).z()) {
                    ((K0.p_2)composer6).L();
                    return Jg.v_2.a;
                }
                final Wg.a_2 primaryAction = this.primaryAction;
                // The nested content gets the two actions in swapped order.
                final S0.a_2 content = S0.f_2.b(composer6, 1440352528,
                        new ComposeContentLambda(this.compact, this.secondaryAction, primaryAction, 2));
                ((K0.p_2)composer6).R(-697814222);
                // A new ActionCallback is built only when f(primaryAction) is true or H() returns
                // K0.k_2.a. Otherwise the value from H() is reused as onEvent.
                final boolean changed = ((K0.p_2)composer6).f(primaryAction);
                Object remembered = ((K0.p_2)composer6).H();
                if (changed || remembered == K0.k_2.a) {
                    remembered = new ActionCallback(primaryAction, 9);
                    ((K0.p_2)composer6).d0(remembered);
                }
                final Wg.k_2 onEvent = (Wg.k_2)remembered;
                ((K0.p_2)composer6).r(false);
                ScreenComposables3.ScreenScaffold(null, null, false, null, null, null, false, false, false, false, false, false, false,
                        null, 0L, null, content, onEvent, (K0.p_2)composer6, 0, 1572864, 65535);
                return Jg.v_2.a;
            }
            case 2: {
                final K0.l_2 composer3 = (K0.l_2)obj;
                final int intValue = (int)obj2;
                if ((intValue & 0x3) == 0x2 && ((K0.p_2)composer3).z()) {
                    ((K0.p_2)composer3).L();
                    return Jg.v_2.a;
                }
                // compact selects which string resource becomes the row label.
                final int labelRes;
                if (this.compact) {
                    labelRes = 2132018073;
                }
                else {
                    labelRes = 2132019065;
                }
                final String label = TermsScreenKt.stringResource(composer3, labelRes);
                ((K0.p_2)composer3).R(-1537905153);
                // ConditionalAction captures compact and both actions, and each of the three is
                // checked here. A new one is built when any check is true or nothing is stored
                // yet, so none of them goes stale.
                final boolean g = ((K0.p_2)composer3).g(this.compact);
                final boolean f = ((K0.p_2)composer3).f(this.primaryAction);
                final Wg.a_2 secondaryAction = this.secondaryAction;
                final boolean changed = ((K0.p_2)composer3).f(secondaryAction);
                Object o = ((K0.p_2)composer3).H();
                if ((g | f | changed) || o == K0.k_2.a) {
                    o = new ConditionalAction(this.primaryAction, secondaryAction, this.compact);
                    ((K0.p_2)composer3).d0(o);
                }
                final Wg.a_2 onClick = (Wg.a_2)o;
                ((K0.p_2)composer3).r(false);
                TermsScreenKt.LabeledOptionRow(label, null, false, null, null, false, null, null, null, null, onClick, (K0.p_2)composer3, 0, 0, 1022);
                return Jg.v_2.a;
            }
            case 1: {
                final K0.l_2 composer4 = (K0.l_2)obj;
                final int intValue = (int)obj2;
                if ((intValue & 0x3) == 0x2 && ((K0.p_2)composer4).z()) {
                    ((K0.p_2)composer4).L();
                    return Jg.v_2.a;
                }
                // Case 1 hands all three fields unchanged to PressActionScreens.topBar.
                final boolean compact = this.compact;
                final Wg.a_2 primaryAction2 = this.primaryAction;
                final Wg.a_2 secondaryAction2 = this.secondaryAction;
                PressActionScreens.topBar(null, compact, primaryAction2, secondaryAction2, composer4, 0);
                return Jg.v_2.a;
            }
            default: {
                final K0.l_2 composer5 = (K0.l_2)obj;
                final int intValue2 = (int)obj2;
                if ((intValue2 & 0x3) == 0x2 && ((K0.p_2)composer5).z()) {
                    ((K0.p_2)composer5).L();
                    return Jg.v_2.a;
                }
                // When compact, DualLabelRow gets both actions. Otherwise a single ChipButton is
                // shown that uses only primaryAction, padded by the Dimens values.
                if (this.compact) {
                    ((K0.p_2)composer5).R(407748223);
                    final String stringResource = TermsScreenKt.stringResource((K0.p_2)composer5, 2132020040);
                    final String stringResource2 = TermsScreenKt.stringResource((K0.p_2)composer5, 2132018030);
                    final Wg.a_2 primary = this.primaryAction;
                    final Wg.a_2 secondary = this.secondaryAction;
                    TermsScreenKt.DualLabelRow(stringResource, stringResource2, null, null, false, false, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, primary, secondary, (K0.p_2)composer5, 0, 0, 0, 2097148);
                    ((K0.p_2)composer5).r(false);
                }
                else {
                    ((K0.p_2)composer5).R(408089223);
                    final String stringResource3 = TermsScreenKt.stringResource((K0.p_2)composer5, 2132020040);
                    final X0.o_2 e = androidx.compose.foundation.layout.c_2.e(X0.l_2.a, 1.0f);
                    final float n2 = Dimens.horizontalPadding;
                    final float n3 = Dimens.verticalPadding;
                    final X0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(e, n2, n3);
                    final Wg.a_2 wg2 = this.primaryAction;
                    final int n4 = 0;
                    final int n6 = 500;
                    ChipButtons.ChipButton(stringResource3, paddedModifier, false, ItemStyleDefault.INSTANCE, null, false, null, null, null, wg2, (K0.p_2)composer5, n4, n6);
                    ((K0.p_2)composer5).r(false);
                }
                return Jg.v_2.a;
            }
        }
    }
}
