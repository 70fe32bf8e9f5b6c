package com.dravitro.module.base.router.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The feedback page of a module that registers route "/feedback/service/feedbackService".
 */
interface IFeedbackService : IProvider {
    /**
     * Nullable: implementations have to accept a missing user id.
     */
    fun openFeedback(userId: String?)
}
