/*
 * Holds the fixed building blocks of the onboarding lists as composable lambdas kept in one
 * object. Each block is created once, when the object is first used. A list or header calls a
 * block inside its own composition, and only then are its string resources, dimension resources
 * and typeset composition local read. Most blocks need a LazyItemScope receiver and go inside lazy
 * list items. The rest need a HeaderScope receiver. No block keeps state or depends on another
 * block, so they can be used in any order.
 */
package app.devices.onboarding

import com.selravik.system2.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dashboard.ui.HeaderScope
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui.text.SkapaBodyText
import app.ui.text.SkapaTitleText
import app.ui.textfield.SkapaTextFieldType
import app.ui2.TermsScreen

/**
 * Composable content blocks used as items and headers of the onboarding lists.
 */
object ListItemFactory {

    /**
     * Padding is chained as two calls: the top gap applies first and the horizontal gap wraps
     * inside it, so the label is inset on three sides.
     */
    val ITEM_0: @Composable LazyItemScope.() -> Unit = {
        SkapaTextFieldType.Secondary.SkapaTextFieldLabel(
            label = stringResource(R.string.scan_qr_code_to_add_device),
            modifier = Modifier
                .padding(top = Dimens.medium)
                .padding(horizontal = Dimens.medium),
        )
    }

    /**
     * Uses the Primary variant, while most neighbouring labels use Secondary. Vertical padding
     * puts Dimens.small both above and below the label.
     */
    val ITEM_1: @Composable LazyItemScope.() -> Unit = {
        SkapaTextFieldType.Primary.SkapaTextFieldLabel(
            label = stringResource(R.string.onboarding_scan_manually),
            modifier = Modifier.padding(
                horizontal = Dimens.medium,
                vertical = Dimens.small
            ),
        )
    }

    /**
     * Has only bottom padding, so it lines up with the parent's horizontal edges rather than
     * carrying its own inset.
     */
    val ITEM_2: @Composable LazyItemScope.() -> Unit = {
        SkapaTextFieldType.Secondary.SkapaTextFieldLabel(
            label = stringResource(R.string.onboarding_instance_link_label),
            modifier = Modifier.padding(
                bottom = Dimens.large
            ),
        )
    }

    /**
     * Top padding of Dimens.large is added to the bottom padding of the label block above it, so
     * the two gaps stack rather than merge.
     */
    val ITEM_3: @Composable LazyItemScope.() -> Unit = {
        SkapaTextFieldType.Secondary.SkapaPlaceholderText(
            text = stringResource(R.string.onboard_link_placeholder),
            modifier = Modifier.padding(
                top = Dimens.large,
                bottom = Dimens.medium,
            ),
        )
    }

    /**
     * Matches ITEM_2 in variant and padding, so the link field label and the user name label take
     * the same space.
     */
    val ITEM_4: @Composable LazyItemScope.() -> Unit = {
        SkapaTextFieldType.Secondary.SkapaTextFieldLabel(
            label = stringResource(R.string.onboarding_user_name_label),
            modifier = Modifier.padding(
                bottom = Dimens.large
            ),
        )
    }

    /**
     * ITEM_5, ITEM_6 and ITEM_7 share the same variant and padding and differ only in the string
     * they show.
     */
    val ITEM_5: @Composable LazyItemScope.() -> Unit = {
        SkapaTextFieldType.Secondary.SkapaPlaceholderText(
            text = stringResource(R.string.username_placeholder),
            modifier = Modifier.padding(
                top = Dimens.small,
                bottom = Dimens.medium,
            ),
        )
    }

    val ITEM_6: @Composable LazyItemScope.() -> Unit = {
        SkapaTextFieldType.Secondary.SkapaPlaceholderText(
            text = stringResource(R.string.no_account_hint),
            modifier = Modifier.padding(
                top = Dimens.small,
                bottom = Dimens.medium,
            ),
        )
    }

    val ITEM_7: @Composable LazyItemScope.() -> Unit = {
        SkapaTextFieldType.Secondary.SkapaPlaceholderText(
            text = stringResource(R.string.vc_forgot_password_help),
            modifier = Modifier.padding(
                top = Dimens.small,
                bottom = Dimens.medium,
            ),
        )
    }

    @JvmField
    val ITEM_8: @Composable HeaderScope.() -> Unit = {
        SkapaTitleText(
            text = stringResource(R.string.onboarding_instance_link_title),
            modifier = Modifier.padding(bottom = Dimens.large),
        )
    }

    /**
     * Fixed 70.dp gap with no content; this height does not follow the Dimens tokens, so it does
     * not change when they do.
     */
    @JvmField
    val ITEM_9: @Composable HeaderScope.() -> Unit = {
        Spacer(modifier = Modifier.height(70.dp))
    }

