/*
 * Holds a local record id and the text of its cloud-track tag JSON array with a query status; the
 * two-argument constructor marks the record as waiting for query, the default one as already
 * queried.
 */
package com.talsaro.sport.run.outer.db;

public class GCloudTrack {
	public static final int CLOUD_TRACK_TAG_STATUS_HAS_QUERY = 0;  // 查询过
	public static final int CLOUD_TRACK_TAG_STATUS_WAIT_QUERY = 1; // 需要查询

	public long m_local_id = 0;
	public String m_cloud_track_tag_json_array = null;
	public int m_cloud_track_tag_status = CLOUD_TRACK_TAG_STATUS_HAS_QUERY;

	public GCloudTrack(){
	}
	public GCloudTrack(long local_id, String cloud_track_tag_json_array){
		m_local_id = local_id;
		m_cloud_track_tag_json_array = cloud_track_tag_json_array;
		m_cloud_track_tag_status = CLOUD_TRACK_TAG_STATUS_WAIT_QUERY;
	}
}
