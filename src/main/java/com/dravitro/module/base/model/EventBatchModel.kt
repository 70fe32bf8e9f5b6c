/*
 * Sends events to the server as a JSON EventsBean body through a Retrofit service. Lists go
 * through the companion to one lazily built shared instance, which removes the sent events from
 * the local report table once the request succeeds.
 */
package com.dravitro.module.base.model

import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.data.api.IEventRequest
import com.dravitro.module.base.data.bean.EventsBean
import com.dravitro.module.base.data.bean.EventsBean.Event
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.RetrofitHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class EventBatchModel : BaseModel() {
    companion object {
        fun reportAllRecord(evenBeanList: MutableList<Event>) {
            eventBatchModel.reportEventsBatch(evenBeanList)
        }

        /**
         * Built on first use, so the Retrofit service and the subscription list live in this one
         * instance from then on.
         */
        private val eventBatchModel by lazy { EventBatchModel() }
    }

    private val mIEventRequest = RetrofitHelper.create(IEventRequest::class.java)

    fun reportEventSingle(event: EventsBean.Event) {
        val eventsBean = EventsBean()
        eventsBean.events.add(event)
        val body: RequestBody =
            gson.toJson(eventsBean).toString().toRequestBody("application/json".toMediaTypeOrNull())
        // The empty success lambda ignores the reply, and no local record is touched; failures go
        // to ydSubscribe's default fail and error handlers.
        mIEventRequest.postEventBatch(body).ydSubscribe({

        })
    }

    /**
     * On success only the events of this batch are deleted from the local report table, on the
     * request's io thread, so events stored after the list was read stay for the next upload.
     */
    fun reportEventsBatch(evenBeanList: MutableList<Event>) {
        val eventsBean = EventsBean()
        eventsBean.events.addAll(evenBeanList)
        val body: RequestBody =
            gson.toJson(eventsBean).toString().toRequestBody("application/json".toMediaTypeOrNull())
        mIEventRequest.postEventBatch(body).doOnNext {
            // Deletes the events one at a time through the DAO; doOnNext does not run on failure,
            // so a failed batch stays stored.
            evenBeanList.forEach { YdBaseApplication.reportDB.getReportEventDao().deleteOne(it) }
        }.ydSubscribe({
        })
    }
}
