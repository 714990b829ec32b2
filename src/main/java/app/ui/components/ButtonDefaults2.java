/*
 * Supplies a button's default dimensions and pill shape as constants fixed when the class loads,
 * and maps each supported button type to its colours and its loading variant during Compose
 * composition. resolveStyleParams always reads the current SkapaColors from
 * ThemeColorLocals.localColors. resolveVariant reads it for most types. Both must therefore be
 * called during composition with the active Composer. Both recognise the same eighteen types and
 * throw on any other. colors forwards to StepperButtonColors for stepper buttons.
 */
package app.ui.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.tokens.Dimens;
import app.tokens.LayoutConstants;
import app.tokens.SpacingTokens;
import app.tokens.ThemeColorLocals;
import app.tokens.SkapaColors;
import app.ui2.ButtonType;
import app.work.WorkUtils;
import graphics.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import focus.BorderType;
import kotlin.NoWhenBranchMatchedException;

public abstract class ButtonDefaults2 {

    /**
     * Plain float constants, all assigned once in the static block below; defaultSize here is 24,
     * separate from ButtonSizeDefaults.defaultSize, which is 12.
     */
    public static final float defaultSize;
    /**
     * Holds Compose's CircleShape, whose corners are rounded to half the shape's size so any
     * button gets pill ends; shape is assigned this same instance.
     */
    public static final RoundedCornerShape hugeSpacing;
    public static final float minWidth;
    public static final float minHeight;
    public static final float height;
    public static final float padding;
    public static final float alternateHeight;
    public static final float alternatePadding;
    /** The outline shape of app.ui2's ActionButton: the pill ([hugeSpacing]). */
    public static final RoundedCornerShape shape;
    /**
     * The label padding and icon spacing (dp) of app.ui2's IconTextButton at medium size (paddingVertical,
     * paddingHorizontal) and large size (contentPadding, contentSpacing): Dimens' values of the same names.
     */
    public static final float paddingVertical;
    public static final float paddingHorizontal;
    public static final float contentPadding;
    public static final float contentSpacing;
    /** The colours (getStyle) and the loading variant (getVariant) of a style, as composable calls (ButtonDefaultsLookups.kt). */
    public static final ButtonStyleLookup getStyle = ButtonStyleLookup.INSTANCE;
    public static final ButtonVariantLookup getVariant = ButtonVariantLookup.INSTANCE;

    static {
        defaultSize = 24;
        hugeSpacing = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
        // Dimens is read only once, when this class is initialised, so minWidth and minHeight keep
        // whatever values Dimens held at that moment.
        minWidth = Dimens.INSTANCE.getMinWidth();
        minHeight = Dimens.INSTANCE.getMinHeight();
        // After these assignments height, alternateHeight and minHeight are equal, and padding and
        // alternatePadding are both 0, so the alternate pair lays a button out exactly like the
        // main pair until each is assigned its own value.
        height = minHeight;
        padding = 0;
        alternateHeight = height;
        alternatePadding = padding;
        shape = hugeSpacing;
        // Assigned as the literals 8, 16, 16 and 12, in that order, for paddingVertical,
        // paddingHorizontal, contentPadding and contentSpacing.
        paddingVertical = 8;
        paddingHorizontal = 16;
        contentPadding = 16;
        contentSpacing = 12;
    }

