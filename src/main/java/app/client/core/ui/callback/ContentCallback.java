/*
 * Lets a content row report a click under the name onLiveClick while screens implement only
 * onContentClick.
 */
package app.client.core.ui.callback;

import com.app.hongxinglin.ui.model.entity.CurriculumContentsBean;

/**
 * Click on a live/content row. The row reports onLiveClick(contentCode, curriculumCode,
 * curriculumCategory, content); by default that reaches onContentClick with the same arguments,
 * so a screen implements only onContentClick.
 */
public interface ContentCallback {

    void onContentClick(String type, String id, int liveStatus, CurriculumContentsBean contentsBean);

    default void onLiveClick(String contentCode, String curriculumCode, int curriculumCategory,
                             CurriculumContentsBean contentsBean) {
        // Arguments pass through by position: contentCode arrives as type, curriculumCode as id,
        // and curriculumCategory in the liveStatus slot.
        onContentClick(contentCode, curriculumCode, curriculumCategory, contentsBean);
    }
}
