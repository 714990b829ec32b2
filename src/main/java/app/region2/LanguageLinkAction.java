/*
 * Zero-argument click action bound to one RegionLanguageDTO and a LanguageCallbacks receiver. Each
 * invoke reads one property of the DTO, forwards it to the matching callback and returns Unit.
 */
package app.region2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;

import com.selravik.system2.data.model.dto.region.RegionLanguageDTO;

public final class LanguageLinkAction implements Function0 {
    // 0 reports the language version, any other value opens the language link
    public final int kind;
    public final LanguageCallbacks callbacks;
    public final RegionLanguageDTO languageDto;

    public LanguageLinkAction(LanguageCallbacks languageCallbacks, RegionLanguageDTO regionLanguageDTO, int kind) {
        this.kind = kind;
        this.callbacks = languageCallbacks;
        this.languageDto = regionLanguageDTO;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The version is an Integer that may be null, and it is passed on as is.
                Integer version = this.languageDto.getVersion();
                LanguageCallbacks languageCallbacks = this.callbacks;
                languageCallbacks.onVersion(version);
                return Unit.INSTANCE;
            default:
                // The intent is read from the DTO on every invoke, not once when the action is
                // built.
                Intent linkIntent = this.languageDto.getLinkIntent();
                LanguageCallbacks linkCallbacks = this.callbacks;
                linkCallbacks.openLink(linkIntent);
                return Unit.INSTANCE;
        }
    }
}
