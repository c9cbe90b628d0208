package ua.com.wl.presentation.screens.offers.rubrics.rubric

import app.datastore.proto.BusinessInfo
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore

/** Pre-orders are taken (delivery configured), so a tap checks the shop's schedule first. */
fun BusinessInfo.needsScheduleCheck(): Boolean = deliveryConfig

/** Whether the schedule warning may be shown for the shop now. */
fun WarnScheduleDataStore.isWarningRequired(shopId: Int): Boolean = shouldWarn(shopId)

/** Records that the schedule warning was shown for the shop. */
suspend fun WarnScheduleDataStore.saveWarning(shopId: Int) = saveWarnTime(shopId)
