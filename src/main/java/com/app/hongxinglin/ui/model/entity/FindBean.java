/*
 * Read-only tool tile with no setters. The three booleans haveRole, jump and timeOut are separate
 * fields, and none of them is computed from toolStatus or from each other here.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Study tool tile. toolStatus tells why a tool without role or past its time cannot be opened.
 */
public class FindBean {

    private int id;
    private String toolCode;
    private String toolName;
    private String toolImg;
    private int toolStatus;
    private boolean haveRole;
    private boolean jump;
    private boolean timeOut;

    public int getId() {
        return id;
    }

    public String getToolCode() {
        return toolCode;
    }

    public String getToolName() {
        return toolName;
    }

    public String getToolImg() {
        return toolImg;
    }

    public int getToolStatus() {
        return toolStatus;
    }

    public boolean isHaveRole() {
        return haveRole;
    }

    public boolean isJump() {
        return jump;
    }

    public boolean isTimeOut() {
        return timeOut;
    }
}
