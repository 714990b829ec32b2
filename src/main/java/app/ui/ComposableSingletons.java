package app.ui;

/**
 * Holds three shared S0.a_2 values, built once when the class is first initialized. The class is
 * abstract and has only static members, so no instance is ever made.
 */
public abstract class ComposableSingletons {
    public static final S0.a_2 headerLambda;
    public static final S0.a_2 footerLambda;
    public static final S0.a_2 contentLambda;

    static {
        SpacerItem spacerItem = SpacerItem.instance;
        new S0.a_2(-387801423, spacerItem, false);
        PreviewLambda placeholderPreview3 = PreviewLambda.placeholderPreview3;
        // Each stored value pairs a fixed integer with one PreviewLambda instance and false. Keep
        // each integer with its lambda when editing.
        headerLambda = new S0.a_2(-1243843159, placeholderPreview3, false);
        PreviewLambda placeholderPreview4 = PreviewLambda.placeholderPreview4;
        footerLambda = new S0.a_2(64924313, placeholderPreview4, false);
        PreviewLambda placeholderPreview5 = PreviewLambda.placeholderPreview5;
        new S0.a_2(632540951, placeholderPreview5, false);
        PreviewLambda placeholderPreview6 = PreviewLambda.placeholderPreview6;
        contentLambda = new S0.a_2(946476039, placeholderPreview6, false);
        PreviewLambda placeholderPreview7 = PreviewLambda.placeholderPreview7;
        new S0.a_2(1873985161, placeholderPreview7, false);
        PreviewLambda placeholderPreview8 = PreviewLambda.placeholderPreview8;
        new S0.a_2(-142945383, placeholderPreview8, false);
        PreviewLambda textFieldPreview = PreviewLambda.textFieldPreview;
        new S0.a_2(693769068, textFieldPreview, false);
        PreviewLambda dividerPreview = PreviewLambda.dividerPreview;
        new S0.a_2(-574901011, dividerPreview, false);
        PreviewLambda iconLabelPreview = PreviewLambda.iconLabelPreview;
        new S0.a_2(-566485451, iconLabelPreview, false);
        PreviewLambda spacerPreview = PreviewLambda.spacerPreview;
        new S0.a_2(597095734, spacerPreview, false);
        PreviewLambda buttonPreview = PreviewLambda.buttonPreview;
        new S0.a_2(1760676919, buttonPreview, false);
    }
}
