/*
 * Carries a course's collection form in both directions. The items and the open flag are only
 * read, while the contact name, the course code and the free-form baseRecordDTO map are only
 * written.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;
import java.util.Map;

/**
 * Information collection form of a course; isOpen 2 means the form is closed.
 */
public class CollectionDetail {

    private int isOpen;
    private String contactName;
    private String curriculumCode;
    private List<CollectionItem> items;
    private Map<String, Object> baseRecordDTO;

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public List<CollectionItem> getItems() {
        return items;
    }

    public void setBaseRecordDTO(Map<String, Object> baseRecordDTO) {
        this.baseRecordDTO = baseRecordDTO;
    }

    /**
     * Returns the raw int despite the is prefix, so callers must compare it with numbers rather
     * than test it as a boolean.
     */
    public int isOpen() {
        return isOpen;
    }
}
