/*
 * Wheel adapter that shows a list of strings, one per row, and maps a string back to its row.
 */
package com.talsaro.sport.ui.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class VoiceFrequencyAdapter extends AbstractWheelTextAdapter {

	private List<String> dataList = new ArrayList<String>();
	public VoiceFrequencyAdapter(Context context,List<String> list) {
		super(context);

		// Keeps the caller's list by reference, so later changes to that list show up in the
		// wheel.
		dataList = list;
	}
	
	public int getItemIndex(String data){
		// Returns the first row whose text equals data. With no match, the loop ends with index
		// equal to the list size, for example 3 for a three-item list.
		int index = 0;

		for(String s : dataList){
			if(dataList.get(index).equals(data)){
				return index;
			}

			index ++;
		}

		return index;
	}

	@Override
	protected CharSequence getItemText(int index) {
		String s = "";
		try{
			// An out-of-range index is caught and yields an empty row text.
			s =  dataList.get(index);
		}catch (Exception e){

		}
		return s;
	}

	@Override
	public int getItemsCount() {
		return dataList.size();
	}


}
