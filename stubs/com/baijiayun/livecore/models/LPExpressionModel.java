/* Stand-in for the live-class SDK's core: a chat emoji (key sent in messages, display name). */
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.models.imodels.IExpressionModel;

public class LPExpressionModel implements IExpressionModel {

    public String key;
    public String name;

    public LPExpressionModel() {
    }

    public LPExpressionModel(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getBoxName() {
        return "[" + name + "]";
    }
}
