/*
 * Plain holder for a title, content text and begin time, all strings with no parsing or
 * validation; unset fields stay null and print as null in toString, which labels its output
 * DynamicContentObject.
 */
package com.talsaro.sport.person.domain;

public class DynamicContent {
    private String begin_time;
    private String content;
    private String title;

    public String getBegin_time() {
        return begin_time;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "DynamicContentObject [content=" + content + ", title=" + title
                + ", begin_time=" + begin_time + "]";
    }
}
