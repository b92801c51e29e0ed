/*
 * Holds one public file path string with no accessors; it is null until assigned, and MeridianBean
 * keeps a list of these.
 */
package com.app.hongxinglin.ui.model.entity;

public class MeridianMaterial {

    public String filePath;
}
