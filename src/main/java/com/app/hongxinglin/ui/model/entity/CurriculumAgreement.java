package com.app.hongxinglin.ui.model.entity;

/**
 * Marker item that shows the course purchase agreement row.
 */
public class CurriculumAgreement {
}
