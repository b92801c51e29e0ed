/*
 * Serializable image entry with public fields; isCheck starts false.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class MassageSelectBean implements Serializable {

    public String imgUrl;
    public boolean isCheck;
}
