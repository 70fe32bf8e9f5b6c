/*
 * Wraps an optional File; being private, it is visible only within this file.
 */
package com.dravitro.module.base.util

import java.io.File

private class OutputFileTaker(var file: File? = null)
