/*
 * Composable title renderers chosen by type and exposed as three singletons for action, title and
 * icon use. Each branch reads a string resource through the composer and draws it with
 * Screens.TitleText, unless Compose allows skipping.
 */
package fenneto.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.compose5.Screens;

import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {

    public static final ContentRenderer ACTION_RENDERER = new ContentRenderer(0);

    public static final ContentRenderer TITLE_RENDERER = new ContentRenderer(1);

    public static final ContentRenderer ICON_RENDERER = new ContentRenderer(2);

    public final int type;

    public ContentRenderer(int type) {
        this.type = type;
    }

    public Object invoke(Object composer, Object changedMask) {
        switch (this.type) {
            case 0: {
                Composer composerObj = (Composer) composer;
                int flags = ((Number) changedMask).intValue();
                // When the low two bits are 2 the parameters are unchanged, so a skipping composer
                // jumps to the group end. Flags 2 skip, while flags 1 or 3 draw.
                if ((flags & 3) == 2 && ((ComposerImpl) composerObj).getSkipping()) {
                    ((ComposerImpl) composerObj).skipToGroupEnd();
                } else {
                    Screens.TitleText(StringResources_androidKt.stringResource(2132020567, composerObj, 0), 0L, composerObj, 0, 2);
                }
                return Unit.INSTANCE;
            }
            // Type 1 and the default branch load the same resource id, so TITLE_RENDERER and
            // ICON_RENDERER show the same text.
            case 1: {
                Composer composerObj = (Composer) composer;
                int flags = ((Number) changedMask).intValue();
                if ((flags & 3) == 2 && ((ComposerImpl) composerObj).getSkipping()) {
                    ((ComposerImpl) composerObj).skipToGroupEnd();
                } else {
                    Screens.TitleText(StringResources_androidKt.stringResource(2132019529, composerObj, 0), 0L, composerObj, 0, 2);
                }
                return Unit.INSTANCE;
            }
            // Every type other than 0 and 1 reaches this branch, not only type 2.
            default: {
                Composer composerObj = (Composer) composer;
                int flags = ((Number) changedMask).intValue();
                if ((flags & 3) == 2 && ((ComposerImpl) composerObj).getSkipping()) {
                    ((ComposerImpl) composerObj).skipToGroupEnd();
                } else {
                    Screens.TitleText(StringResources_androidKt.stringResource(2132019529, composerObj, 0), 0L, composerObj, 0, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
