package app.welneRia;

import Jg.v_2;

import app.ui2.ScreenComposables;
import app.ui2.ShortcutSuggestionsScreens;

/**
 * Composable lambda that draws one screen section for the held owner and view model.
 */
public final class ScreenRenderer implements Wg.n {
    // 0 renders the state banner, any other value the error content
    public final int kind;
    public final ScreenState2 owner;
    public final WelneRiaViewModel state;
    public final int zero;

    public ScreenRenderer(ScreenState2 screenState2, WelneRiaViewModel welneRiaViewModel, int zero, int kind) {
        this.kind = kind;
        this.owner = screenState2;
        this.state = welneRiaViewModel;
        this.zero = zero;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        K0.l_2 composer = (K0.l_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                // Bit 0 is forced on in the stored flags before they go to the nested composable.
                int updatedFlags = K0.q_2.V(this.zero | 1);
                WelneRiaViewModel welneRiaViewModel = this.state;
                ScreenComposables.StateBanner(this.owner, welneRiaViewModel, composer, updatedFlags);
                break;
            }
            default: {
                int updatedFlags = K0.q_2.V(this.zero | 1);
                WelneRiaViewModel welneRiaViewModel2 = this.state;
                ShortcutSuggestionsScreens.ErrorContent(this.owner, welneRiaViewModel2, composer, updatedFlags);
                break;
            }
        }
        return v_2.a;
    }
}
