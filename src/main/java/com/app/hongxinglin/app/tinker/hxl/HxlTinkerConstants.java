/*
 * Holds one static final String literal, which the compiler inlines into every class that reads
 * it, so changing it needs those classes recompiled.
 */
package com.app.hongxinglin.app.tinker.hxl;

/**
 * Tinker build constants shown on the debug settings screen.
 */
public final class HxlTinkerConstants {

    /** The patch tag of the running code: no hot-fix patch is ever loaded, so the base build. */
    public static final String tag = "base";

    private HxlTinkerConstants() {
    }
}
