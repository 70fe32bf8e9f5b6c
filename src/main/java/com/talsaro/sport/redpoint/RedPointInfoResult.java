/*
 * Aggregates the red-point records of a node's children, looked up by each child's key in the info
 * map. Plain dots are counted; numeric records add their redNum to the sum; each text record adds
 * 1 to the sum. Example: children with a plain dot, a number 3 and a text record give count 1 and
 * sum 4. A null or empty list, a null map, missing records or unknown types all leave zeros.
 */
package com.talsaro.sport.redpoint;

import java.util.List;
import java.util.Map;

public class RedPointInfoResult {

	int redPointCount = 0;  //纯红点
	int redPointNumSum = 0;  //数字红点加和
	String redPointKey;

	public RedPointInfoResult(String redPointKey,
			List<RedPointNode> childrenNodesList,
			Map<String, RedPointInfo> redPoinInfoMap) {
		this.redPointKey = redPointKey;
		
		if (childrenNodesList == null || childrenNodesList.size() < 1)
			return;
		
		if (redPoinInfoMap == null)
			return;
		
		for (int i = 0; i < childrenNodesList.size(); i ++) {
			RedPointNode nodeItem = childrenNodesList.get(i);
			RedPointInfo JsonItem = redPoinInfoMap.get(nodeItem.getRedPointKey());
			if (JsonItem == null)
				continue;
			
			switch (JsonItem.redType) {
			case RedPointInfo.kRedTypeNull:
				redPointCount ++;
				break;
			case RedPointInfo.kRedTypeNum:
				redPointNumSum += JsonItem.redNum;
				break;
			case RedPointInfo.kRedTypeText:
				redPointNumSum ++;
				break;
			}
			
		} //end for loop
	}

	public int getRedPointCount() {
		return redPointCount;
	}
	
	public int getRedPointNumSum() {
		return redPointNumSum;
	}
	
	public String getRedPointKey() {
		return redPointKey;
	}
	
	/**
	 * True if any child has a plain dot or a positive numeric or text contribution.
	 */
	public boolean hasRedPoint() {
		return redPointCount > 0 || redPointNumSum > 0;
	}
	
	public boolean hasRedPointNum() {
		return redPointNumSum > 0;
	}

	/**
	 * Only plain dots count here, because text records were added to the numeric sum.
	 */
	public boolean hasRedPointTextOrNull() {
		return redPointCount > 0;
	}
}
