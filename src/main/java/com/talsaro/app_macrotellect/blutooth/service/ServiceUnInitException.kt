package com.talsaro.app_macrotellect.blutooth.service

/**
 * Thrown by BlueToothService2.getInstance() before BlueToothService2.init has run.
 */
class ServiceUnInitException(msg: String) : RuntimeException(msg)
