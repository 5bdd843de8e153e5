/*
 * Describes a UI state change by a numeric type, covering loading display, the empty state and
 * refresh or load-more completion, with optional hint text.
 */
package com.cydeto.lib.entity;

public class UiResponse {
    public final static int SHOW_LOADING = 1;
    public final static int DISMISS_LOADING = 2;
    public final static int DISPLAY_LOADING = 3;
    public final static int DISPLAY_EMPTY = 4;
    public final static int HIDE_ALL = 5;
    public final static int FINISH_REFRESH = 6;
    public final static int FINISH_LOAD_MORE = 7;
    public final static int FINISH_REFRESH_WITH_NO_MORE_DATA = 8;
    public final static int FINISH_LOAD_MORE_WITH_NO_MORE_DATA = 9;

    public int type;

    /**
     * Stays null when the single-argument constructor is used.
     */
    public String hint;
    public UiResponse(int type) {
        this.type = type;
    }

    public UiResponse(int type, String hint) {
        this.type = type;
        this.hint = hint;
    }


}
