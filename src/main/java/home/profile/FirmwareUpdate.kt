package home.profile

import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO

/** 펌웨어 업데이트 상태. */
data class FirmwareUpdate(
    val firmwareVersion: String,
    val state: OtaUpdateStateDTO,
    val progress: Int
) : UpdateStatus()
