/*
 * Defines the app's fixed colour constants as static packed-colour longs, each set once from a
 * literal through ColorUtils.fromArgb when the class first initialises. LightSkapaColors,
 * DarkSkapaColors and the nested standard holder read these fields to fill their roles, so the
 * first read of any of them runs the static block below before the value is used. The class is
 * abstract with only static members. The fields are blank finals, so the compiler demands that the
 * static block assign each one exactly once.
 */
package app.tokens;

import app.graphics.ColorUtils;

public abstract class ColorPalette {

   /**
    * The roles of the standard (light) colour set read straight from the palette, as packed colours
    * (EnergyZoneScreens' instruction image: `ColorPalette.standard.imageBackground`).
    */
   public static final class standard {
      /** An image's backdrop: the light set's second neutral (neutral2). */
      public static final long imageBackground = greyF5F5F5;
   }

   /**
    * The greens split by set: green7EC76D and green5CC27C are read only by the dark set (as
    * semanticPositive and campaignSustainability), while green0A8A00 and green00853E fill the same
    * two roles in the light set.
    */
   public static final long green7EC76D;

   public static final long green5CC27C;

   public static final long green0A8A00;

   public static final long green00853E;

   public static final long redFB6579;

   public static final long redED5A51;

   /**
    * redE00751, redCC003D and redB80029 are the destructive default, hover and pressed backgrounds
    * in both sets. redE00751 is also the light set's semanticNegative, and redCC0008 is
    * commercialMessageBTIRed in both sets.
    */
   public static final long redE00751;

   public static final long redCC003D;

   public static final long redB80029;

   public static final long redCC0008;

   public static final long blue40B1E1;

   public static final long blue489CE3;

   public static final long blue007CC1;

   public static final long blue0061B4;

   /**
    * blue0058A3 fills the light set's emphasised default, its selected border and its
    * semanticInformative, and it is staticAcmeBrandBlue in both sets. The dark set puts blue0061B4
    * into the emphasised default and the selected border instead.
    */
   public static final long blue0058A3;

   public static final long blue004F93;

   public static final long blue003E72;

   public static final long white;

   /**
    * grey767676 is staticDarkGrey in both sets, the dark set's elevation2Border and the light
    * set's textAndIcon3.
    */
   public static final long grey767676;

   public static final long grey707070;

   public static final long grey545454;

   public static final long grey484848;

   public static final long grey333333;

   public static final long grey242424;

   public static final long grey111111;

   public static final long black;

   /**
    * greyF5F5F5 backs standard.imageBackground and the light set's neutral2. In both sets it is
    * also staticLightGrey and the static secondary default background.
    */
   public static final long greyF5F5F5;

   public static final long greyEEEEEE;

   public static final long greyDFDFDF;

   public static final long greyCCCCCC;

   public static final long greyB7B7B7;

   public static final long grey929292;

   public static final long grey8C8C8C;

   public static final long grey828282;

   public static final long yellowFFDB00;

   public static final long orangeEC773E;

   public static final long orangeCA5008;

   public static final long orangeF26A2F;

   public static final long beigeDEBC9C;

   static {
      // Every literal here is larger than Integer.MAX_VALUE, so each one has to be a long literal
      // with the L suffix; without the suffix the literal would not compile.
      green7EC76D = ColorUtils.fromArgb(4286498669L);
      green5CC27C = ColorUtils.fromArgb(4284269180L);
      green0A8A00 = ColorUtils.fromArgb(4278880768L);
      green00853E = ColorUtils.fromArgb(4278224190L);
      redFB6579 = ColorUtils.fromArgb(4294665593L);
      redED5A51 = ColorUtils.fromArgb(4293745233L);
      redE00751 = ColorUtils.fromArgb(4292872017L);
      redCC003D = ColorUtils.fromArgb(4291559485L);
      redB80029 = ColorUtils.fromArgb(4290248745L);
      redCC0008 = ColorUtils.fromArgb(4291559432L);
      blue40B1E1 = ColorUtils.fromArgb(4282429921L);
      blue489CE3 = ColorUtils.fromArgb(4282948835L);
      blue007CC1 = ColorUtils.fromArgb(4278222017L);
      blue0061B4 = ColorUtils.fromArgb(4278215092L);
      blue0058A3 = ColorUtils.fromArgb(4278212771L);
      blue004F93 = ColorUtils.fromArgb(4278210451L);
      blue003E72 = ColorUtils.fromArgb(4278206066L);
      white = ColorUtils.fromArgb(4294967295L);
      grey767676 = ColorUtils.fromArgb(4285953654L);
      grey707070 = ColorUtils.fromArgb(4285558896L);
      grey545454 = ColorUtils.fromArgb(4283716692L);
      grey484848 = ColorUtils.fromArgb(4282927176L);
      grey333333 = ColorUtils.fromArgb(4281545523L);
      grey242424 = ColorUtils.fromArgb(4280558628L);
      grey111111 = ColorUtils.fromArgb(4279308561L);
      black = ColorUtils.fromArgb(4278190080L);
      greyF5F5F5 = ColorUtils.fromArgb(4294309365L);
      greyEEEEEE = ColorUtils.fromArgb(4293848814L);
      greyDFDFDF = ColorUtils.fromArgb(4292861919L);
      greyCCCCCC = ColorUtils.fromArgb(4291611852L);
      greyB7B7B7 = ColorUtils.fromArgb(4290230199L);
      grey929292 = ColorUtils.fromArgb(4287795858L);
      grey8C8C8C = ColorUtils.fromArgb(4287401100L);
      grey828282 = ColorUtils.fromArgb(4286743170L);
      yellowFFDB00 = ColorUtils.fromArgb(4294957824L);
      // Results not stored
      ColorUtils.fromArgb(4294292576L);
      ColorUtils.fromArgb(4294944036L);
      orangeEC773E = ColorUtils.fromArgb(4293687102L);
      orangeCA5008 = ColorUtils.fromArgb(4291448840L);
      orangeF26A2F = ColorUtils.fromArgb(4294076975L);
      beigeDEBC9C = ColorUtils.fromArgb(4292787356L);
   }
}
