package app.playback.ui;

import app.ui.compose5.Screens;

import app.ui2.TermsScreenKt;

/**
 * Shared stateless body that draws the speaker-selection title. It holds no fields, so one
 * instance serves every call.
 */
public final class PlaybackScreenContent implements Wg.n {
    public static final PlaybackScreenContent INSTANCE = new PlaybackScreenContent();

    @Override
    public final Object invoke(Object obj, Object num) {
        K0.l_2 composer = (K0.l_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) num).intValue() & 3) == 2 && ((K0.p_2) composer).z()) {
            ((K0.p_2) composer).L();
        } else {
            Screens.TitleText(TermsScreenKt.stringResource(composer, R.string.select_speaker_title), 0L, composer, 0, 2);
        }
        return Jg.v_2.a;
    }
}
