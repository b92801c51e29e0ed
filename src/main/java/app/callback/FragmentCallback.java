/*
 * Lets step-by-step fragments report to their host activity through many method names while the
 * activity overrides only a few targets. For medical records, the targets are onNext and
 * onPrevious taking MedicalCommitParams. For the massage flow they are onNext and onPrevious
 * taking Object. Exams use onNextExam, onPreviousExam and setBottomBarVisible, and full screen
 * uses onHideHeader and onShowHeader. Every alias is a default method that forwards one step, so
 * overriding an alias as well cuts that alias off from the shared target.
 */
package app.callback;

import com.app.hongxinglin.ui.model.MassageParams;
import com.app.hongxinglin.ui.model.entity.ExamBean;
import com.app.hongxinglin.ui.model.entity.MassageDetailBean;
import com.app.hongxinglin.ui.model.entity.MedicalCommitParams;

/**
 * 分步页面（Fragment）通知所在 Activity 的回调：下一步/上一步、考试翻题、全屏时隐藏头部等。
 * 所有方法都有默认实现；Fragment 调用的各个名字最后都落到 Activity 覆写的方法上：
 * <ul>
 * <li>病历填写：submit / onSubmit / onNextStep → onNext(MedicalCommitParams)，onPreviousStep → onPrevious(MedicalCommitParams)</li>
 * <li>按摩流程：openNext / onSubmit(MassageParams) / onStartPlay → onNext(Object)，goBack / onClickDetail → onPrevious(Object)</li>
 * <li>考试：onNextClick → onNextExam，onSecondaryClick → onPreviousExam，onFullScreenChanged → setBottomBarVisible</li>
 * <li>全屏播放：onStartFullScreen → onHideHeader，onStopFullScreen → onShowHeader</li>
 * </ul>
 */
public interface FragmentCallback {

    // region 病历填写
    default void onNext(MedicalCommitParams params) {
    }

    /**
     * Same name as the Object overload below. A call with a MedicalCommitParams argument binds
     * here, which keeps the two flows apart.
     */
    default void onPrevious(MedicalCommitParams params) {
    }

    default void submit(MedicalCommitParams params) {
        onNext(params);
    }

    default void onSubmit(MedicalCommitParams params) {
        onNext(params);
    }

    default void onNextStep(MedicalCommitParams params) {
        onNext(params);
    }

    default void onPreviousStep(MedicalCommitParams params) {
        onPrevious(params);
    }

    /** 保存草稿；Activity 不覆写时不做处理 */
    default void save(MedicalCommitParams params) {
    }
    // endregion

    // region 按摩流程
    default void onNext(Object data) {
    }

    default void onPrevious(Object data) {
    }

    /**
     * The cast pins each massage call to the Object overload, so it never lands on the
     * medical-record onNext.
     */
    default void onSubmit(MassageParams params) {
        onNext((Object) params);
    }

    default void openNext(MassageParams params) {
        onNext((Object) params);
    }

    default void goBack(MassageParams params) {
        onPrevious((Object) params);
    }

    /**
     * A detail item goes to the same onNext(Object) as MassageParams, so the activity must check
     * the runtime type to tell the two apart.
     */
    default void onStartPlay(MassageDetailBean detail) {
        onNext((Object) detail);
    }

    default void onClickDetail(MassageDetailBean detail) {
        onPrevious((Object) detail);
    }

    default void onHideHeader() {
    }

    default void onShowHeader() {
    }

    /**
     * Start and stop forward only to the header methods; the exam bottom bar is driven separately,
     * through onFullScreenChanged.
     */
    default void onStartFullScreen() {
        onHideHeader();
    }

    default void onStopFullScreen() {
        onShowHeader();
    }
    // endregion

    // region 考试
    default void onNextExam(ExamBean bean) {
    }

    default void onPreviousExam(ExamBean bean) {
    }

    default void onNextClick(ExamBean bean) {
        onNextExam(bean);
    }

    default void onSecondaryClick(ExamBean bean) {
        onPreviousExam(bean);
    }

    /** true 为进入全屏：隐藏底部栏（setBottomBarVisible 的参数按"是否全屏"传递） */
    default void setBottomBarVisible(boolean visible) {
    }

    /**
     * The flag goes through unchanged, so setBottomBarVisible(true) means full screen is on.
     */
    default void onFullScreenChanged(boolean fullScreen) {
        setBottomBarVisible(fullScreen);
    }
    // endregion
}
