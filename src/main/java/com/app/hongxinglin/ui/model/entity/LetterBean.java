/*
 * Letter entry whose identity is firstChar alone, so lists and sets treat entries for the same
 * letter as one.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.Objects;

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

    /** Two letters are equal when their firstChar is, whatever position they point at. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LetterBean)) {
            return false;
        }
        return Objects.equals(firstChar, ((LetterBean) o).firstChar);
    }

    @Override
    public int hashCode() {
        // Hashes only firstChar to match equals; a null firstChar hashes to 0 and equals another
        // null one.
        return Objects.hashCode(firstChar);
    }
}
