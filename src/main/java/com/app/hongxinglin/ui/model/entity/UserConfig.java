/*
 * Pairs a source code with its on/off setting. sourceConfig reads 0 when unset, which is neither
 * of its listed values.
 */
package com.app.hongxinglin.ui.model.entity;

public class UserConfig {

    private int source;
    /** 1 on, 2 off */
    private int sourceConfig;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSourceConfig() {
        return sourceConfig;
    }

    public void setSourceConfig(int sourceConfig) {
        this.sourceConfig = sourceConfig;
    }
}
