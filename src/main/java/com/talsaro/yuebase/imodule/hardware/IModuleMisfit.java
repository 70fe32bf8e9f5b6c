/*
 * Module that triggers a step sync; ModuleHub loads its implementation by name.
 */
package com.talsaro.yuebase.imodule.hardware;

public abstract class IModuleMisfit {
    public abstract void trySyncStep();
}
