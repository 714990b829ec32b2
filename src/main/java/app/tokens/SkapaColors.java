/*
 * Holds one complete colour set as immutable packed-colour longs, one per role, plus an isDark
 * flag; LightSkapaColors and DarkSkapaColors each build one instance. The constructor copies every
 * argument in order, derives emphasisState and interactiveOutlinedBgHover, and wraps typography
 * and shapes in lazy holders that point back at this instance. equals, hashCode and toString walk
 * the role fields in declaration order and end with isDark, and all three skip the derived values
 * and the lazy holders. Adding or removing a role therefore means changing the field list, the
 * constructor, those three methods and every constructor call together.
 */
package app.tokens;

import kotlin.Lazy;
import app.graphics.ColorUtils;
import app.graphics.ColorValue;
import hashing.HashCombiner;
import app.ui.compose5.LazyFactory;

public class SkapaColors {

  /**
   * The default (light) set's colours read outside the theme, such as the device card's title and
   * icon ({@code SkapaColors.Default.contentPrimary}).
   */
  public static final DefaultSkapaColors Default = DefaultSkapaColors.INSTANCE;

  /**
   * The campaign and commercial-message roles. The light set uses green00853E for
   * campaignSustainability and the dark set uses green5CC27C. commercialMessageBTIRed and
   * commercialMessageBTIYellow take redCC0008 and yellowFFDB00 in both sets.
   */
  public final long campaignSustainability;

  public final long commercialMessageBTIRed;

  public final long commercialMessageBTIYellow;

  public final long commercialMessageAcmeFamily;

  public final long commercialMessageNew;

  public final long commercialMessageNewLowerPrice;

  /**
   * The surface layers and their borders. In the light set elevation1 and elevation2 are both
   * white, with borders greyDFDFDF and grey484848. In the dark set elevation1 and elevation3 are
   * both grey333333. getG below returns elevation1.
   */
  public final long elevation1;

  public final long elevation1Border;

  public final long elevation2;

  public final long elevation2Border;

  public final long elevation3;

  /**
   * The destructive backgrounds are identical in both sets: redE00751, redCC003D and redB80029 for
   * default, hover and pressed.
   */
  public final long interactiveDestructiveBgDefault;

  public final long interactiveDestructiveBgHover;

  public final long interactiveDestructiveBgPressed;

  /**
   * The disabled tones are greyCCCCCC, grey929292 and white in the light set, and grey545454,
   * grey929292 and grey242424 in the dark set. getO returns interactiveDisabled1.
   */
  public final long interactiveDisabled1;

  public final long interactiveDisabled2;

  public final long interactiveDisabled3;

  /**
   * The emphasised backgrounds and selected border: the default and the border are blue0058A3 in
   * the light set and blue0061B4 in the dark set. Hover is blue004F93 and pressed is blue003E72 in
   * both.
   */
  public final long interactiveEmphasisedBgDefault;

  public final long interactiveEmphasisedBgHover;

  public final long interactiveEmphasisedBgPressed;

  public final long interactiveEmphasisedBorderSelected;

  /**
   * The primary backgrounds flip with the theme: grey111111, grey333333 and black in the light
   * set, and greyEEEEEE, greyB7B7B7 and white in the dark set. This differs from the static
   * primary row further down.
   */
  public final long interactivePrimaryBgDefault;

  public final long interactivePrimaryBgHover;

  public final long interactivePrimaryBgPressed;

  public final long interactiveSecondaryBgDefault;

  public final long interactiveSecondaryBgHover;

  public final long interactiveSecondaryBgPressed;

  /**
   * The static primary and static secondary rows hold the same constants in both sets, so these
   * backgrounds do not change between light and dark.
   */
  public final long interactiveStaticPrimaryBgDefault;

  public final long interactiveStaticPrimaryBgHover;

  public final long interactiveStaticPrimaryBgPressed;

  public final long interactiveStaticSecondaryBgDefault;

  public final long interactiveStaticSecondaryBgHover;

  public final long interactiveStaticSecondaryBgPressed;

  /**
   * The subtle backgrounds and borders. The constructor also copies interactiveSubtleBgHover into
   * interactiveOutlinedBgHover, so a change here changes both, for example greyF5F5F5 in the light
   * set and grey333333 in the dark set.
   */
  public final long interactiveSubtleBgDefault;

  public final long interactiveSubtleBgHover;

  public final long interactiveSubtleBgPressed;

  public final long interactiveSubtleBorderDefault;

  public final long interactiveSubtleBorderHover;

  public final long interactiveSubtleBorderPressed;

  public final long interactiveSubtleBorderSelected;

  /**
   * A seven-step neutral ramp: from white to grey111111 in the light set, and from grey111111 to
   * greyEEEEEE in the dark set.
   */
  public final long neutral1;

  public final long neutral2;

  public final long neutral3;

  public final long neutral4;

  public final long neutral5;

  public final long neutral6;

  public final long neutral7;

  /**
   * semanticCautionText is its own role: the light set fills it with orangeCA5008 against
   * orangeF26A2F for semanticCaution, while the dark set uses orangeEC773E for both.
   */
  public final long semanticCaution;

  public final long semanticCautionText;

  public final long semanticInformative;

  public final long semanticNegative;

  public final long semanticPositive;

