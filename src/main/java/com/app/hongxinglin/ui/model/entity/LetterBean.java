package com.app.hongxinglin.ui.model.entity;

/**
 * Index letter and the list position it jumps to.
 */
public class LetterBean {

    public String firstChar;
    public int position;
    public boolean isCheck;

    public LetterBean(String firstChar, int position) {
        this.firstChar = firstChar;
        this.position = position;
    }
}
