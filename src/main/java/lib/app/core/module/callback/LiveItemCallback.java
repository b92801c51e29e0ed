package lib.app.core.module.callback;

import com.app.hongxinglin.ui.model.entity.CurriculumContentsBean;

/**
 * Click on a live row (recent / recommended lives).
 */
public interface LiveItemCallback {
    /**
     * @param contentCode        the live lesson's content code
     * @param curriculumCode     the course it belongs to
     * @param curriculumCategory the course category (decides which detail screen opens)
     * @param contentsBean       the lesson, when the row carries one
     */
    void onLiveClick(String contentCode, String curriculumCode, int curriculumCategory, CurriculumContentsBean contentsBean);
}
