/*
 * Declares an empty MediaPlayer class with no members or behavior.
 */
package com.talsaro.app_macrotellect.component

class MediaPlayer
