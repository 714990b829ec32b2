/*
 * When invoked as a Function0, hands a stored url to a callback and returns Unit. Variant 0 passes
 * the url string to the callback unchanged. Variants 1 and 2, and any other value, wrap it in a
 * LegalDocumentUrl tagged Analytics, PrivacyPolicy or TermsConditions respectively.
 */
package app.scenes.shortcutbutton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.settings.LegalDocumentUrl;
import com.selravik.system2.data.model.dto.region.DocumentType;

public final class DocumentClickAction implements Function0 {
    // Selects which document, if any, the url is wrapped as.
    public final int variant;
    /**
     * Receives a String in variant 0 and a LegalDocumentUrl otherwise, so the callback must accept
     * the type its variant passes.
     */
    public final Function1 $callback;
    public final String $url;

    public DocumentClickAction(Function1 function1, String str, int i) {
        this.variant = i;
        this.$callback = function1;
        this.$url = str;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        Unit unit;
        switch (this.variant) {
            case 0:
                this.$callback.invoke(this.$url);
                unit = Unit.INSTANCE;
                break;
            case 1:
                LegalDocumentUrl legalDocumentUrl = new LegalDocumentUrl(DocumentType.Analytics, this.$url);
                this.$callback.invoke(legalDocumentUrl);
                unit = Unit.INSTANCE;
                break;
            case 2:
                LegalDocumentUrl legalDocumentUrl2 = new LegalDocumentUrl(DocumentType.PrivacyPolicy, this.$url);
                this.$callback.invoke(legalDocumentUrl2);
                unit = Unit.INSTANCE;
                break;
            // Any variant other than 0, 1 or 2, such as 3 or -1, yields TermsConditions.
            default:
                LegalDocumentUrl legalDocumentUrl3 = new LegalDocumentUrl(DocumentType.TermsConditions, this.$url);
                this.$callback.invoke(legalDocumentUrl3);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