  /**
   * Both sets pass the same constants for every static colour; for example staticBlack is
   * grey111111, which getA0 returns.
   */
  public final long staticBlack;

  public final long staticDarkGrey;

  public final long staticGrey;

  public final long staticAcmeBrandBlue;

  public final long staticAcmeBrandYellow;

  public final long staticAcmeBusinessNetwork;

  public final long staticAcmeFamily;

  public final long staticLightGrey;

  public final long staticWhite;

  /**
   * The text and icon tones. textAndIcon1 is grey111111 in the light set and greyEEEEEE in the
   * dark set and is read by getJ0; getL0 reads textAndIcon3.
   */
  public final long textAndIcon1;

  public final long textAndIcon2;

  public final long textAndIcon3;

  public final long textAndIcon4;

  public final long textAndIcon5;

  /**
   * True only for the set built in DarkSkapaColors. equals compares it after every colour,
   * hashCode adds its Boolean.hashCode last, and toString prints it last.
   */
  public final boolean isDark;

  /**
   * Set from ColorUtils.fromInt(0) regardless of the arguments, so every instance holds the same
   * value. Leaving it out of equals and hashCode therefore cannot make two otherwise equal sets
   * compare or hash differently.
   */
  public final long emphasisState;

  /**
   * The hover background of an outlined (unfilled) button, which the button defaults read under this name: the
   * subtle hover background. Like emphasisState, left out of equals, hashCode and toString.
   */
  public final long interactiveOutlinedBgHover;

  /**
   * The lazy holder for the typography, which StyleSupplier produces with selector 0 from this
   * instance and getTypography reads. Each instance gets its own holder, and the holder takes no
   * part in equals or hashCode.
   */
  public final Lazy typographyLazy;

  /**
   * The same pattern with selector 1, for the shapes.
   */
  public final Lazy shapesLazy;