    /**
     * fillMaxWidth comes before padding, so the label spans the full width and the top gap sits
     * inside that width.
     */
    @JvmField
    val ITEM_10: @Composable LazyItemScope.() -> Unit = {
        SkapaTextFieldType.Secondary.SkapaTextFieldLabel(
            label = stringResource(R.string.password),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = Dimens.small),
        )
    }

    /**
     * Modifier order matters here. Padding is applied first, then fillMaxWidth takes the remaining
     * width, and wrapContentWidth, by its default alignment, centres the label within that width
     * instead of stretching it.
     */
    @JvmField
    val ITEM_11: @Composable LazyItemScope.() -> Unit = {
        SkapaTextFieldType.Primary.SkapaTextFieldLabel(
            label = stringResource(R.string.login_login_with_custom_page_button),
            modifier = Modifier
                .padding(top = Dimens.small, bottom = Dimens.large)
                .fillMaxWidth()
                .wrapContentWidth(),
        )
    }

    @JvmField
    val ITEM_12: @Composable HeaderScope.() -> Unit = {
        SkapaTitleText(
            text = stringResource(R.string.onboarding_user_name_title),
            modifier = Modifier.padding(bottom = Dimens.large),
        )
    }

    /**
     * Vertical padding of Dimens.xSmall gives the hint the same small gap above and below; ITEM_14
     * uses the same spacing for its text.
     */
    @JvmField
    val ITEM_13: @Composable HeaderScope.() -> Unit = {
        SkapaBodyText(
            text = stringResource(R.string.username_login_hint),
            modifier = Modifier.padding(vertical = Dimens.xSmall),
        )
    }

    @JvmField
    val ITEM_14: @Composable HeaderScope.() -> Unit = {
        SkapaBodyText(
            text = stringResource(R.string.vc_forgot_password_page_text_caps),
            modifier = Modifier.padding(vertical = Dimens.xSmall)
        )
    }

    @JvmField
    val ITEM_15: @Composable HeaderScope.() -> Unit = {
        Spacer(modifier = Modifier.height(70.dp))
    }

    /**
     * Shows the same string as ITEM_8 but draws it with a plain Text and the heading style. The
     * typeset is read through the composition local's current value, which is only valid inside
     * composition, so it is read here in the lambda.
     */
    @JvmField
    val ITEM_16: @Composable HeaderScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.onboarding_instance_link_title),
            modifier = Modifier.padding(bottom = Dimens.large),
            style = SkapaTypesetFactory.typesetsLocal.current.heading.textStyle
        )
    }

    @JvmField
    val ITEM_17: @Composable LazyItemScope.() -> Unit = {
        Column {
            // The typesets are read once and shared by both texts below, so the heading and the
            // body always come from the same theme.
            val styles = SkapaTypesetFactory.typesetsLocal.current

            Text(
                text = stringResource(id = R.string.onboarding_information),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.small),
                textAlign = TextAlign.Start,
                style = styles.heading.textStyle
            )

            // Two padding calls stack: Dimens.small above and below, then Dimens.small on each
            // side inside them. For example, if small were 8.dp, the text would sit 8.dp in on
            // every side.
            Text(
                text = stringResource(id = R.string.onboarding_confirm_configurations_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.small, bottom = Dimens.small)
                    .padding(horizontal = Dimens.small),
                textAlign = TextAlign.Start,
                style = styles.body.textStyle
            )
        }
    }

    @JvmField
    val ITEM_18: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = Dimens.medium)
        ) {
            // The Box width comes from a dimension resource, so this width can differ by
            // configuration. The wrapContentWidth before it does not widen the box past that fixed
            // width.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .width(dimensionResource(id = R.dimen.authentication_logo_text_margin))
            ) {
                // A null contentDescription marks the image as decorative for accessibility. Crop
                // scales it to cover the whole box and cuts off any overflow.
                Image(
                    painter = painterResource(id = R.drawable.auth_privacy_policy_top_banner),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(Dimens.xxSmall),
                    contentScale = ContentScale.Crop,
                )

                // Box draws its children in order, so this is placed over the banner image and
                // offset by Dimens.xSmall from the box's start and top.
                TermsScreen(
                    modifier = Modifier.padding(
                        start = Dimens.xSmall,
                        top = Dimens.xSmall
                    ),
                    rawRes = R.raw.privacy_policy,
                    autoPlay = true,
                    loop = true
                )
            }
        }
    }

    /**
     * Dimens.xxLarge top padding sets this block well apart from anything above it. ITEM_20
     * repeats the same horizontal inset with a smaller top gap, which keeps the two labels
     * aligned.
     */
    @JvmField
    val ITEM_19: @Composable LazyItemScope.() -> Unit = {
        SkapaTextFieldType.Secondary.SkapaTextFieldLabel(
            label = stringResource(id = R.string.server_url_info_address),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.xxLarge)
                .padding(horizontal = Dimens.medium),
        )
    }

    @JvmField
    val ITEM_20: @Composable LazyItemScope.() -> Unit = {
        SkapaTextFieldType.Primary.SkapaTextFieldLabel(
            label = stringResource(id = R.string.server_url_custom_url),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.small)
                .padding(horizontal = Dimens.medium),
        )
    }
}
