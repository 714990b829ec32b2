/*
 * Three shared instances of a preview parameter provider, each created once when the class loads;
 * the class adds nothing to its base.
 */
package app.settings.ui;

import app.ui2.PreviewParameterBase;

public final class ProfilesPreviewProvider extends PreviewParameterBase {
    public static final ProfilesPreviewProvider first = new ProfilesPreviewProvider();
    public static final ProfilesPreviewProvider second = new ProfilesPreviewProvider();
    public static final ProfilesPreviewProvider third = new ProfilesPreviewProvider();
}
