/*
 * Immutable holder for one map marker: a GPS point, a string, a bitmap, a status and an id. All of
 * them are set in the constructor and are read through getters.
 */
package com.talsaro.sport.run.data;

import android.graphics.Bitmap;

import com.talsaro.sport.run.outer.db.CGPSPoint;

public class MarkerObject {

	private CGPSPoint cgpsPoint;
	private String object;
	private Bitmap bitmap;
	private int status;
	private int markerId;

	/**
	 * The constructor takes markerId before status, which is the reverse of the field order.
	 */
	public MarkerObject(CGPSPoint cgpsPoint, String object, Bitmap bitmap,
			int markerId, int status) {
		this.cgpsPoint = cgpsPoint;
		this.object = object;
		this.bitmap = bitmap;
		this.markerId = markerId;
		this.status = status;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public CGPSPoint getCgpsPoint() {
		return cgpsPoint;
	}

	public int getMarkerId() {
		return markerId;
	}

	public String getObject() {
		return object;
	}

	public int getStatus() {
		return status;
	}
}
