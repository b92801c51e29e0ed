package com.app.hongxinglin.ui.model.entity;

/**
 * Row that opens the comment input.
 */
public class ToDiscussBean {
}
