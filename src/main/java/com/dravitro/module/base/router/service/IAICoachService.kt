package com.dravitro.module.base.router.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The AI coach training of a module that registers route "/aiCoach/service/ModuleAiCoachService".
 */
interface IAICoachService : IProvider {
    /**
     * Implemented by the module behind the route. This module only declares the call.
     */
    fun toAICoachSingleTraining(activity: Activity, json: String, from: Int)
}
