/*
 * Callbacks a video player screen implements on top of LoadingView and TypedListView. None has a
 * default body, so every implementer supplies playback control, signature, curriculum, live-status
 * and agreement handling itself.
 */
package app.contract;

import android.app.Activity;

import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

import app.ui.common.LoadingView;
import app.ui.common.TypedListView;

public interface PlayerView extends LoadingView,TypedListView {

    @Override
    Activity getActivity();

    void playModel(SuperPlayerModel superPlayerModel);
    void showPlayerVideoSign(VideoPSignBean videoSign);
    void showPlayerLoading();
    void showCurriculum(CurriculumInfosBean curriculumInfosBean);

    void startPlayback();

    /**
     * position is a plain int; this contract fixes no unit or range for it.
     */
    void setProgress(int position);

    void stopPlayback();

    void hideControls();

    void showLiveStatus(LiveInfoStatusBean liveInfoStatusBean);

    void showAgreement(AgreementBean agreementBean);

}
