package com.dalnovan.eq366pt.android.widget.uitool;

/**
 * One entry of the share board: the JShare platform name and the label shown for it.
 */
public class SnsPlatform {

    private final String keyword;
    private final String showWord;

    /**
     * Both values are fixed at construction.
     */
    public SnsPlatform(String keyword, String showWord) {
        this.keyword = keyword;
        this.showWord = showWord;
    }

    /** The JShare platform name. */
    public String getKeyword() {
        return keyword;
    }

    /** The label shown on the board. */
    public String getShowWord() {
        return showWord;
    }
}
