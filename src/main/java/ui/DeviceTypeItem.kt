package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.devices3.ProductPair
import app.tokens.Dimens
import app.ui.compose5.deviceTypeItems
import app.ui2.AppTopBar
import app.ui2.BackButton
import app.ui2.DeviceUiHelpers
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

/**
 * The add flow's product type step (SelectLightProductFragment): a top bar with back ([onBack]) and close ([onClose]),
 * then the family's name over its product types, each row choosing its type through [products] (deviceTypeItems).
 */
@Composable
fun DeviceTypeItem(products: ProductPair, onBack: () -> Unit, onClose: () -> Unit, deviceType: DeviceTypeFamilyDTO) {
    val label = DeviceUiHelpers.getDeviceTypeName(LocalContext.current.resources, deviceType, false)
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(
            leftContent = { BackButton(onBack) },
            rightContent = {
                IconButton(onClick = onClose) {
                    Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.close_button))
                }
            },
        )
        LazyColumn(modifier = Modifier.padding(horizontal = Dimens.medium)) {
            deviceTypeItems(label, products)
        }
    }
}
