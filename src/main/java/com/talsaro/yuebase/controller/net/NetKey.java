/*
 * Holds the request parameter name for the user id, which PhotoUploader sends when it asks for an
 * upload token.
 */
package com.talsaro.yuebase.controller.net;

public class NetKey {
	public static final String kUid = "user_id";
}
