/*
 * Composable lambdas that render two strings as a device subtitle. Mode 0 builds one styled text
 * from primaryText and secondaryText, using the theme's textAndIcon3 colour, normal font weight
 * and the separator " · ", and draws it with StyledText. Any other mode passes both strings to
 * TitleWithSubtitle. Each mode skips its body when the changed flags' low two bits equal 2 and the
 * composer is skipping.
 */
package app.device.ui;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;

import app.tokens.LocalSkapaColors;
import app.tokens.SkapaColors;

import app.ui2.ScreenComponents;

import app.ui.compose5.SensorEventMappers;
import app.ui.compose5.Screens;

import kotlin.jvm.functions.Function2;

public final class DeviceSubtitleContent implements Function2 {
	public final int mode;
	public final String primaryText;
	public final String secondaryText;

	public DeviceSubtitleContent(String str, String str2, int i) {
		this.mode = i;
		this.primaryText = str;
		this.secondaryText = str2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.mode) {
			case 0:
				Composer composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
					// consume returns the SkapaColors supplied by the nearest provider of
					// localColors, so the colour follows whatever theme encloses this composable.
					CompositionLocal localKey = LocalSkapaColors.localColors;
					long j = ((SkapaColors) ((ComposerImpl) composer).consume(localKey)).textAndIcon3;
					FontWeight fontWeight = FontWeight.Companion.getNormal();
					// joinWithSeparator receives the composer, so it runs inside this composition,
					// and StyledText draws its result.
					Screens.StyledText(SensorEventMappers.joinWithSeparator(this.primaryText, this.secondaryText, j, fontWeight, " · ", composer), composer, 0);
				} else {
					ComposerImpl composerImpl = (ComposerImpl) composer;
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer) obj;
				// For example, a changed value of 6 has low bits 2, so it is skipped if the
				// composer is skipping; a value of 4 has low bits 0, so it always renders.
				if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
					ScreenComponents.TitleWithSubtitle(this.primaryText, this.secondaryText, composer2, 0);
				} else {
					ComposerImpl composerImpl2 = (ComposerImpl) composer2;
					composerImpl2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
