/*
 * Declares an empty class with no fields or methods.
 */
package com.talsaro.sport.controller.record.sync;

public class PeakRecordPull {
}
