/* Stand-in for the live-class SDK's bundled image picker: the picker's colours. */
package com.baijiahulian.common.cropperv2;

public class ThemeConfig {

    private final int mainElementsColor;

    private ThemeConfig(Builder builder) {
        this.mainElementsColor = builder.mainElementsColor;
    }

    public int getMainElementsColor() {
        return mainElementsColor;
    }

    public static class Builder {
        private int mainElementsColor;

        public Builder setMainElementsColor(int color) {
            this.mainElementsColor = color;
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig(this);
        }
    }
}
