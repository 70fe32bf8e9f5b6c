/*
 * Holds one ranking row: a nickname, an integer user id and an integer distance, with plain
 * accessors and a toString that prints all three.
 */
package com.talsaro.sport.run.outer.domain;

public class RankItem {
	private String nick;
	private int user_id;
	private int distance;
	public int getDistance() {
		return distance;
	}
	public String getNick() {
		return nick;
	}
	public int getUser_id() {
		return user_id;
	}
	public void setDistance(int distance) {
		this.distance = distance;
	}
	public void setNick(String nick) {
		this.nick = nick;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	@Override
	public String toString() {
		return "RankItem [nick=" + nick + ", user_id=" + user_id + ", distance="
				+ distance + "]";
	}
	
	
}
