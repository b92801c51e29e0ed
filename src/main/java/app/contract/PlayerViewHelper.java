/*
 * Static methods that mirror PlayerView callbacks but have empty bodies: none calls into the
 * PlayerView it receives, so each is a no-op whatever the arguments, null included.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

/**
 * No-op default callbacks for {@link PlayerView}.
 */
public final class PlayerViewHelper {

    public static void playModel(PlayerView playerView, SuperPlayerModel superPlayerModel) {
    }

    public static void showPlayerVideoSign(PlayerView playerView, VideoPSignBean videoSign) {
    }

    public static void showLoading(PlayerView playerView) {
    }

    public static void showCurriculum(PlayerView playerView, CurriculumInfosBean curriculumInfosBean) {
    }

    /**
     * Does not forward to playerView.startPlayback, so nothing starts.
     */
    public static void startPlayer(PlayerView playerView) {
    }

    public static void setProgress(PlayerView playerView, int position) {
    }

    /**
     * Likewise does not forward to playerView.stopPlayback.
     */
    public static void stopPlayer(PlayerView playerView) {
    }

    /**
     * Empty like the rest; calling it releases nothing.
     */
    public static void releasePlayer(PlayerView playerView) {
    }

    public static void showLiveStatus(PlayerView playerView, LiveInfoStatusBean liveInfoStatusBean) {
    }

    public static void showAgreement(PlayerView playerView, AgreementBean agreementBean) {
    }
}
