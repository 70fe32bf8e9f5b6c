/*
 * Holds a kind id and a user id; note the constructor takes kind first, then user.
 */
package com.talsaro.sport.controller.net;

public class ChallengeReward {
	public int mUserId = 0;
	public int mKindId = 0;

	public ChallengeReward(int kindId, int user_id)
	{
		this.mKindId = kindId;
		this.mUserId = user_id;
	}

}
