/*
 * Empty class whose only content is the data binding build-info annotation.
 */
package com.talsaro.macrotellectlink;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
