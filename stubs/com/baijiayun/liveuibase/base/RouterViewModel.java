/* Stand-in for the live-class SDK's UI base module: the state the room's panels share (the room,
 * its emoji set and the message a new chat message quotes). */
package com.baijiayun.liveuibase.base;

import androidx.lifecycle.MutableLiveData;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.LPMessageReferenceModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class RouterViewModel {

    private final LiveRoom liveRoom;
    private final List<LPExpressionModel> expressions = new ArrayList<>();
    /** The quoted message and whether the quote was made from the private chat. */
    private final MutableLiveData<Pair<LPMessageReferenceModel, Boolean>> referenceModel = new MutableLiveData<>();

    public RouterViewModel(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    public List<LPExpressionModel> getExpressions() {
        return expressions;
    }

    public MutableLiveData<Pair<LPMessageReferenceModel, Boolean>> getReferenceModel() {
        return referenceModel;
    }
}