    /**
     * Opens a replaceable group and reads the theme colours once. It then tests buttonType with
     * equals against each known style in turn and builds that style's ButtonColors from the theme
     * colours. The first match wins, and the group is closed just before the result is returned.
     * For example, SwitchButtonStyle gets interactiveEmphasisedBgDefault, staticWhite and the
     * emphasised pressed and hover colours.
     */
    public static ButtonColors resolveStyleParams(ButtonType buttonType, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1652867505);
        SkapaColors colors = (SkapaColors) composerImpl.consume(ThemeColorLocals.localColors);
        ButtonColors buttonColors;
        if (buttonType.equals(ItemStyleDefault.INSTANCE)) {
            buttonColors = new ButtonColors(colors.interactivePrimaryBgDefault, colors.textAndIcon5, t_2.i, 0.0f, colors.interactiveDisabled1, colors.interactiveDisabled2, colors.interactivePrimaryBgPressed, colors.textAndIcon5, 0L, 0.0f, 0L, null, colors.interactivePrimaryBgHover, 0L, 0L, 0.0f, 244928);
        } else if (buttonType.equals(ChipButtonStyle.style)) {
            buttonColors = new ButtonColors(colors.interactiveStaticPrimaryBgDefault, colors.staticWhite, t_2.i, 0.0f, colors.interactiveDisabled1, 0L, colors.interactiveStaticPrimaryBgPressed, colors.staticWhite, 0L, 0.0f, 0L, null, colors.interactiveStaticPrimaryBgHover, 0L, 0L, 0.0f, 244960);
        } else if (buttonType.equals(SwitchButtonStyle.style)) {
            buttonColors = new ButtonColors(colors.interactiveEmphasisedBgDefault, colors.staticWhite, 0L, 0.0f, colors.interactiveDisabled1, colors.interactiveDisabled2, colors.interactiveEmphasisedBgPressed, colors.staticWhite, 0L, 0.0f, 0L, null, colors.interactiveEmphasisedBgHover, 0L, 0L, 0.0f, 244940);
        } else if (buttonType.equals(ConfigKey.style)) {
            // ConfigKey and DevicesViewModel are given argument-for-argument identical
            // ButtonColors built in separate branches, so a change meant for both has to be made
            // in both places.
            buttonColors = new ButtonColors(colors.staticWhite, colors.staticBlack, t_2.i, 0.0f, t_2.b(colors.staticWhite, 0.15f), t_2.b(colors.staticWhite, 0.15f), colors.staticGrey, colors.staticBlack, 0L, 0.0f, 0L, BorderType.StaticInverse, colors.staticLightGrey, 0L, 0L, 0.0f, 236736);
        } else if (buttonType.equals(MusicPlayerMappings.style)) {
            buttonColors = new ButtonColors(colors.interactiveSubtleBgDefault, colors.textAndIcon1, t_2.i, 0.0f, t_2.b(colors.staticWhite, 0.15f), t_2.b(colors.staticWhite, 0.15f), colors.interactiveSubtleBgPressed, colors.textAndIcon1, 0L, 0.0f, 0L, BorderType.StaticInverse, colors.interactiveSubtleBgHover, 0L, 0L, 0.0f, 236736);
        } else if (buttonType.equals(DevicesViewModel.style)) {
            buttonColors = new ButtonColors(colors.staticWhite, colors.staticBlack, t_2.i, 0.0f, t_2.b(colors.staticWhite, 0.15f), t_2.b(colors.staticWhite, 0.15f), colors.staticGrey, colors.staticBlack, 0L, 0.0f, 0L, BorderType.StaticInverse, colors.staticLightGrey, 0L, 0L, 0.0f, 236736);
        } else if (buttonType.equals(ItemStyleAlt.INSTANCE)) {
            float thin = LayoutConstants.thin;
            float thick = LayoutConstants.thick;
            // The four branches from ItemStyleAlt to DeviceSource pair three colours with widths:
            // LayoutConstants.thin after the first and LayoutConstants.thick after the other two.
            // Every other branch passes 0.0f in those three width slots.
            buttonColors = new ButtonColors(colors.emphasisState, colors.textAndIcon1, colors.neutral7, thin, colors.interactiveDisabled1, colors.interactiveDisabled2, t_2.b(colors.interactiveSecondaryBgPressed, 0.5f), 0L, colors.neutral7, thick, 0L, null, 0L, 0L, colors.neutral7, thick, 62144);
        } else if (buttonType.equals(DeviceFilter.style)) {
            float thin = LayoutConstants.thin;
            float thick = LayoutConstants.thick;
            buttonColors = new ButtonColors(colors.emphasisState, colors.staticBlack, colors.staticBlack, thin, colors.interactiveDisabled1, colors.interactiveDisabled2, t_2.b(colors.interactiveStaticSecondaryBgPressed, 0.5f), 0L, colors.staticBlack, thick, 0L, null, 0L, 0L, colors.staticBlack, thick, 62144);
        } else if (buttonType.equals(StudioViewModel.style)) {
            float thin = LayoutConstants.thin;
            float thick = LayoutConstants.thick;
            // StudioViewModel and DeviceSource build identical argument lists, so editing one
            // branch alone makes the two styles diverge.
            buttonColors = new ButtonColors(colors.emphasisState, colors.staticWhite, colors.staticWhite, thin, t_2.b(colors.staticWhite, 0.15f), t_2.b(colors.staticWhite, 0.15f), t_2.b(colors.staticWhite, 0.1f), 0L, colors.staticWhite, thick, 0L, BorderType.StaticInverse, 0L, 0L, colors.staticWhite, thick, 53952);
        } else if (buttonType.equals(AirPurifierHelper.style)) {
            float thin = LayoutConstants.thin;
            float thick = LayoutConstants.thick;
            buttonColors = new ButtonColors(colors.emphasisState, colors.textAndIcon5, colors.neutral1, thin, t_2.b(colors.staticWhite, 0.15f), t_2.b(colors.staticWhite, 0.15f), t_2.b(colors.neutral1, 0.1f), 0L, colors.neutral1, thick, 0L, BorderType.StaticInverse, 0L, 0L, colors.neutral1, thick, 53952);
        } else if (buttonType.equals(DeviceSource.style)) {
            float thin = LayoutConstants.thin;
            float thick = LayoutConstants.thick;
            buttonColors = new ButtonColors(colors.emphasisState, colors.staticWhite, colors.staticWhite, thin, t_2.b(colors.staticWhite, 0.15f), t_2.b(colors.staticWhite, 0.15f), t_2.b(colors.staticWhite, 0.1f), 0L, colors.staticWhite, thick, 0L, BorderType.StaticInverse, 0L, 0L, colors.staticWhite, thick, 53952);
        } else if (buttonType.equals(OutlinedButtonStyle.style)) {
            buttonColors = new ButtonColors(colors.emphasisState, colors.textAndIcon1, 0L, 0.0f, colors.emphasisState, colors.interactiveDisabled1, colors.interactiveSubtleBgPressed, 0L, 0L, 0.0f, colors.emphasisState, null, colors.interactiveOutlinedBgHover, 0L, 0L, 0.0f, 241356);
        } else if (buttonType.equals(SunsetSunrise.style)) {
            buttonColors = new ButtonColors(colors.emphasisState, colors.staticBlack, 0L, 0.0f, colors.emphasisState, colors.interactiveDisabled1, colors.interactiveStaticSecondaryBgPressed, 0L, 0L, 0.0f, colors.emphasisState, null, colors.interactiveStaticSecondaryBgHover, 0L, 0L, 0.0f, 241356);
        } else if (buttonType.equals(TextButtonStyle.style)) {
            // TextButtonStyle and IconButtonStyle build identical colours. CryptoProvider follows
            // the same pattern but uses textAndIcon5 and neutral1 where these two use staticWhite.
            buttonColors = new ButtonColors(colors.emphasisState, colors.staticWhite, 0L, 0.0f, colors.emphasisState, t_2.b(colors.staticWhite, 0.15f), t_2.b(colors.staticWhite, 0.3f), 0L, 0L, 0.0f, colors.emphasisState, BorderType.StaticInverse, t_2.b(colors.staticWhite, 0.15f), 0L, 0L, 0.0f, 233164);
        } else if (buttonType.equals(CryptoProvider.style)) {
            buttonColors = new ButtonColors(colors.emphasisState, colors.textAndIcon5, 0L, 0.0f, colors.emphasisState, t_2.b(colors.textAndIcon5, 0.15f), t_2.b(colors.neutral1, 0.3f), 0L, 0L, 0.0f, colors.emphasisState, BorderType.StaticInverse, t_2.b(colors.neutral1, 0.15f), 0L, 0L, 0.0f, 233164);
        } else if (buttonType.equals(IconButtonStyle.style)) {
            buttonColors = new ButtonColors(colors.emphasisState, colors.staticWhite, 0L, 0.0f, colors.emphasisState, t_2.b(colors.staticWhite, 0.15f), t_2.b(colors.staticWhite, 0.3f), 0L, 0L, 0.0f, colors.emphasisState, BorderType.StaticInverse, t_2.b(colors.staticWhite, 0.15f), 0L, 0L, 0.0f, 233164);
        } else if (buttonType.equals(SceneEditorViewModel.style)) {
            // SceneEditorViewModel is the only style passed BorderType.Static. Its three
            // staticBlack-derived colours use 0.75f, 0.95f and 0.85f with t_2.b.
            buttonColors = new ButtonColors(t_2.b(colors.staticBlack, 0.75f), colors.staticWhite, 0L, 0.0f, colors.interactiveDisabled1, colors.interactiveDisabled2, t_2.b(colors.staticBlack, 0.95f), 0L, 0L, 0.0f, 0L, BorderType.Static, t_2.b(colors.staticBlack, 0.85f), 0L, 0L, 0.0f, 237260);
        } else {
            if (!buttonType.equals(LinkButtonStyle.style)) {
                // Reached only when buttonType matches none of the eighteen styles tested above;
                // the caller then gets NoWhenBranchMatchedException instead of colours.
                throw new NoWhenBranchMatchedException();
            }
            buttonColors = new ButtonColors(colors.interactiveDestructiveBgDefault, colors.staticWhite, 0L, 0.0f, colors.interactiveDisabled1, colors.interactiveDisabled2, colors.interactiveDestructiveBgPressed, 0L, 0L, 0.0f, 0L, null, colors.interactiveDestructiveBgHover, 0L, 0L, 0.0f, 245452);
        }
        composerImpl.endReplaceableGroup();
        return buttonColors;
    }

    /**
     * Chooses Primary or Secondary for buttonType. Inside one outer group, every branch opens and
     * closes its own inner group. Only the branches listed with a theme condition or an
     * unconditional switch replace the Secondary default with Primary.
     */
    public static ButtonVariant resolveVariant(ButtonType buttonType, Composer composer) {
        // Secondary is the default. Branches that never reassign it, such as ItemStyleDefault and
        // the CryptoProvider/AirPurifierHelper branch, return Secondary.
        ButtonVariant buttonVariant = ButtonVariant.Secondary;
        ButtonVariant primary = ButtonVariant.Primary;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-315156191);
        if (buttonType.equals(ItemStyleDefault.INSTANCE)) {
            composerImpl.startReplaceableGroup(1834974093);
            composerImpl.endReplaceableGroup();
        } else if (buttonType.equals(ItemStyleAlt.INSTANCE) || buttonType.equals(OutlinedButtonStyle.style)) {
            composerImpl.startReplaceableGroup(1834977419);
            composerImpl.endReplaceableGroup();
            buttonVariant = primary;
        } else if (buttonType.equals(MusicPlayerMappings.style)) {
            composerImpl.startReplaceableGroup(1834979196);
            // The theme is read here, but the result does not depend on it.
            boolean isDark = ((SkapaColors) composerImpl.consume(ThemeColorLocals.localColors)).isDark;
            composerImpl.endReplaceableGroup();
            buttonVariant = primary;
        } else if (buttonType.equals(ConfigKey.style) || buttonType.equals(DevicesViewModel.style) || buttonType.equals(DeviceFilter.style) || buttonType.equals(SunsetSunrise.style)) {
            composerImpl.startReplaceableGroup(1834987806);
            if (!((SkapaColors) composerImpl.consume(ThemeColorLocals.localColors)).isDark) {
                buttonVariant = primary;
            }
            composerImpl.endReplaceableGroup();
        } else if (buttonType.equals(SwitchButtonStyle.style) || buttonType.equals(StudioViewModel.style) || buttonType.equals(DeviceSource.style) || buttonType.equals(TextButtonStyle.style) || buttonType.equals(IconButtonStyle.style) || buttonType.equals(LinkButtonStyle.style) || buttonType.equals(SceneEditorViewModel.style) || buttonType.equals(ChipButtonStyle.style)) {
            composerImpl.startReplaceableGroup(1835001726);
            if (((SkapaColors) composerImpl.consume(ThemeColorLocals.localColors)).isDark) {
                buttonVariant = primary;
            }
            composerImpl.endReplaceableGroup();
        } else {
            if (!buttonType.equals(CryptoProvider.style) && !buttonType.equals(AirPurifierHelper.style)) {
                // Any type outside the eighteen handled here ends in a throw of whatever
                // WorkUtils.markFragmentState returns for this composer, so no variant is
                // returned.
                throw WorkUtils.markFragmentState(1834042564, composerImpl, false);
            }
            composerImpl.startReplaceableGroup(1835007552);
            // The theme is read here, but the result does not depend on it.
            boolean isDark = ((SkapaColors) composerImpl.consume(ThemeColorLocals.localColors)).isDark;
            composerImpl.endReplaceableGroup();
        }
        composerImpl.endReplaceableGroup();
        return buttonVariant;
    }

    /** The colours of a quantity stepper's buttons for [variant] in the current theme (StepperKt.StepperButton). */
    public static StepperButtonColors colors(ButtonVariant variant, Composer composer) {
        return StepperButtonColors.of(variant, composer);
    }
}
