/*
 * Records analytics events in the local report database and uploads the stored ones in one batch.
 * addReportTask builds an event and inserts it, and uploadAllUnreportedEvents later reads every
 * row and hands the list to EventBatchModel.
 */
package com.dravitro.module.base.util

import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.data.bean.EventsBean
import com.dravitro.module.base.model.EventBatchModel
import com.dravitro.module.base.network.RetrofitHelper

object ReportEventHelper {

    fun addReportTask(
        moduleKey: String = "",
        eventKey: String = "",
        propertyKey: String = "",
        strValue: String = "",
        value: Int = 0
    ) {
        // The client id falls back to 0 when no main client info exists. The timestamp is in whole
        // seconds, for example 1500 ms gives 1.
        val event = EventsBean.Event(
            RetrofitHelper.getMainClientInfo()?.clientId ?: 0L,
            moduleKey,
            eventKey,
            propertyKey,
            strValue,
            value,
            System.currentTimeMillis() / 1000,
            null
        )
        insert(event)
    }

    fun insert(event: EventsBean.Event) {
        YdBaseApplication.reportDB.reportEventDao.insertOne(event)
    }

    fun uploadAllUnreportedEvents() {
        // Reads all rows; no rows are deleted here, and an empty table skips the upload call.
        val unreportedEventList = YdBaseApplication.reportDB.reportEventDao.all
        if (unreportedEventList.isEmpty()) {
            return
        } else {
            EventBatchModel.reportAllRecord(unreportedEventList)
        }

    }

    fun insert(list: List<EventsBean.Event>) {
        YdBaseApplication.reportDB.reportEventDao.insert(list)
    }
}
