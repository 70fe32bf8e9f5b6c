package com.talsaro.app_macrotellect.blutooth.service

import com.clj.fastble.exception.BleException

/**
 * Result of BlueToothService2.write, with the hex command that was written.
 */
interface WriteCmdCallBack {
    /**
     * cmd is the hex command that was written.
     */
    fun onWriteSuccess(cmd: String)

    /**
     * e is the fastble error of the failed write.
     */
    fun onWriteFailure(cmd: String, e: BleException)
}
