/*
 * Plain bean with one getter and setter per field, holding an audio's content id, its title and
 * its url.
 */
package com.talsaro.yuebase.audio.yodocourse;

/**
 * One audio of a course as the course list gives it.
 */
public class CourseAudio {
    private String contentId;
    private String title;
    private String url;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
