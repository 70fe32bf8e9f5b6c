/*
 * Base for models that run RxJava Observables: requests are subscribed on the io scheduler and
 * delivered on the main thread. Each subscription is stored unless opted out, so onClear can
 * dispose of it. Errors pass through YdErrorSubscribe, which turns each throwable into an Error
 * for the fail callback and hands most of them to the error callback, DEFAULT_ERROR by default.
 * getError reads the server's error body for HTTP failures.
 */
package com.dravitro.module.base.mvvm.model

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.dravitro.module.base.R
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.YdException
import com.dravitro.module.base.bean.Error
import com.dravitro.module.base.bean.ListResponse
import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.util.ToastUtils
import com.talsaro.common.utils.LogEx
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * KotlinMvvmModel
 */
open class BaseModel {

    companion object {
        /**
         * HTTP failures are shown as a long toast with status code and message and are also
         * logged; JSON parse errors and anything else are only logged.
         */
        protected val DEFAULT_ERROR: (Throwable) -> Unit = {
            when (it) {
                is HttpException -> {
                    ToastUtils.showLongToast(
                        BaseActivity.getTopActivity().applicationContext,
                        "${it.code()} ${it.message()}"
                    )
                    LogEx.e("Macro Error code = ${it.code()} message =${it.message()}")
                }
                is JsonParseException -> {
                    LogEx.e("Macro JSON parser error ${it.message}")
                }
                else -> {
                    LogEx.e("Macro error ${it.message}")
                }
            }
        }

        /**
         * One shared Gson instance, exposed to Java as a static field and used both for request
         * bodies and for parsing error bodies.
         */
        @JvmStatic
        val gson = Gson()
    }

    private val disposableList = mutableListOf<Disposable>()

    /**
     * Disposes every stored subscription that is still active; subscriptions made with
     * enableDispose false are not in the list and keep running.
     */
    fun onClear() {
        if (disposableList.isEmpty()) return
        disposableList.forEach {
            if (!it.isDisposed) it.dispose()
        }
    }

    fun <T> Observable<ListResponse<T>>.ydListSubscribe(
        success: (ListResponse<T>) -> Unit,
        fail: (data: Error) -> Unit = { LogEx.d(it.message) },
        error: (Throwable) -> Unit = DEFAULT_ERROR,
        enableDispose: Boolean = true
    ) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A response whose dataList is null counts as a failure with a localized
                    // empty-data message instead of reaching success.
                    if (it.dataList != null) {
                        success(it)
                    } else {
                        fail(Error(message = YdBaseApplication.getString(R.string.base_data_is_empty)))
                    }
                },
                YdErrorSubscribe(fail, error)
            ).apply {
                if (enableDispose) disposableList.add(this)
            }
    }


    fun <T : Any> Observable<T>.ydSubscribe(
        success: (T) -> Unit,
        fail: (data: Error) -> Unit = { LogEx.d(it.message) },
        error: (Throwable) -> Unit = DEFAULT_ERROR,
        enableDispose: Boolean = true
    ) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    success(it)
                },
                YdErrorSubscribe(fail, error)
            ).apply {
                if (enableDispose) disposableList.add(this)
            }
    }

    /**
     * Maps a throwable to an Error: the parsed body for HttpException, the exception's own code
     * and message for YdException, and fixed codes 9999, 9997, 9996 and 9998 for parse,
     * unknown-host, timeout and any other error.
     */
    private class YdErrorSubscribe(
        val fail: (Error) -> Unit,
        val error: (Throwable) -> Unit
    ) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            when (e) {
                is HttpException -> {
                    fail(e.getError())
                    error(e)
                }
                is YdException -> {
                    // Only fail runs here, and the message must be non-null or the !! throws.
                    fail(Error(e.code, e.message!!))
                }

                is JsonParseException -> {
                    fail(Error(9999, "后端接口异常"))
                    error(e)
                }
                is UnknownHostException -> {
                    fail(Error(9997, " No address associated with hostname"))
                    error(e)
                }
                is SocketTimeoutException -> {
                    fail(Error(9996, "连接超时"))
                    error(e)
                }
                else -> {
                    fail(Error(9998, "未知错误"))
                    error(e)
                }
            }
        }


    }

}

/**
 * Parses the error body of an HTTP error response, falling back to a generic error.
 */
fun HttpException.getError(): Error {
    // Reading the error body as a string consumes it; a missing response or body gives null and
    // the fallback below.
    val e = response()?.errorBody()?.string()?.let {
        try {
            BaseModel.gson.fromJson(it, Error::class.java)
        } catch (e: JsonSyntaxException) {
            Error(-1, "unknow")
        }
    }
    return e ?: Error(-1, "unknow")
}
