package app.rooms.ui

import app.region.TermsState

// The screen states ActionHandler's reducers copy, under the field names those reducers give them.

/**
 * The terms state once the terms page is loaded (kind 14): [isLoading] and [hasError] are its loading and error
 * flags, [content] the parsed legal text and [title] the address of the page it came from (as
 * app.device.flow.AppStateMapper kind 24 stores a fetched page under termsUrl).
 */
internal fun TermsState.copy(isLoading: Boolean, hasError: Boolean, content: CharSequence?, title: String?): TermsState =
    copy(loading = isLoading, isError = hasError, legalText = content, termsUrl = title)
