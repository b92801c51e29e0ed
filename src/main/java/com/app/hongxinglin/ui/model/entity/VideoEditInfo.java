/*
 * Carries one public path string, null until assigned.
 */
package com.app.hongxinglin.ui.model.entity;

public class VideoEditInfo {

    public String path;
}
