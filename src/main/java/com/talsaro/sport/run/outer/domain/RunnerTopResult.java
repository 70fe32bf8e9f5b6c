/*
 * Holds a ranking response: the caller's rank, a status code, a flag, a message and the list of
 * top RankItem entries. There is no parsing here; fields are filled only through the setters.
 */
package com.talsaro.sport.run.outer.domain;

import java.util.List;

public class RunnerTopResult {

	/**
	 * The underscore in the field name carries into the accessor names getMy_rank and setMy_rank.
	 */
	private int my_rank;
	
	private int code;
	private int flag;
	private String msg;
	private List<RankItem> tops;
	
	public int getCode() {
		return code;
	}
	
	public int getFlag() {
		return flag;
	}
	
	public String getMsg() {
		return msg;
	}
	
	public int getMy_rank() {
		return my_rank;
	}
	
	/**
	 * Returns the stored list itself, or null until setTops is called.
	 */
	public List<RankItem> getTops() {
		return tops;
	}
	public void setCode(int code) {
		this.code = code;
	}
	
	public void setFlag(int flag) {
		this.flag = flag;
	}
	
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setMy_rank(int my_rank) {
		this.my_rank = my_rank;
	}
	
	public void setTops(List<RankItem> tops) {
		this.tops = tops;
	}

	@Override
	public String toString() {
		// tops is printed with the list's own toString, so each RankItem's toString appears in the
		// output.
		return "RunnerTopResult [my_rank=" + my_rank + ", code=" + code
				+ ", flag=" + flag + ", msg=" + msg + ", tops=" + tops + "]";
	}
	
	
}
