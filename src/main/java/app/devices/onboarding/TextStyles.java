/*
 * Holds shared ComposableLambda instances. Four text styles are built in the static block from
 * ListItemFactory items 12 to 15, each untracked under its own key. Four heading and footer fields
 * reuse the lambdas held by ProductTypeGridHeadings.
 */
package app.devices.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextStyles {
    public static final ComposableLambda bodyTextStyle;
    public static final ComposableLambda footnoteStyle;
    public static final ComposableLambda heading1Style;
    public static final ComposableLambda heading2Style;
    /** The add flow's sensor type grid's headings and footer (ActionDispatcher2 kind 13). */
    public static final ComposableLambda firstHeader = devicesadd.ProductTypeGridHeadings.firstHeader;
    public static final ComposableLambda secondHeader = devicesadd.ProductTypeGridHeadings.secondHeader;
    public static final ComposableLambda thirdHeader = devicesadd.ProductTypeGridHeadings.thirdHeader;
    public static final ComposableLambda footer = devicesadd.ProductTypeGridHeadings.footer;

    static {
        // Static initialisers run in textual order, so the four ProductTypeGridHeadings fields
        // above are read before these lambdas are built; both groups are ready once class
        // initialisation finishes.
        final Object value = ListItemFactory.ITEM_12;
        heading1Style = ComposableLambdaKt.composableLambdaInstance(-889912260, false, value);
        final Object value2 = ListItemFactory.ITEM_13;
        heading2Style = ComposableLambdaKt.composableLambdaInstance(254232563, false, value2);
        final Object value3 = ListItemFactory.ITEM_14;
        bodyTextStyle = ComposableLambdaKt.composableLambdaInstance(1472512180, false, value3);
        final Object value4 = ListItemFactory.ITEM_15;
        footnoteStyle = ComposableLambdaKt.composableLambdaInstance(-1604175499, false, value4);
    }
}
