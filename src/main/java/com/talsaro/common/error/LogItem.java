/*
 * Models one log entry as a JSON object plus a millisecond time. The constructors for new entries
 * start from basicJsonObject, which records the time and a caller tag from classTrack. They then
 * add a message, an exception trace or key/value details. The JSON-and-time constructor rebuilds
 * entries read back from the database.
 */
package com.talsaro.common.error;

import com.talsaro.common.utils.StrUtil;
import com.talsaro.common.utils.YDTime;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogItem
{
	/**
	 * Set when the object is built; the database constructor overwrites it with the stored value.
	 */
	private long time = YDTime.currentTimeMillis();
    private JSONObject jsonInfo;
    
    LogItem(final JSONObject info, final long time) {
    	this.time = time;
    	jsonInfo = info;
    }
	private JSONObject basicJsonObject() {
		final JSONObject object = new JSONObject();
		try {
			object.put("class", classTrack());
			object.put("time", time);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}
	// Frame 4 is the caller of the ErrorLog method that created this item
	private String classTrack() {
		// Frames 0 to 3 are classTrack, basicJsonObject, the LogItem constructor and the ErrorLog
		// method. A stack shorter than five frames yields an empty tag.
		final Exception track = new Exception();
		final StackTraceElement[] arr_elems = track.getStackTrace();
		if (arr_elems != null && arr_elems.length > 4) {
			final StackTraceElement elem = arr_elems[4];
			final String class_name = elem.getClassName();
			final int last_dot_pos = class_name.lastIndexOf('.');

			// Keeps only the simple name, e.g. "com.talsaro.app.Main" gives "Main". A name with no
			// dot is used whole.
			final String class_tag = last_dot_pos > 0 ? class_name.substring(last_dot_pos + 1) : class_name;
			return StrUtil.linkObjects(class_tag, '.', elem.getMethodName());
		}
		return "";
	}
	public long getTime() {
		return time;
	}
    public JSONObject toJson() {
    	// Returns the stored object itself, not a copy.
    	return jsonInfo;
    }
    LogItem(final String msg) {
    	jsonInfo = basicJsonObject();
	    try {
		    jsonInfo.put("msg", msg);
	    } catch (JSONException e) {
		    e.printStackTrace();
	    }
    }
    LogItem(final Exception e) {
    	jsonInfo = basicJsonObject();
	    final JSONArray arr_stack_trace = new JSONArray();
	    // Builds one string per stack frame from the file name, line number, class and method.
	    for (final StackTraceElement element : e.getStackTrace()) {
	    	final String trace_line = StrUtil.linkObjects(
	    			element.getFileName(), ':', element.getLineNumber(), ',', element.getClassName(), ':', element.getMethodName()
		    );
		    arr_stack_trace.put(trace_line);
	    }
	    try {
		    jsonInfo.put("exception_trace", arr_stack_trace);
	    } catch (JSONException ex) {
		    ex.printStackTrace();
	    }
    }
    // Details are given as alternating key, value pairs
    LogItem(final Object... detail) {
    	jsonInfo = basicJsonObject();
    	final JSONObject jsonDetail = new JSONObject();
	    // Reads the details in pairs, e.g. ("id", 5, "x") yields {"id":5}, since a trailing key
	    // with no value is skipped. A repeated key keeps its last value.
	    for (int i = 0; i + 1 < detail.length; i += 2) {
	    	final String key = detail[i].toString();
		    try {
			    jsonDetail.put(key, detail[i + 1]);
		    } catch (JSONException e) {
			    e.printStackTrace();
		    }
	    }
	    try {
		    jsonInfo.put("detail", jsonDetail);
	    } catch (JSONException e) {
		    e.printStackTrace();
	    }
    }
}
