/*
 * Dictionary entry passed between screens as Serializable, with a helper that maps the numeric
 * category to its button label.
 */
package com.app.hongxinglin.ui.model;

import java.io.Serializable;

/**
 * 词条（中医词典）：名称、编码、释义和类别。类别 1、2 在经络详情页查看，99 在词条详情页查看。
 */
public class DictData implements Serializable {
    public String dictName;
    public String dictCode;
    public String description;
    public int category;

    /**
     * 类别名称，用于“查xx”按钮
     */
    public String getCategoryStr() {
        // Only 1, 2 and 99 have labels; any other category, including the default 0, gives an
        // empty string.
        switch (category) {
            case 1:
                return "经络";
            case 2:
                return "穴位";
            case 99:
                return "词条";
            default:
                return "";
        }
    }
}
