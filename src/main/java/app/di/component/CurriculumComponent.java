/*
 * Declares how the curriculum screens get their dependencies: six activities and three fragments,
 * with one inject method for each screen type. A nested builder takes an AppComponent and a
 * PlayerView and returns the component from build. Callers set both values, call build, then call
 * the inject method that matches the screen they have created.
 */
package app.di.component;

import com.app.hongxinglin.ui.curriculum.activity.AllDiscussActivity;
import com.app.hongxinglin.ui.curriculum.activity.ColumnMyEvaluateActivity;
import com.app.hongxinglin.ui.curriculum.activity.CurriculumIntroduceActivity;
import com.app.hongxinglin.ui.curriculum.activity.DiscussActivity;
import com.app.hongxinglin.ui.curriculum.activity.UserFeedbackActivity;
import com.app.hongxinglin.ui.curriculum.activity.VideoContentActivity;
import com.app.hongxinglin.ui.curriculum.fragment.ColumnListFragment;
import com.app.hongxinglin.ui.curriculum.fragment.ColumnSuggestFragment;
import com.app.hongxinglin.ui.curriculum.fragment.DiscussListFragment;

import app.contract.PlayerView;

import com.jess.arms.di.component.AppComponent;

/**
 * describe：课程中心component
 */

public interface CurriculumComponent {

    void injectColumnSuggest(ColumnSuggestFragment columnSuggestFragment);
    void injectColumnList(ColumnListFragment fragment);

    void injectColumnMyEvaluate(ColumnMyEvaluateActivity activity);

    void injectCurriculumIntroduce(CurriculumIntroduceActivity activity);

    void injectUserFeedback(UserFeedbackActivity activity);

    void injectVideoContent(VideoContentActivity activity);

    void injectDiscuss(DiscussActivity discussActivity);

    void injectDiscussList(DiscussListFragment discussListFragment);

    void injectAllDiscuss(AllDiscussActivity allDiscussActivity);

    /**
     * The setters return the builder itself, so appComponent and module can be chained in one
     * expression that ends in build.
     */
    interface CurriculumComponentBuilder {

        CurriculumComponentBuilder appComponent(AppComponent appComponent);

        CurriculumComponentBuilder module(PlayerView module);

        CurriculumComponent build();

    }

}
