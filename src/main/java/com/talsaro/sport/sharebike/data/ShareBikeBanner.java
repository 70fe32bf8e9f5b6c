/*
 * A data holder with setters only: pic_url, url, title and sub_title are set one by one and never
 * read within this class.
 */
package com.talsaro.sport.sharebike.data;

/**
 * One banner of the bike-share page.
 */
public class ShareBikeBanner {
	private String pic_url;
	private String url;
	private String title;
	private String sub_title;

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSub_title(String sub_title) {
		this.sub_title = sub_title;
	}
}
