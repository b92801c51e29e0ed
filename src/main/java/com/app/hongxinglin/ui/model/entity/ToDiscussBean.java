package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Row that opens the comment input.
 */
public class ToDiscussBean implements Serializable {
}
