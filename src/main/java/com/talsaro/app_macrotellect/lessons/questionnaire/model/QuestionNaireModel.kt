/*
 * Declares an empty model class with no members or behaviour.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.model

class QuestionNaireModel
