/*
 * Models one questionnaire question with its options, paper id, sort order and type, plus a
 * mutable selected position.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.data

data class Topic(
    val createdAt: String,
    val deletedAt: String,
    val id: Int,
    var option: List<Option>,
    val paperId: Int,
    val sort: Int,
    val title: String,
    val topicType: Int,
    val updatedAt: String,
//选中
    var checkedPosition: Int = -1
) {
}
