/*
 * Runs work in viewModelScope coroutines and routes failures to optional callbacks. launch wraps a
 * block; an HTTP 400 has its error body parsed as Error for apiError, while other HTTP codes and
 * other exceptions except cancellation go to netError.
 */
package com.dravitro.module.base.mvvm.vm

import androidx.lifecycle.viewModelScope
import com.dravitro.module.base.bean.Error
import com.talsaro.gson.GsonUtils
import com.talsaro.yuebase.account.EventSidFailure
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

open class CoroutineViewModel : BaseViewModel() {

  fun cancelAllJob() {
    // Cancels only the scope's children, so the scope stays active and later launch calls still
    // run.
    viewModelScope.coroutineContext.cancelChildren()
  }

  fun launch(
      block: suspend () -> Unit,
      apiError: (suspend (Error) -> Unit)? = null,
      netError: (suspend (exception: Exception) -> Unit)? = null
  ): Job {
    return viewModelScope.launch {
      try {
        block()
      } catch (e: Exception) {
        try {
          // Exceptions other than HttpException are passed to netError, except cancellation.
          if (e is HttpException) {
            if (e.code() == 400) {
              // an unreadable error body fails here and is reported as a net error below
              val errorBean = GsonUtils.getInstance().fromJson(
                  e.response()?.errorBody()?.string(),
                  Error::class.java
              )
              // Codes 10104 and 10122 also post EventSidFailure on the default EventBus before
              // apiError runs.
              if (errorBean.code == 10104L || errorBean.code == 10122L) {
                EventBus.getDefault().post(EventSidFailure())
              }
              apiError?.invoke(errorBean)
            } else {
              netError?.invoke(e)
            }
          } else if (e !is CancellationException) {
            netError?.invoke(e)
          }
        } catch (e: Exception) {
          // Failures while parsing, or thrown by apiError or netError, land here, so a throwing
          // netError is called a second time.
          netError?.invoke(e)
        }
      }
    }
  }
}
