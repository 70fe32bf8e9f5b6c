/*
 * Plain value holder for one recent run summary: id, distance in metres, kilometre count,
 * per-kilometre pace text, total time, timestamp and status, with a toString that lists every
 * field.
 */
package com.talsaro.sport.run.outer.db;

/**
 * 最近的跑步记录
 */
public class LocalPeek {
	public long runId;
	public int distance;			// 总公里数 米
	public int kmNum;				// km 数
	public String peekVag;			// 每公里
	public int costTime;			// 总时间
	public long ts;
	public int status = 0;

	public LocalPeek(long runId, int distance, int kmNum, String peekVag,
			int costTime, long ts,int status) {
		this.runId = runId;
		this.distance = distance;
		this.kmNum = kmNum;
		this.peekVag = peekVag;
		this.costTime = costTime;
		this.ts = ts;
		this.status = status;
	}

	@Override
	public String toString() {
		return "LocalPeek{" +
				"runId=" + runId +
				", distance=" + distance +
				", kmNum=" + kmNum +
				", peekVag='" + peekVag +
				", costTime=" + costTime +
				", ts=" + ts +
				",status="+ status +
				'}';
	}
}
