/*
 * Callback that is handed a mileage value and the position of the item it belongs to.
 */
package com.talsaro.sport.run;

public interface MileageItemCallback {
	void onItemDisplay(double mileage, int pos);
}