  /**
   * The parameters are positional and, apart from isDark, all long, so the compiler cannot catch
   * two swapped roles. LightSkapaColors and DarkSkapaColors keep them aligned by passing locals
   * named exactly like the parameters. No value is checked or clamped: any long is stored as
   * given.
   */
  public SkapaColors(final long campaignSustainability,
                     final long commercialMessageBTIRed,
                     final long commercialMessageBTIYellow,
                     final long commercialMessageAcmeFamily,
                     final long commercialMessageNew,
                     final long commercialMessageNewLowerPrice,
                     final long elevation1,
                     final long elevation1Border,
                     final long elevation2,
                     final long elevation2Border,
                     final long elevation3,
                     final long interactiveDestructiveBgDefault,
                     final long interactiveDestructiveBgHover,
                     final long interactiveDestructiveBgPressed,
                     final long interactiveDisabled1,
                     final long interactiveDisabled2,
                     final long interactiveDisabled3,
                     final long interactiveEmphasisedBgDefault,
                     final long interactiveEmphasisedBgHover,
                     final long interactiveEmphasisedBgPressed,
                     final long interactiveEmphasisedBorderSelected,
                     final long interactivePrimaryBgDefault,
                     final long interactivePrimaryBgHover,
                     final long interactivePrimaryBgPressed,
                     final long interactiveSecondaryBgDefault,
                     final long interactiveSecondaryBgHover,
                     final long interactiveSecondaryBgPressed,
                     final long interactiveStaticPrimaryBgDefault,
                     final long interactiveStaticPrimaryBgHover,
                     final long interactiveStaticPrimaryBgPressed,
                     final long interactiveStaticSecondaryBgDefault,
                     final long interactiveStaticSecondaryBgHover,
                     final long interactiveStaticSecondaryBgPressed,
                     final long interactiveSubtleBgDefault,
                     final long interactiveSubtleBgHover,
                     final long interactiveSubtleBgPressed,
                     final long interactiveSubtleBorderDefault,
                     final long interactiveSubtleBorderHover,
                     final long interactiveSubtleBorderPressed,
                     final long interactiveSubtleBorderSelected,
                     final long neutral1,
                     final long neutral2,
                     final long neutral3,
                     final long neutral4,
                     final long neutral5,
                     final long neutral6,
                     final long neutral7,
                     final long semanticCaution,
                     final long semanticCautionText,
                     final long semanticInformative,
                     final long semanticNegative,
                     final long semanticPositive,
                     final long staticBlack,
                     final long staticDarkGrey,
                     final long staticGrey,
                     final long staticAcmeBrandBlue,
                     final long staticAcmeBrandYellow,
                     final long staticAcmeBusinessNetwork,
                     final long staticAcmeFamily,
                     final long staticLightGrey,
                     final long staticWhite,
                     final long textAndIcon1,
                     final long textAndIcon2,
                     final long textAndIcon3,
                     final long textAndIcon4,
                     final long textAndIcon5,
                     final boolean isDark) {
    // Plain copies in declaration order. Each blank final field must be assigned exactly once
    // here, or the class does not compile.
    this.campaignSustainability = campaignSustainability;
    this.commercialMessageBTIRed = commercialMessageBTIRed;
    this.commercialMessageBTIYellow = commercialMessageBTIYellow;
    this.commercialMessageAcmeFamily = commercialMessageAcmeFamily;
    this.commercialMessageNew = commercialMessageNew;
    this.commercialMessageNewLowerPrice = commercialMessageNewLowerPrice;
    this.elevation1 = elevation1;
    this.elevation1Border = elevation1Border;
    this.elevation2 = elevation2;
    this.elevation2Border = elevation2Border;
    this.elevation3 = elevation3;
    this.interactiveDestructiveBgDefault = interactiveDestructiveBgDefault;
    this.interactiveDestructiveBgHover = interactiveDestructiveBgHover;
    this.interactiveDestructiveBgPressed = interactiveDestructiveBgPressed;
    this.interactiveDisabled1 = interactiveDisabled1;
    this.interactiveDisabled2 = interactiveDisabled2;
    this.interactiveDisabled3 = interactiveDisabled3;
    this.interactiveEmphasisedBgDefault = interactiveEmphasisedBgDefault;
    this.interactiveEmphasisedBgHover = interactiveEmphasisedBgHover;
    this.interactiveEmphasisedBgPressed = interactiveEmphasisedBgPressed;
    this.interactiveEmphasisedBorderSelected = interactiveEmphasisedBorderSelected;
    this.interactivePrimaryBgDefault = interactivePrimaryBgDefault;
    this.interactivePrimaryBgHover = interactivePrimaryBgHover;
    this.interactivePrimaryBgPressed = interactivePrimaryBgPressed;
    this.interactiveSecondaryBgDefault = interactiveSecondaryBgDefault;
    this.interactiveSecondaryBgHover = interactiveSecondaryBgHover;
    this.interactiveSecondaryBgPressed = interactiveSecondaryBgPressed;
    this.interactiveStaticPrimaryBgDefault = interactiveStaticPrimaryBgDefault;
    this.interactiveStaticPrimaryBgHover = interactiveStaticPrimaryBgHover;
    this.interactiveStaticPrimaryBgPressed = interactiveStaticPrimaryBgPressed;
    this.interactiveStaticSecondaryBgDefault = interactiveStaticSecondaryBgDefault;
    this.interactiveStaticSecondaryBgHover = interactiveStaticSecondaryBgHover;
    this.interactiveStaticSecondaryBgPressed = interactiveStaticSecondaryBgPressed;
    this.interactiveSubtleBgDefault = interactiveSubtleBgDefault;
    this.interactiveSubtleBgHover = interactiveSubtleBgHover;
    this.interactiveSubtleBgPressed = interactiveSubtleBgPressed;
    this.interactiveSubtleBorderDefault = interactiveSubtleBorderDefault;
    this.interactiveSubtleBorderHover = interactiveSubtleBorderHover;
    this.interactiveSubtleBorderPressed = interactiveSubtleBorderPressed;
    this.interactiveSubtleBorderSelected = interactiveSubtleBorderSelected;
    this.neutral1 = neutral1;
    this.neutral2 = neutral2;
    this.neutral3 = neutral3;
    this.neutral4 = neutral4;
    this.neutral5 = neutral5;
    this.neutral6 = neutral6;
    this.neutral7 = neutral7;
    this.semanticCaution = semanticCaution;
    this.semanticCautionText = semanticCautionText;
    this.semanticInformative = semanticInformative;
    this.semanticNegative = semanticNegative;
    this.semanticPositive = semanticPositive;
    this.staticBlack = staticBlack;
    this.staticDarkGrey = staticDarkGrey;
    this.staticGrey = staticGrey;
    this.staticAcmeBrandBlue = staticAcmeBrandBlue;
    this.staticAcmeBrandYellow = staticAcmeBrandYellow;
    this.staticAcmeBusinessNetwork = staticAcmeBusinessNetwork;
    this.staticAcmeFamily = staticAcmeFamily;
    this.staticLightGrey = staticLightGrey;
    this.staticWhite = staticWhite;
    this.textAndIcon1 = textAndIcon1;
    this.textAndIcon2 = textAndIcon2;
    this.textAndIcon3 = textAndIcon3;
    this.textAndIcon4 = textAndIcon4;
    this.textAndIcon5 = textAndIcon5;
    this.isDark = isDark;
    // The value does not depend on any argument, so the light and dark sets hold the same
    // emphasisState.
    this.emphasisState = ColorUtils.fromInt(0);
    // An alias rather than a separate token: greyF5F5F5 in the light set and grey333333 in the
    // dark set. Because equals compares interactiveSubtleBgHover, two equal sets always agree on
    // this field too.
    this.interactiveOutlinedBgHover = interactiveSubtleBgHover;
    // The lazy holders are built last, after every colour field is set, and each StyleSupplier
    // receives this instance; selector 0 picks typography and selector 1 picks shapes.
    this.typographyLazy = LazyFactory.unsafeLazy(new StyleSupplier(this, 0));
    this.shapesLazy = LazyFactory.unsafeLazy(new StyleSupplier(this, 1));
  }
  
  /**
   * Returns what the selector-0 holder yields, cast to AppTypography. A value of any other type
   * fails here with ClassCastException, while null passes the cast unchanged.
   */
  public final AppTypography getTypography() {
    // The kotlin.Lazy contract keeps a value unchanged once it is initialised, so repeated calls
    // on the same instance return the same typography object.
    return (AppTypography)this.typographyLazy.getValue();
  }
  
