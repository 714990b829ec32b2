/*
 * Builds the dark colour set once, when the class first initialises, by choosing a ColorPalette
 * constant for each role and passing them all to the SkapaColors constructor with isDark set to
 * true. Reading darkColors triggers this static block, which in turn initialises ColorPalette
 * first. The locals only name the arguments, and the result is kept in the single static field.
 */
package app.tokens;

public abstract class DarkSkapaColors {

   /**
    * The one dark SkapaColors instance, assigned exactly once in the static block below and never
    * replaced.
    */
   public static final SkapaColors darkColors;
   
   static {
      long campaignSustainability = ColorPalette.green5CC27C;
      long commercialMessageBTIRed = ColorPalette.redCC0008;
      long commercialMessageBTIYellow = ColorPalette.yellowFFDB00;
      long commercialMessageAcmeFamily = ColorPalette.blue40B1E1;
      long commercialMessageNew = ColorPalette.orangeEC773E;
      long commercialMessageNewLowerPrice = ColorPalette.redED5A51;
      // elevation1 and elevation3 both take grey333333, so among the dark surface layers only
      // elevation2 (grey242424) and the two borders differ.
      long elevation1 = ColorPalette.grey333333;
      long elevation1Border = ColorPalette.grey484848;
      long elevation2 = ColorPalette.grey242424;
      long elevation2Border = ColorPalette.grey767676;
      long elevation3 = ColorPalette.grey333333;
      long interactiveDestructiveBgDefault = ColorPalette.redE00751;
      long interactiveDestructiveBgHover = ColorPalette.redCC003D;
      long interactiveDestructiveBgPressed = ColorPalette.redB80029;
      long interactiveDisabled1 = ColorPalette.grey545454;
      long interactiveDisabled2 = ColorPalette.grey929292;
      long interactiveDisabled3 = ColorPalette.grey242424;
      long interactiveEmphasisedBgDefault = ColorPalette.blue0061B4;
      long interactiveEmphasisedBgHover = ColorPalette.blue004F93;
      long interactiveEmphasisedBgPressed = ColorPalette.blue003E72;
      long interactiveEmphasisedBorderSelected = ColorPalette.blue0061B4;
      // The primary backgrounds here are light greys that end at white when pressed, the reverse
      // of the light set's grey111111, grey333333 and black. The static primary and static
      // secondary rows below hold the same constants in both sets.
      long interactivePrimaryBgDefault = ColorPalette.greyEEEEEE;
      long interactivePrimaryBgHover = ColorPalette.greyB7B7B7;
      long interactivePrimaryBgPressed = ColorPalette.white;
      long interactiveSecondaryBgDefault = ColorPalette.grey333333;
      long interactiveSecondaryBgHover = ColorPalette.grey545454;
      long interactiveSecondaryBgPressed = ColorPalette.grey707070;
      long interactiveStaticPrimaryBgDefault = ColorPalette.grey111111;
      long interactiveStaticPrimaryBgHover = ColorPalette.grey333333;
      long interactiveStaticPrimaryBgPressed = ColorPalette.black;
      long interactiveStaticSecondaryBgDefault = ColorPalette.greyF5F5F5;
      long interactiveStaticSecondaryBgHover = ColorPalette.greyDFDFDF;
      long interactiveStaticSecondaryBgPressed = ColorPalette.greyCCCCCC;
      // The subtle border uses grey8C8C8C by default and greyEEEEEE for hover, pressed and
      // selected alike, so those three states share one colour.
      long interactiveSubtleBgDefault = ColorPalette.grey111111;
      long interactiveSubtleBgHover = ColorPalette.grey333333;
      long interactiveSubtleBgPressed = ColorPalette.grey545454;
      long interactiveSubtleBorderDefault = ColorPalette.grey8C8C8C;
      long interactiveSubtleBorderHover = ColorPalette.greyEEEEEE;
      long interactiveSubtleBorderPressed = ColorPalette.greyEEEEEE;
      long interactiveSubtleBorderSelected = ColorPalette.greyEEEEEE;
      // The neutral ramp runs from grey111111 at neutral1 up to greyEEEEEE at neutral7, roughly
      // the reverse of the light set's ramp from white to grey111111.
      long neutral1 = ColorPalette.grey111111;
      long neutral2 = ColorPalette.grey333333;
      long neutral3 = ColorPalette.grey545454;
      long neutral4 = ColorPalette.grey707070;
      long neutral5 = ColorPalette.grey8C8C8C;
      long neutral6 = ColorPalette.greyB7B7B7;
      long neutral7 = ColorPalette.greyEEEEEE;
      // Caution and caution text share orangeEC773E here, while the light set splits them into
      // orangeF26A2F and orangeCA5008.
      long semanticCaution = ColorPalette.orangeEC773E;
      long semanticCautionText = ColorPalette.orangeEC773E;
      long semanticInformative = ColorPalette.blue489CE3;
      long semanticNegative = ColorPalette.redFB6579;
      long semanticPositive = ColorPalette.green7EC76D;
      long staticBlack = ColorPalette.grey111111;
      long staticDarkGrey = ColorPalette.grey767676;
      long staticGrey = ColorPalette.greyDFDFDF;
      long staticAcmeBrandBlue = ColorPalette.blue0058A3;
      long staticAcmeBrandYellow = ColorPalette.yellowFFDB00;
      long staticAcmeBusinessNetwork = ColorPalette.beigeDEBC9C;
      long staticAcmeFamily = ColorPalette.blue007CC1;
      long staticLightGrey = ColorPalette.greyF5F5F5;
      long staticWhite = ColorPalette.white;
      // textAndIcon1 is greyEEEEEE and textAndIcon5 is grey111111, mirroring the light set, where
      // textAndIcon1 is grey111111 and textAndIcon5 is white.
      long textAndIcon1 = ColorPalette.greyEEEEEE;
      long textAndIcon2 = ColorPalette.greyB7B7B7;
      long textAndIcon3 = ColorPalette.grey8C8C8C;
      long textAndIcon4 = ColorPalette.grey828282;
      long textAndIcon5 = ColorPalette.grey111111;
      // The arguments are positional and all but the last are long, so swapping two roles still
      // compiles and silently assigns them to the wrong fields; the order must follow the
      // SkapaColors constructor exactly. The trailing true marks this set as dark. The constructor
      // also copies the subtle hover argument into interactiveOutlinedBgHover, which is grey333333
      // here.
      darkColors = new SkapaColors(campaignSustainability, commercialMessageBTIRed, commercialMessageBTIYellow, commercialMessageAcmeFamily, commercialMessageNew, commercialMessageNewLowerPrice, elevation1, elevation1Border, elevation2, elevation2Border, elevation3, interactiveDestructiveBgDefault, interactiveDestructiveBgHover, interactiveDestructiveBgPressed, interactiveDisabled1, interactiveDisabled2, interactiveDisabled3, interactiveEmphasisedBgDefault, interactiveEmphasisedBgHover, interactiveEmphasisedBgPressed, interactiveEmphasisedBorderSelected, interactivePrimaryBgDefault, interactivePrimaryBgHover, interactivePrimaryBgPressed, interactiveSecondaryBgDefault, interactiveSecondaryBgHover, interactiveSecondaryBgPressed, interactiveStaticPrimaryBgDefault, interactiveStaticPrimaryBgHover, interactiveStaticPrimaryBgPressed, interactiveStaticSecondaryBgDefault, interactiveStaticSecondaryBgHover, interactiveStaticSecondaryBgPressed, interactiveSubtleBgDefault, interactiveSubtleBgHover, interactiveSubtleBgPressed, interactiveSubtleBorderDefault, interactiveSubtleBorderHover, interactiveSubtleBorderPressed, interactiveSubtleBorderSelected, neutral1, neutral2, neutral3, neutral4, neutral5, neutral6, neutral7, semanticCaution, semanticCautionText, semanticInformative, semanticNegative, semanticPositive, staticBlack, staticDarkGrey, staticGrey, staticAcmeBrandBlue, staticAcmeBrandYellow, staticAcmeBusinessNetwork, staticAcmeFamily, staticLightGrey, staticWhite, textAndIcon1, textAndIcon2, textAndIcon3, textAndIcon4, textAndIcon5, true);
   }
}
