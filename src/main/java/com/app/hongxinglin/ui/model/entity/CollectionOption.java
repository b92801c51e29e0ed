/*
 * Models one option of a collection-form question and adapts it to the check-group view through
 * CheckOptionIterf. getTitle and toString both return lable, setExtData writes into value, and
 * toggle flips check. Whichever path sets it, the single value field holds the fill-in text. The
 * check field holds the selection that the view toggles.
 */
package com.app.hongxinglin.ui.model.entity;

import com.app.hongxinglin.view.checkgroup.entity.CheckOptionIterf;

import java.util.List;

/**
 * Option of a choice, star or fill-in question of a collection form.
 */
public class CollectionOption implements CheckOptionIterf {

    private String key;
    private String lable;
    private String sort;
    private String imageUrl;
    private String value;
    /**
     * required and noEmpty are separate flags; neither is derived from the other here.
     */
    private boolean required;
    private boolean noEmpty;
    private boolean check;
    /**
     * A float, so fractional star ratings fit.
     */
    private float gradeValue;
    private int extTypeValue;
    private boolean showExtViewValue;
    private List<String> relates;
    private String inputHint;

    public String getKey() {
        return key;
    }

    public String getLable() {
        return lable;
    }

    public String getSort() {
        return sort;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public float getGradeValue() {
        return gradeValue;
    }

    public void setGradeValue(float gradeValue) {
        this.gradeValue = gradeValue;
    }

    public int getExtTypeValue() {
        return extTypeValue;
    }

    public void setExtTypeValue(int extTypeValue) {
        this.extTypeValue = extTypeValue;
    }

    public List<String> getRelates() {
        return relates;
    }

    public String getInputHint() {
        return inputHint;
    }

    /** Fill-in text is demanded when the option is checked and this flag is set. */
    public boolean noEmpty() {
        return noEmpty;
    }

    /**
     * Both this getter and isShowExtViewValue read the same flag, so either name gives the same
     * result.
     */
    public boolean getShowExtViewValue() {
        return showExtViewValue;
    }

    public boolean isShowExtViewValue() {
        return showExtViewValue;
    }

    public void setShowExtViewValue(boolean showExtViewValue) {
        this.showExtViewValue = showExtViewValue;
    }

    @Override
    public String getTitle() {
        return lable;
    }

    @Override
    public void setExtData(String extData) {
        // Shares the value field with setValue, so extra text entered in the view overwrites any
        // preset value.
        this.value = extData;
    }

    @Override
    public void toggle() {
        // Flips rather than sets, so calling it twice for one tap restores the previous state.
        check = !check;
    }

    /** The option picker shows each option by its toString(). */
    @Override
    public String toString() {
        return lable;
    }
}
