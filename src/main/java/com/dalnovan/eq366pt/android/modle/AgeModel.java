package com.dalnovan.eq366pt.android.modle;

/**
 * Payload of the web pages' JavaScript bridge calls: {"url": "..."}.
 */
public class AgeModel {

    /**
     * Null until set; read as given, without any check.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