  /**
   * Compares the 66 colour roles with ColorValue.areEqual in declaration order, returns false at
   * the first mismatch and compares isDark last. The class is not final, so an instance of a
   * subclass passes the instanceof test and can compare equal; equals itself is final, so
   * subclasses cannot change the rule.
   */
  @Override
  public final boolean equals(final Object other) {
    // The same reference is equal without any field being read.
    if (this == other) {
      return true;
    } else {
      // This also rejects null, since null instanceof SkapaColors is false.
      if (!(other instanceof SkapaColors)) {
        return false;
      } else {
        final SkapaColors colors = (SkapaColors)other;
        if (!ColorValue.areEqual(this.campaignSustainability, ((SkapaColors)other).campaignSustainability)) {
          return false;
        } else if (!ColorValue.areEqual(this.commercialMessageBTIRed, colors.commercialMessageBTIRed)) {
          return false;
        } else if (!ColorValue.areEqual(this.commercialMessageBTIYellow, colors.commercialMessageBTIYellow)) {
          return false;
        } else if (!ColorValue.areEqual(this.commercialMessageAcmeFamily, colors.commercialMessageAcmeFamily)) {
          return false;
        } else if (!ColorValue.areEqual(this.commercialMessageNew, colors.commercialMessageNew)) {
          return false;
        } else if (!ColorValue.areEqual(this.commercialMessageNewLowerPrice, colors.commercialMessageNewLowerPrice)) {
          return false;
        } else if (!ColorValue.areEqual(this.elevation1, colors.elevation1)) {
          return false;
        } else if (!ColorValue.areEqual(this.elevation1Border, colors.elevation1Border)) {
          return false;
        } else if (!ColorValue.areEqual(this.elevation2, colors.elevation2)) {
          return false;
        } else if (!ColorValue.areEqual(this.elevation2Border, colors.elevation2Border)) {
          return false;
        } else if (!ColorValue.areEqual(this.elevation3, colors.elevation3)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveDestructiveBgDefault, colors.interactiveDestructiveBgDefault)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveDestructiveBgHover, colors.interactiveDestructiveBgHover)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveDestructiveBgPressed, colors.interactiveDestructiveBgPressed)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveDisabled1, colors.interactiveDisabled1)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveDisabled2, colors.interactiveDisabled2)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveDisabled3, colors.interactiveDisabled3)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveEmphasisedBgDefault, colors.interactiveEmphasisedBgDefault)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveEmphasisedBgHover, colors.interactiveEmphasisedBgHover)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveEmphasisedBgPressed, colors.interactiveEmphasisedBgPressed)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveEmphasisedBorderSelected, colors.interactiveEmphasisedBorderSelected)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactivePrimaryBgDefault, colors.interactivePrimaryBgDefault)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactivePrimaryBgHover, colors.interactivePrimaryBgHover)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactivePrimaryBgPressed, colors.interactivePrimaryBgPressed)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveSecondaryBgDefault, colors.interactiveSecondaryBgDefault)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveSecondaryBgHover, colors.interactiveSecondaryBgHover)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveSecondaryBgPressed, colors.interactiveSecondaryBgPressed)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveStaticPrimaryBgDefault, colors.interactiveStaticPrimaryBgDefault)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveStaticPrimaryBgHover, colors.interactiveStaticPrimaryBgHover)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveStaticPrimaryBgPressed, colors.interactiveStaticPrimaryBgPressed)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveStaticSecondaryBgDefault, colors.interactiveStaticSecondaryBgDefault)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveStaticSecondaryBgHover, colors.interactiveStaticSecondaryBgHover)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveStaticSecondaryBgPressed, colors.interactiveStaticSecondaryBgPressed)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveSubtleBgDefault, colors.interactiveSubtleBgDefault)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveSubtleBgHover, colors.interactiveSubtleBgHover)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveSubtleBgPressed, colors.interactiveSubtleBgPressed)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveSubtleBorderDefault, colors.interactiveSubtleBorderDefault)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveSubtleBorderHover, colors.interactiveSubtleBorderHover)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveSubtleBorderPressed, colors.interactiveSubtleBorderPressed)) {
          return false;
        } else if (!ColorValue.areEqual(this.interactiveSubtleBorderSelected, colors.interactiveSubtleBorderSelected)) {
          return false;
        } else if (!ColorValue.areEqual(this.neutral1, colors.neutral1)) {
          return false;
        } else if (!ColorValue.areEqual(this.neutral2, colors.neutral2)) {
          return false;
        } else if (!ColorValue.areEqual(this.neutral3, colors.neutral3)) {
          return false;
        } else if (!ColorValue.areEqual(this.neutral4, colors.neutral4)) {
          return false;
        } else if (!ColorValue.areEqual(this.neutral5, colors.neutral5)) {
          return false;
        } else if (!ColorValue.areEqual(this.neutral6, colors.neutral6)) {
          return false;
        } else if (!ColorValue.areEqual(this.neutral7, colors.neutral7)) {
          return false;
        } else if (!ColorValue.areEqual(this.semanticCaution, colors.semanticCaution)) {
          return false;
        } else if (!ColorValue.areEqual(this.semanticCautionText, colors.semanticCautionText)) {
          return false;
        } else if (!ColorValue.areEqual(this.semanticInformative, colors.semanticInformative)) {
          return false;
        } else if (!ColorValue.areEqual(this.semanticNegative, colors.semanticNegative)) {
          return false;
        } else if (!ColorValue.areEqual(this.semanticPositive, colors.semanticPositive)) {
          return false;
        } else if (!ColorValue.areEqual(this.staticBlack, colors.staticBlack)) {
          return false;
        } else if (!ColorValue.areEqual(this.staticDarkGrey, colors.staticDarkGrey)) {
          return false;
        } else if (!ColorValue.areEqual(this.staticGrey, colors.staticGrey)) {
          return false;
        } else if (!ColorValue.areEqual(this.staticAcmeBrandBlue, colors.staticAcmeBrandBlue)) {
          return false;
        } else if (!ColorValue.areEqual(this.staticAcmeBrandYellow, colors.staticAcmeBrandYellow)) {
          return false;
        } else if (!ColorValue.areEqual(this.staticAcmeBusinessNetwork, colors.staticAcmeBusinessNetwork)) {
          return false;
        } else if (!ColorValue.areEqual(this.staticAcmeFamily, colors.staticAcmeFamily)) {
          return false;
        } else if (!ColorValue.areEqual(this.staticLightGrey, colors.staticLightGrey)) {
          return false;
        } else if (!ColorValue.areEqual(this.staticWhite, colors.staticWhite)) {
          return false;
        } else if (!ColorValue.areEqual(this.textAndIcon1, colors.textAndIcon1)) {
          return false;
        } else if (!ColorValue.areEqual(this.textAndIcon2, colors.textAndIcon2)) {
          return false;
        } else if (!ColorValue.areEqual(this.textAndIcon3, colors.textAndIcon3)) {
          return false;
        } else if (!ColorValue.areEqual(this.textAndIcon4, colors.textAndIcon4)) {
          return false;
        } else if (!ColorValue.areEqual(this.textAndIcon5, colors.textAndIcon5)) {
          return false;
        } else {
          // Reached only when all 66 colours matched, so isDark alone separates two sets with
          // identical colours.
          return this.isDark == colors.isDark;
        }
      }
    }
  }
  
  /**
   * Folds each field that equals compares into an int, in the same order and with multiplier 31,
   * then adds Boolean.hashCode(isDark). The result must agree with equals: the fields equals skips
   * (emphasisState, interactiveOutlinedBgHover and the lazy holders) must stay out, and any role
   * added to equals must be added here too. Int arithmetic wraps on overflow, which does not
   * matter for a hash.
   */
  @Override
  public final int hashCode() {
    int hashSeed = ColorValue.hashSeed;
    // The first role is hashed on its own. The second step multiplies the running hash by 31
    // before combining, and the later steps pass the hash straight to HashCombiner.
    int hash = Long.hashCode(this.campaignSustainability);
    hash = HashCombiner.combine(hash * 31, this.commercialMessageBTIRed, 31);
    hash = HashCombiner.combine(hash, this.commercialMessageBTIYellow, 31);
    hash = HashCombiner.combine(hash, this.commercialMessageAcmeFamily, 31);
    hash = HashCombiner.combine(hash, this.commercialMessageNew, 31);
    hash = HashCombiner.combine(hash, this.commercialMessageNewLowerPrice, 31);
    hash = HashCombiner.combine(hash, this.elevation1, 31);
    hash = HashCombiner.combine(hash, this.elevation1Border, 31);
    hash = HashCombiner.combine(hash, this.elevation2, 31);
    hash = HashCombiner.combine(hash, this.elevation2Border, 31);
    hash = HashCombiner.combine(hash, this.elevation3, 31);
    hash = HashCombiner.combine(hash, this.interactiveDestructiveBgDefault, 31);
    hash = HashCombiner.combine(hash, this.interactiveDestructiveBgHover, 31);
    hash = HashCombiner.combine(hash, this.interactiveDestructiveBgPressed, 31);
    hash = HashCombiner.combine(hash, this.interactiveDisabled1, 31);
    hash = HashCombiner.combine(hash, this.interactiveDisabled2, 31);
    hash = HashCombiner.combine(hash, this.interactiveDisabled3, 31);
    hash = HashCombiner.combine(hash, this.interactiveEmphasisedBgDefault, 31);
    hash = HashCombiner.combine(hash, this.interactiveEmphasisedBgHover, 31);
    hash = HashCombiner.combine(hash, this.interactiveEmphasisedBgPressed, 31);
    hash = HashCombiner.combine(hash, this.interactiveEmphasisedBorderSelected, 31);
    hash = HashCombiner.combine(hash, this.interactivePrimaryBgDefault, 31);
    hash = HashCombiner.combine(hash, this.interactivePrimaryBgHover, 31);
    hash = HashCombiner.combine(hash, this.interactivePrimaryBgPressed, 31);
    // Written inline as (Long.hashCode(x) + hash) * 31 instead of a HashCombiner call; the field
    // still sits in its declaration order here, matching equals.
    hash = (Long.hashCode(this.interactiveSecondaryBgDefault) + hash) * 31;
    hash = HashCombiner.combine(hash, this.interactiveSecondaryBgHover, 31);
    hash = HashCombiner.combine(hash, this.interactiveSecondaryBgPressed, 31);
    hash = HashCombiner.combine(hash, this.interactiveStaticPrimaryBgDefault, 31);
    hash = HashCombiner.combine(hash, this.interactiveStaticPrimaryBgHover, 31);
    hash = HashCombiner.combine(hash, this.interactiveStaticPrimaryBgPressed, 31);
    hash = HashCombiner.combine(hash, this.interactiveStaticSecondaryBgDefault, 31);
    hash = HashCombiner.combine(hash, this.interactiveStaticSecondaryBgHover, 31);
    hash = HashCombiner.combine(hash, this.interactiveStaticSecondaryBgPressed, 31);
    hash = HashCombiner.combine(hash, this.interactiveSubtleBgDefault, 31);
    hash = HashCombiner.combine(hash, this.interactiveSubtleBgHover, 31);
    hash = HashCombiner.combine(hash, this.interactiveSubtleBgPressed, 31);
    hash = HashCombiner.combine(hash, this.interactiveSubtleBorderDefault, 31);
    hash = HashCombiner.combine(hash, this.interactiveSubtleBorderHover, 31);
    hash = HashCombiner.combine(hash, this.interactiveSubtleBorderPressed, 31);
    hash = HashCombiner.combine(hash, this.interactiveSubtleBorderSelected, 31);
    hash = HashCombiner.combine(hash, this.neutral1, 31);
    hash = HashCombiner.combine(hash, this.neutral2, 31);
    hash = HashCombiner.combine(hash, this.neutral3, 31);
    hash = HashCombiner.combine(hash, this.neutral4, 31);
    hash = HashCombiner.combine(hash, this.neutral5, 31);
    hash = HashCombiner.combine(hash, this.neutral6, 31);
    hash = HashCombiner.combine(hash, this.neutral7, 31);
    hash = HashCombiner.combine(hash, this.semanticCaution, 31);
    hash = HashCombiner.combine(hash, this.semanticCautionText, 31);
    hash = HashCombiner.combine(hash, this.semanticInformative, 31);
    // The same inline form for semanticNegative, again in declaration order.
    hash = (Long.hashCode(this.semanticNegative) + hash) * 31;
    hash = HashCombiner.combine(hash, this.semanticPositive, 31);
    hash = HashCombiner.combine(hash, this.staticBlack, 31);
    hash = HashCombiner.combine(hash, this.staticDarkGrey, 31);
    hash = HashCombiner.combine(hash, this.staticGrey, 31);
    hash = HashCombiner.combine(hash, this.staticAcmeBrandBlue, 31);
    hash = HashCombiner.combine(hash, this.staticAcmeBrandYellow, 31);
    hash = HashCombiner.combine(hash, this.staticAcmeBusinessNetwork, 31);
    hash = HashCombiner.combine(hash, this.staticAcmeFamily, 31);
    hash = HashCombiner.combine(hash, this.staticLightGrey, 31);
    hash = HashCombiner.combine(hash, this.staticWhite, 31);
    hash = HashCombiner.combine(hash, this.textAndIcon1, 31);
    hash = HashCombiner.combine(hash, this.textAndIcon2, 31);
    hash = HashCombiner.combine(hash, this.textAndIcon3, 31);
    hash = HashCombiner.combine(hash, this.textAndIcon4, 31);
    hash = HashCombiner.combine(hash, this.textAndIcon5, 31);
    // isDark is added last with no further multiply, so two sets whose colours all match differ
    // only by Boolean.hashCode, which is 1231 for true and 1237 for false, a difference of 6.
    return hash + Boolean.hashCode(this.isDark);
  }
  
  /**
   * Renders every role that equals compares as name=value in declaration order, each value
   * formatted by ColorValue.asString, and ends with isDark printed as true or false. The derived
   * values and the lazy holders are left out, and the whole string is rebuilt on every call.
   */
  @Override
  public final String toString() {
    String campaignSustainabilityText = ColorValue.asString(this.campaignSustainability);
    String commercialMessageBTIRedText = ColorValue.asString(this.commercialMessageBTIRed);
    String commercialMessageBTIYellowText = ColorValue.asString(this.commercialMessageBTIYellow);
    String commercialMessageAcmeFamilyText = ColorValue.asString(this.commercialMessageAcmeFamily);
    String commercialMessageNewText = ColorValue.asString(this.commercialMessageNew);
    String commercialMessageNewLowerPriceText = ColorValue.asString(this.commercialMessageNewLowerPrice);
    String elevation1Text = ColorValue.asString(this.elevation1);
    String elevation1BorderText = ColorValue.asString(this.elevation1Border);
    String elevation2Text = ColorValue.asString(this.elevation2);
    String elevation2BorderText = ColorValue.asString(this.elevation2Border);
    String elevation3Text = ColorValue.asString(this.elevation3);
    String interactiveDestructiveBgDefaultText = ColorValue.asString(this.interactiveDestructiveBgDefault);
    String interactiveDestructiveBgHoverText = ColorValue.asString(this.interactiveDestructiveBgHover);
    String interactiveDestructiveBgPressedText = ColorValue.asString(this.interactiveDestructiveBgPressed);
    String interactiveDisabled1Text = ColorValue.asString(this.interactiveDisabled1);
    String interactiveDisabled2Text = ColorValue.asString(this.interactiveDisabled2);
    String interactiveDisabled3Text = ColorValue.asString(this.interactiveDisabled3);
    String interactiveEmphasisedBgDefaultText = ColorValue.asString(this.interactiveEmphasisedBgDefault);
    String interactiveEmphasisedBgHoverText = ColorValue.asString(this.interactiveEmphasisedBgHover);
    String interactiveEmphasisedBgPressedText = ColorValue.asString(this.interactiveEmphasisedBgPressed);
    String interactiveEmphasisedBorderSelectedText = ColorValue.asString(this.interactiveEmphasisedBorderSelected);
    String interactivePrimaryBgDefaultText = ColorValue.asString(this.interactivePrimaryBgDefault);
    String interactivePrimaryBgHoverText = ColorValue.asString(this.interactivePrimaryBgHover);
    String interactivePrimaryBgPressedText = ColorValue.asString(this.interactivePrimaryBgPressed);
    String interactiveSecondaryBgDefaultText = ColorValue.asString(this.interactiveSecondaryBgDefault);
    String interactiveSecondaryBgHoverText = ColorValue.asString(this.interactiveSecondaryBgHover);
    String interactiveSecondaryBgPressedText = ColorValue.asString(this.interactiveSecondaryBgPressed);
    String interactiveStaticPrimaryBgDefaultText = ColorValue.asString(this.interactiveStaticPrimaryBgDefault);
    String interactiveStaticPrimaryBgHoverText = ColorValue.asString(this.interactiveStaticPrimaryBgHover);
    String interactiveStaticPrimaryBgPressedText = ColorValue.asString(this.interactiveStaticPrimaryBgPressed);
    String interactiveStaticSecondaryBgDefaultText = ColorValue.asString(this.interactiveStaticSecondaryBgDefault);
    String interactiveStaticSecondaryBgHoverText = ColorValue.asString(this.interactiveStaticSecondaryBgHover);
    String interactiveStaticSecondaryBgPressedText = ColorValue.asString(this.interactiveStaticSecondaryBgPressed);
    String interactiveSubtleBgDefaultText = ColorValue.asString(this.interactiveSubtleBgDefault);
    String interactiveSubtleBgHoverText = ColorValue.asString(this.interactiveSubtleBgHover);
    String interactiveSubtleBgPressedText = ColorValue.asString(this.interactiveSubtleBgPressed);
    String interactiveSubtleBorderDefaultText = ColorValue.asString(this.interactiveSubtleBorderDefault);
    String interactiveSubtleBorderHoverText = ColorValue.asString(this.interactiveSubtleBorderHover);
    String interactiveSubtleBorderPressedText = ColorValue.asString(this.interactiveSubtleBorderPressed);
    String interactiveSubtleBorderSelectedText = ColorValue.asString(this.interactiveSubtleBorderSelected);
    String neutral1Text = ColorValue.asString(this.neutral1);
    String neutral2Text = ColorValue.asString(this.neutral2);
    String neutral3Text = ColorValue.asString(this.neutral3);
    String neutral4Text = ColorValue.asString(this.neutral4);
    String neutral5Text = ColorValue.asString(this.neutral5);
    String neutral6Text = ColorValue.asString(this.neutral6);
    String neutral7Text = ColorValue.asString(this.neutral7);
    // Inside this method the local semanticCautionText holds the formatted semanticCaution, while
    // the field semanticCautionText is formatted into semanticCautionTextText; the concatenation
    // below uses them in that order.
    String semanticCautionText = ColorValue.asString(this.semanticCaution);
    String semanticCautionTextText = ColorValue.asString(this.semanticCautionText);
    String semanticInformativeText = ColorValue.asString(this.semanticInformative);
    String semanticNegativeText = ColorValue.asString(this.semanticNegative);
    String semanticPositiveText = ColorValue.asString(this.semanticPositive);
    String staticBlackText = ColorValue.asString(this.staticBlack);
    String staticDarkGreyText = ColorValue.asString(this.staticDarkGrey);
    String staticGreyText = ColorValue.asString(this.staticGrey);
    String staticAcmeBrandBlueText = ColorValue.asString(this.staticAcmeBrandBlue);
    String staticAcmeBrandYellowText = ColorValue.asString(this.staticAcmeBrandYellow);
    String staticAcmeBusinessNetworkText = ColorValue.asString(this.staticAcmeBusinessNetwork);
    String staticAcmeFamilyText = ColorValue.asString(this.staticAcmeFamily);
    String staticLightGreyText = ColorValue.asString(this.staticLightGrey);
    String staticWhiteText = ColorValue.asString(this.staticWhite);
    String textAndIcon1Text = ColorValue.asString(this.textAndIcon1);
    String textAndIcon2Text = ColorValue.asString(this.textAndIcon2);
    String textAndIcon3Text = ColorValue.asString(this.textAndIcon3);
    String textAndIcon4Text = ColorValue.asString(this.textAndIcon4);
    String textAndIcon5Text = ColorValue.asString(this.textAndIcon5);
    // A role added to the class has to be added both as a local above and as a name=value pair
    // here, in field order, or the output silently omits it.
    return "SkapaColors(campaignSustainability="+campaignSustainabilityText+", commercialMessageBTIRed="+commercialMessageBTIRedText+", commercialMessageBTIYellow="+commercialMessageBTIYellowText+", commercialMessageAcmeFamily="+commercialMessageAcmeFamilyText+", commercialMessageNew="+commercialMessageNewText+", commercialMessageNewLowerPrice="+commercialMessageNewLowerPriceText+", elevation1="+elevation1Text+", elevation1Border="+elevation1BorderText+", elevation2="+elevation2Text+", elevation2Border="+elevation2BorderText+", elevation3="+elevation3Text+", interactiveDestructiveBgDefault="+interactiveDestructiveBgDefaultText+", interactiveDestructiveBgHover="+interactiveDestructiveBgHoverText+", interactiveDestructiveBgPressed="+interactiveDestructiveBgPressedText+", interactiveDisabled1="+interactiveDisabled1Text+", interactiveDisabled2="+interactiveDisabled2Text+", interactiveDisabled3="+interactiveDisabled3Text+", interactiveEmphasisedBgDefault="+interactiveEmphasisedBgDefaultText+", interactiveEmphasisedBgHover="+interactiveEmphasisedBgHoverText+", interactiveEmphasisedBgPressed="+interactiveEmphasisedBgPressedText+", interactiveEmphasisedBorderSelected="+interactiveEmphasisedBorderSelectedText+", interactivePrimaryBgDefault="+interactivePrimaryBgDefaultText+", interactivePrimaryBgHover="+interactivePrimaryBgHoverText+", interactivePrimaryBgPressed="+interactivePrimaryBgPressedText+", interactiveSecondaryBgDefault="+interactiveSecondaryBgDefaultText+", interactiveSecondaryBgHover="+interactiveSecondaryBgHoverText+", interactiveSecondaryBgPressed="+interactiveSecondaryBgPressedText+", interactiveStaticPrimaryBgDefault="+interactiveStaticPrimaryBgDefaultText+", interactiveStaticPrimaryBgHover="+interactiveStaticPrimaryBgHoverText+", interactiveStaticPrimaryBgPressed="+interactiveStaticPrimaryBgPressedText+", interactiveStaticSecondaryBgDefault="+interactiveStaticSecondaryBgDefaultText+", interactiveStaticSecondaryBgHover="+interactiveStaticSecondaryBgHoverText+", interactiveStaticSecondaryBgPressed="+interactiveStaticSecondaryBgPressedText+", interactiveSubtleBgDefault="+interactiveSubtleBgDefaultText+", interactiveSubtleBgHover="+interactiveSubtleBgHoverText+", interactiveSubtleBgPressed="+interactiveSubtleBgPressedText+", interactiveSubtleBorderDefault="+interactiveSubtleBorderDefaultText+", interactiveSubtleBorderHover="+interactiveSubtleBorderHoverText+", interactiveSubtleBorderPressed="+interactiveSubtleBorderPressedText+", interactiveSubtleBorderSelected="+interactiveSubtleBorderSelectedText+", neutral1="+neutral1Text+", neutral2="+neutral2Text+", neutral3="+neutral3Text+", neutral4="+neutral4Text+", neutral5="+neutral5Text+", neutral6="+neutral6Text+", neutral7="+neutral7Text+", semanticCaution="+semanticCautionText+", semanticCautionText="+semanticCautionTextText+", semanticInformative="+semanticInformativeText+", semanticNegative="+semanticNegativeText+", semanticPositive="+semanticPositiveText+", staticBlack="+staticBlackText+", staticDarkGrey="+staticDarkGreyText+", staticGrey="+staticGreyText+", staticAcmeBrandBlue="+staticAcmeBrandBlueText+", staticAcmeBrandYellow="+staticAcmeBrandYellowText+", staticAcmeBusinessNetwork="+staticAcmeBusinessNetworkText+", staticAcmeFamily="+staticAcmeFamilyText+", staticLightGrey="+staticLightGreyText+", staticWhite="+staticWhiteText+", textAndIcon1="+textAndIcon1Text+", textAndIcon2="+textAndIcon2Text+", textAndIcon3="+textAndIcon3Text+", textAndIcon4="+textAndIcon4Text+", textAndIcon5="+textAndIcon5Text+", isDark="+this.isDark+")";
  }

  /** The palette's shadow colour under its compiled name (focus.ShadowModifierLambda: drawn at alpha 0.1): plain black. */
  public final long getA0() {
    // Returns staticBlack, which both sets fill with ColorPalette.grey111111, so the light and
    // dark sets yield the same colour here.
    return staticBlack;
  }

  /*
   * Further tokens under their compiled names (fields named in declaration order a..z, A..Z, a0.., as a0 above), as
   * the hand-lowered rows read them off P5.O5_2.c(composer): g elevation1, o interactiveDisabled1, j0 textAndIcon1,
   * l0 textAndIcon3.
   */
  public final long getG() {
    // elevation1 is white in the light set and grey333333 in the dark set.
    return elevation1;
  }

  public final long getO() {
    // interactiveDisabled1 is greyCCCCCC in the light set and grey545454 in the dark set.
    return interactiveDisabled1;
  }

  public final long getJ0() {
    // textAndIcon1 is grey111111 in the light set and greyEEEEEE in the dark set.
    return textAndIcon1;
  }

  public final long getL0() {
    // textAndIcon3 is grey767676 in the light set and grey8C8C8C in the dark set.
    return textAndIcon3;
  }
}
