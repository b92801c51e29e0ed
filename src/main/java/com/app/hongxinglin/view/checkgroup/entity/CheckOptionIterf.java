/*
 * toggle must flip isCheck: CheckGroup's single-choice logic depends on each call inverting the
 * state exactly once.
 */
package com.app.hongxinglin.view.checkgroup.entity;

/**
 * An option shown by a {@link com.app.hongxinglin.view.checkgroup.CheckBox} in a
 * {@link com.app.hongxinglin.view.checkgroup.CheckGroup}: its title, checked state, and the hint
 * and text of the input shown under a checked option that requires one.
 */
public interface CheckOptionIterf {

    String getTitle();

    boolean isCheck();

    void toggle();

    String getInputHint();

    boolean isRequired();

    void setExtData(String extData);
}
