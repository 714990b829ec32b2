package app.ui2

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.data.model.dto.region.Labels
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO
import consent.RegionInventoryListener

/**
 * The analytics consent document's list (RegionDialogs.inventoryContent) from the document's
 * [labels] in its language: the introduction and text, the further text while [moreShown] (a
 * Read more / Read less link toggles it), the consent and no-consent options ([consentChosen] and
 * [noConsentChosen], one at a time; the bottom button reads them), and the links to the cookie
 * policy ([language]'s own document) and to the region's privacy statement ([inventory]), which
 * [actions] opens.
 */
fun LazyListScope.inventoryItems(
    inventory: RegionInventoryDTO,
    labels: Labels?,
    consentChosen: MutableState<Boolean>,
    noConsentChosen: MutableState<Boolean>,
    moreShown: MutableState<Boolean>,
    actions: RegionInventoryListener,
    language: RegionInventoryTopicDTO,
) {
    labels?.COOKIES_ANALYTICS_INTRODUCTION?.let { text ->
        item("introduction") { Text(text = text, style = LocalAppTypography.current.title.regular, color = appColors().textPrimary) }
    }
    labels?.COOKIES_ANALYTICS_TEXT?.let { text ->
        item("text") { Text(text = text, style = LocalAppTypography.current.body.regular, color = appColors().textPrimary) }
    }
    labels?.COOKIES_ANALYTICS_MORE_TEXT?.let { text ->
        item("more") {
            if (moreShown.value) {
                Text(text = text, style = LocalAppTypography.current.body.regular, color = appColors().textSecondary)
            }
            TextButton(onClick = { moreShown.value = !moreShown.value }) {
                Text(stringResource(if (moreShown.value) R.string.consent_read_less else R.string.consent_read_more))
            }
        }
    }
    labels?.COOKIES_ANALYTICS_CONSENT_TEXT?.let { text ->
        item("consent") {
            OptionRow(text = text, selected = consentChosen.value, onClick = {
                consentChosen.value = true
                noConsentChosen.value = false
            })
        }
    }
    labels?.COOKIES_ANALYTICS_NO_CONSENT_TEXT?.let { text ->
        item("no_consent") {
            OptionRow(text = text, selected = noConsentChosen.value, onClick = {
                noConsentChosen.value = true
                consentChosen.value = false
            })
        }
    }
    documentLink("cookie_policy", labels?.READ_COOKIE_POLICY_TITLE, language.language?.link, actions)
    documentLink(
        "privacy_statement",
        labels?.READ_PRIVACY_STATEMENT_TITLE,
        inventory.getDocument(DocumentType.PrivacyPolicy)?.language?.link,
        actions,
    )
}

/** A link row titled [title] that opens [link] in the browser through [actions]; nothing when either is missing. */
private fun LazyListScope.documentLink(key: String, title: String?, link: String?, actions: RegionInventoryListener) {
    if (title == null || link == null) return
    item(key) {
        TextButton(onClick = { actions.launchIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }) { Text(title) }
    }
}

/**
 * The pairing code card's content (RegionDialogs.showPairingCode): the QR [code] image, the
 * written code ([pairingBitmap]) below it and a Copy code button at its end, which calls [onCopy].
 */
@androidx.compose.runtime.Composable
fun ConstraintLayoutScope.PairingCodeLayout(code: ImageBitmap, onCopy: () -> Unit, pairingBitmap: Bitmap) {
    val (qr, written, copy) = createRefs()
    Image(
        bitmap = code,
        contentDescription = null,
        modifier = Modifier.constrainAs(qr) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
    )
    Image(
        bitmap = pairingBitmap.asImageBitmap(),
        contentDescription = null,
        modifier = Modifier.constrainAs(written) {
            top.linkTo(qr.bottom, margin = Dimens.medium)
            start.linkTo(parent.start)
        },
    )
    TextButton(
        onClick = onCopy,
        modifier = Modifier.constrainAs(copy) {
            top.linkTo(written.top)
            bottom.linkTo(written.bottom)
            end.linkTo(parent.end)
        },
    ) { Text(stringResource(R.string.pairing_code_copy)) }
}

/** The consent topic screen's top bar (RegionScreens.showInventoryTopic): back ([app.region2.LanguageCallbacks.onBack]). */
@androidx.compose.runtime.Composable
fun TopicTopBar(actions: app.region2.LanguageCallbacks) = AppTopBar(leftContent = { BackButton(actions::onBack) })

/**
 * The privacy statement topic's list (RegionScreens.showInventoryTopic) from its [labels]: the
 * statement's text, the consent option ([consentAccepted], offered only when the topic requires
 * consent; a tap flips it) and the link to the full statement ([language]'s document), which
 * [actions] opens.
 */
fun LazyListScope.inventoryTopicItems(
    topic: RegionInventoryTopicDTO,
    labels: Labels?,
    consentAccepted: MutableState<Boolean>,
    actions: app.region2.LanguageCallbacks,
    language: com.selravik.system2.data.model.dto.region.RegionLanguageDTO?,
) {
    labels?.PRIVACY_STATEMENT_TEXT?.let { text ->
        item("statement") { Text(text = text, style = LocalAppTypography.current.body.regular, color = appColors().textPrimary) }
    }
    val consentText = labels?.PRIVACY_STATEMENT_CONSENT_TEXT
    if (topic.consentRequired && consentText != null) {
        item("consent") {
            CheckboxWithViewMore(
                label = consentText,
                checked = consentAccepted.value,
                onCheckedChange = { consentAccepted.value = it },
            )
        }
    }
    val title = labels?.READ_PRIVACY_STATEMENT_TITLE
    val link = language?.link
    if (title != null && link != null) {
        item("statement_link") {
            TextButton(onClick = { actions.openLink(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }) { Text(title) }
        }
    }
}
