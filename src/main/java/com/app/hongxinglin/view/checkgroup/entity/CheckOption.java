/*
 * Its state lives only in this object; toggle flips it, and CheckGroup redraws from it.
 */
package com.app.hongxinglin.view.checkgroup.entity;

/**
 * Plain option with a title and a checked state and no input.
 */
public class CheckOption implements CheckOptionIterf {

    private final String title;
    private boolean check;
    /**
     * Kept only here: the interface can set it but not read it back, so reading it needs this
     * class.
     */
    private String extData;

    public CheckOption(String title, boolean check) {
        this.title = title;
        this.check = check;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isCheck() {
        return check;
    }

    @Override
    public void toggle() {
        check = !check;
    }

    @Override
    public String getInputHint() {
        // Has no input hint.
        return "";
    }

    @Override
    public boolean isRequired() {
        // Never needs input, so no input field is required for it.
        return false;
    }

    @Override
    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getExtData() {
        return extData;
    }
}
