package app.lights;

import app.ui.lambdas2.ComposeVariants;
import app.ui.compose5.Screens;
import app.ui2.ComposeResources;

import K0.l_2;
import K0.p_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * One class serves two contents, chosen by index: 0 shows a title, and any other value shows
 * secondary hint text.
 */
public final class ScreenContent implements Function2 {
    public static final ScreenContent ScreenContentDefault = new ScreenContent(0);
    public static final ScreenContent ScreenContentAlternate = new ScreenContent(1);
    public final int index;

    public ScreenContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (index) {
            case 0:
                l_2 composer = (l_2) composerArg;
                // The title is drawn unless the low two bits of changed equal 2 and z() returns
                // true, in which case L() is called instead.
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) composer).z()) {
                    Screens.Title(ComposeResources.stringResource(composer, 2132019529), 0L, composer, 0, 2);
                } else {
                    p_2 composerImpl = (p_2) composer;
                    composerImpl.L();
                }
                return Unit.INSTANCE;
            default:
                l_2 hintComposer = (l_2) composerArg;
                // Same check as the title branch, applied to the hint text.
                if ((((Number) changed).intValue() & 3) != 2 || !((p_2) hintComposer).z()) {
                    ComposeVariants.secondary.hintText(ComposeResources.stringResource(hintComposer, 2132017169), null, null, null, null, hintComposer, 0, 30);
                } else {
                    p_2 hintComposerImpl = (p_2) hintComposer;
                    hintComposerImpl.L();
                }
                return Unit.INSTANCE;
        }
    }
}
