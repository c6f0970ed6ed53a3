/*
 * Holds one knowledge entry with a title, content, count and an int image value, set through the
 * constructor or setters.
 */
package com.dalnovan.eq366pt.android.modle;

public class KnowledgeModle {

    /**
     * Arguments run title, content, url, count. The three strings can be swapped without a compile
     * error; the int url is the only one the compiler checks.
     */
    public KnowledgeModle(String title, String content, int url, String count) {
        this.content = content;
        this.url = url;
        this.title = title;
        this.count = count;
    }

    //内容中的标签
    private String content;
    //标签下的次数
    private String count;
    //标签+次数的标题
    private String title;

    //底部图
    private int url;

    public String getContent() {
        return content;
    }

    public String getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public int getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(int url) {
        this.url = url;
    }
}
