/*
 * One Y value that ChartHelper.onGetPoint appends as the next chart point.
 */
package com.talsaro.app_macrotellect.lessons.main.course.coursetraining

data class CourseTrainingMedPoint(
    var y:Int
)
