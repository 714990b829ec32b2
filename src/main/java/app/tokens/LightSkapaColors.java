/*
 * Builds the light colour set once, when the class first initialises, by mapping each role to a
 * ColorPalette constant and passing them to the SkapaColors constructor with isDark set to false.
 * Reading lightColors triggers this static block, which initialises ColorPalette first. The locals
 * follow the same role order as DarkSkapaColors and differ only in the constants chosen.
 */
package app.tokens;

public abstract class LightSkapaColors {

   /**
    * The one light SkapaColors instance, assigned once below and never replaced.
    */
   public static final SkapaColors lightColors;
   
   static {
      long campaignSustainability = ColorPalette.green00853E;
      long commercialMessageBTIRed = ColorPalette.redCC0008;
      long commercialMessageBTIYellow = ColorPalette.yellowFFDB00;
      long commercialMessageAcmeFamily = ColorPalette.blue007CC1;
      long commercialMessageNew = ColorPalette.orangeCA5008;
      // commercialMessageNewLowerPrice reuses redCC0008, the same constant as
      // commercialMessageBTIRed, so the two roles share a colour in this set.
      long commercialMessageNewLowerPrice = ColorPalette.redCC0008;
      // elevation1 and elevation2 are both white. Only their borders, greyDFDFDF and grey484848,
      // set them apart, and elevation3 is grey111111.
      long elevation1 = ColorPalette.white;
      long elevation1Border = ColorPalette.greyDFDFDF;
      long elevation2 = ColorPalette.white;
      long elevation2Border = ColorPalette.grey484848;
      long elevation3 = ColorPalette.grey111111;
      long interactiveDestructiveBgDefault = ColorPalette.redE00751;
      long interactiveDestructiveBgHover = ColorPalette.redCC003D;
      long interactiveDestructiveBgPressed = ColorPalette.redB80029;
      long interactiveDisabled1 = ColorPalette.greyCCCCCC;
      long interactiveDisabled2 = ColorPalette.grey929292;
      // interactiveDisabled3 is white here, against grey242424 in the dark set;
      // interactiveDisabled2 is grey929292 in both sets.
      long interactiveDisabled3 = ColorPalette.white;
      long interactiveEmphasisedBgDefault = ColorPalette.blue0058A3;
      long interactiveEmphasisedBgHover = ColorPalette.blue004F93;
      long interactiveEmphasisedBgPressed = ColorPalette.blue003E72;
      long interactiveEmphasisedBorderSelected = ColorPalette.blue0058A3;
      // In this set the primary backgrounds equal the static primary ones (grey111111, grey333333,
      // black), and the secondary backgrounds equal the static secondary ones. Only the dark set
      // tells these rows apart.
      long interactivePrimaryBgDefault = ColorPalette.grey111111;
      long interactivePrimaryBgHover = ColorPalette.grey333333;
      long interactivePrimaryBgPressed = ColorPalette.black;
      long interactiveSecondaryBgDefault = ColorPalette.greyF5F5F5;
      long interactiveSecondaryBgHover = ColorPalette.greyDFDFDF;
      long interactiveSecondaryBgPressed = ColorPalette.greyCCCCCC;
      long interactiveStaticPrimaryBgDefault = ColorPalette.grey111111;
      long interactiveStaticPrimaryBgHover = ColorPalette.grey333333;
      long interactiveStaticPrimaryBgPressed = ColorPalette.black;
      long interactiveStaticSecondaryBgDefault = ColorPalette.greyF5F5F5;
      long interactiveStaticSecondaryBgHover = ColorPalette.greyDFDFDF;
      long interactiveStaticSecondaryBgPressed = ColorPalette.greyCCCCCC;
      // The subtle hover value, greyF5F5F5, is also what the constructor copies into
      // interactiveOutlinedBgHover, so the outlined hover in the light set is greyF5F5F5 as well.
      long interactiveSubtleBgDefault = ColorPalette.white;
      long interactiveSubtleBgHover = ColorPalette.greyF5F5F5;
      long interactiveSubtleBgPressed = ColorPalette.greyDFDFDF;
      long interactiveSubtleBorderDefault = ColorPalette.grey929292;
      long interactiveSubtleBorderHover = ColorPalette.grey111111;
      long interactiveSubtleBorderPressed = ColorPalette.grey111111;
      long interactiveSubtleBorderSelected = ColorPalette.grey111111;
      // The neutral ramp goes from white at neutral1 down to grey111111 at neutral7.
      long neutral1 = ColorPalette.white;
      long neutral2 = ColorPalette.greyF5F5F5;
      long neutral3 = ColorPalette.greyDFDFDF;
      long neutral4 = ColorPalette.greyCCCCCC;
      long neutral5 = ColorPalette.grey929292;
      long neutral6 = ColorPalette.grey484848;
      long neutral7 = ColorPalette.grey111111;
      long semanticCaution = ColorPalette.orangeF26A2F;
      long semanticCautionText = ColorPalette.orangeCA5008;
      // semanticInformative shares blue0058A3 with the emphasised default, the emphasised selected
      // border and staticAcmeBrandBlue.
      long semanticInformative = ColorPalette.blue0058A3;
      long semanticNegative = ColorPalette.redE00751;
      long semanticPositive = ColorPalette.green0A8A00;
      long staticBlack = ColorPalette.grey111111;
      long staticDarkGrey = ColorPalette.grey767676;
      long staticGrey = ColorPalette.greyDFDFDF;
      long staticAcmeBrandBlue = ColorPalette.blue0058A3;
      long staticAcmeBrandYellow = ColorPalette.yellowFFDB00;
      long staticAcmeBusinessNetwork = ColorPalette.beigeDEBC9C;
      long staticAcmeFamily = ColorPalette.blue007CC1;
      long staticLightGrey = ColorPalette.greyF5F5F5;
      long staticWhite = ColorPalette.white;
      // textAndIcon1 to textAndIcon4 step from grey111111 to grey929292, and textAndIcon5 is
      // white.
      long textAndIcon1 = ColorPalette.grey111111;
      long textAndIcon2 = ColorPalette.grey484848;
      long textAndIcon3 = ColorPalette.grey767676;
      long textAndIcon4 = ColorPalette.grey929292;
      long textAndIcon5 = ColorPalette.white;
      // The argument order must match the constructor's parameter order exactly, because the long
      // arguments are positional and a swap compiles unnoticed. The trailing false marks the set
      // as light, and equals compares this flag last.
      lightColors = new SkapaColors(campaignSustainability, commercialMessageBTIRed, commercialMessageBTIYellow, commercialMessageAcmeFamily, commercialMessageNew, commercialMessageNewLowerPrice, elevation1, elevation1Border, elevation2, elevation2Border, elevation3, interactiveDestructiveBgDefault, interactiveDestructiveBgHover, interactiveDestructiveBgPressed, interactiveDisabled1, interactiveDisabled2, interactiveDisabled3, interactiveEmphasisedBgDefault, interactiveEmphasisedBgHover, interactiveEmphasisedBgPressed, interactiveEmphasisedBorderSelected, interactivePrimaryBgDefault, interactivePrimaryBgHover, interactivePrimaryBgPressed, interactiveSecondaryBgDefault, interactiveSecondaryBgHover, interactiveSecondaryBgPressed, interactiveStaticPrimaryBgDefault, interactiveStaticPrimaryBgHover, interactiveStaticPrimaryBgPressed, interactiveStaticSecondaryBgDefault, interactiveStaticSecondaryBgHover, interactiveStaticSecondaryBgPressed, interactiveSubtleBgDefault, interactiveSubtleBgHover, interactiveSubtleBgPressed, interactiveSubtleBorderDefault, interactiveSubtleBorderHover, interactiveSubtleBorderPressed, interactiveSubtleBorderSelected, neutral1, neutral2, neutral3, neutral4, neutral5, neutral6, neutral7, semanticCaution, semanticCautionText, semanticInformative, semanticNegative, semanticPositive, staticBlack, staticDarkGrey, staticGrey, staticAcmeBrandBlue, staticAcmeBrandYellow, staticAcmeBusinessNetwork, staticAcmeFamily, staticLightGrey, staticWhite, textAndIcon1, textAndIcon2, textAndIcon3, textAndIcon4, textAndIcon5, false);
   }
}
