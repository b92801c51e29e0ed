/*
 * Presenter that turns requests from the find screens into calls on the injected model and sends
 * each server reply to a callback on the view. Most load methods build their query as a map or a
 * WuXingParams, pass the model's Observable through an RxSchedulers loading transformer, and
 * subscribe with an ErrorHandleSubscriber built on the shared errorHandler. For most of them, a
 * reply code of 200 sends the data on, and any other code shows the server message. Other helpers
 * make no request: they build selection lists from the two label arrays, join the selected names,
 * read saved searches back from AppPreferences, and turn massage answers into a JSON string for
 * submitMassage.
 */
package com.app.hongxinglin.ui.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.app.hongxinglin.ui.model.DictData;
import com.app.hongxinglin.ui.model.MassageParams;
import com.app.hongxinglin.ui.model.entity.AnatomyBean;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.FindBean;
import com.app.hongxinglin.ui.model.entity.FindMeridian;
import com.app.hongxinglin.ui.model.entity.GongYiBean;
import com.app.hongxinglin.ui.model.entity.HealthReportBean;
import com.app.hongxinglin.ui.model.entity.JingLuoDetailBean;
import com.app.hongxinglin.ui.model.entity.JingLuoSelectBean;
import com.app.hongxinglin.ui.model.entity.LetterBean;
import com.app.hongxinglin.ui.model.entity.Massage2ListBean;
import com.app.hongxinglin.ui.model.entity.MassageDetailBean;
import com.app.hongxinglin.ui.model.entity.MassageOptionsBean;
import com.app.hongxinglin.ui.model.entity.MassageQuestionPicBean;
import com.app.hongxinglin.ui.model.entity.MassageSelectBean;
import com.app.hongxinglin.ui.model.entity.MeridianBean;
import com.app.hongxinglin.ui.model.entity.MuscleNameBean;
import com.app.hongxinglin.ui.model.entity.OperationVadioBean;
import com.app.hongxinglin.ui.model.entity.PatientIIllnessBean;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.model.entity.RefreshXueBean;
import com.app.hongxinglin.ui.model.entity.ThreeDetailBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.model.entity.WuXingBean;
import com.app.hongxinglin.ui.model.entity.WuXingDetailBean;
import com.app.hongxinglin.ui.model.entity.WuXingParams;
import com.app.hongxinglin.ui.model.entity.XueWeiDetail;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.contract.FindApi;
import app.contract.FindView;
import app.common.RxSchedulers;
import app.common.AppPreferences;
import app.common.ImageLoader;
import app.common.ListUtils;
import app.common.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FindPresenter extends BasePresenter<FindApi, FindView> {
    /**
     * Shared by every subscriber created below. It must be injected before any load method runs,
     * and onDestroy sets it to null.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager appManager;
    @Inject
    public Application application;
    /**
     * Eight labels that buildJingLuoSelectList uses for any type other than 0.
     */
    public String[] acupointTypes = new String[]{"原穴", "络穴", "郄穴", "背俞穴", "募穴", "经外奇穴", "八脉交会穴",
            "本经本穴"};
    /**
     * Five labels that buildJingLuoSelectList uses when type is 0.
     */
    public String[] meridianTypes = new String[]{"井穴", "荥穴", "输穴", "经穴", "合穴"};

    /**
     * The parent constructor keeps the model and view, which the methods below reach as mModel and
     * mRootView.
     */
    @Inject
    public FindPresenter(FindApi model, FindView rootView) {
        super(model, rootView);
    }

    /**
     * Flattens the meridian reply into one mixed list and an index of jump letters for the view.
     * Each meridian is followed by its acupoint details, so [M1 with details d1 and d2, M2 with
     * none] gives vpList [M1, d1, d2, M2]. If both meridians have a typeExplain, linkList gets
     * entries at indexes 0 and 3.
     */
    public void loadMeridianList(String url, String studyCode) {
        // The single item only triggers the flatMap, and its value is not used, so findMeridians
        // chooses the query at subscription time. findMeridians returns a raw Observable, so the
        // element type here depends on what the two model calls emit.
        Observable.just("1").flatMap(str -> findMeridians(url, studyCode, str))
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FindMeridian>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FindMeridian>> response) {
                        if (response.getCode() == 200) {
                            List<LetterBean> linkList = new ArrayList<>();
                            List<Object> vpList = new ArrayList<>();
                            // With null data, both lists stay empty and are still passed to
                            // showTwoLists.
                            if (response.getData() != null) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    vpList.add(response.getData().get(i));
                                    if (ListUtils.isNotEmpty(response.getData().get(i).getIdxStudyAcupointDetails())) {
                                        vpList.addAll(response.getData().get(i).getIdxStudyAcupointDetails());
                                    }
                                }
                            }
                            // The index i is recorded against the flattened list, so each letter
                            // points at the row where its meridian appears, not at its place in
                            // the reply.
                            for (int i = 0; i < vpList.size(); i++) {
                                // Only FindMeridian rows with a non-empty typeExplain get a
                                // letter. Detail rows of other types are skipped.
                                if (vpList.get(i) instanceof FindMeridian
                                        && !TextUtils.isEmpty(((FindMeridian) vpList.get(i)).getTypeExplain())) {
                                    // The isEmpty check just above keeps substring(0, 1) from
                                    // throwing on an empty string.
                                    String s1 = ((FindMeridian) vpList.get(i)).getTypeExplain().substring(0, 1);
                                    linkList.add(new LetterBean(s1, i));
                                }
                            }
                            mRootView.showTwoLists(vpList, linkList);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }

    // url 为空时按学习编码查询，否则按 url 查询
    private Observable findMeridians(String url, String studyCode, String str) throws Exception {
        // TextUtils.isEmpty treats null and "" the same, so both lead to the study-code query.
        if (TextUtils.isEmpty(url)) {
            return mModel.listFindMeridianByStudy(studyCode);
        } else {
            return mModel.listFindInfo(url);
        }
    }

    /**
     * Same flattening and letter index as loadMeridianList, but it always uses the study-code
     * query and calls the model directly instead of deferring the choice.
     */
    public void loadMeridiansByStudy(String studyCode) {
        mModel.listFindMeridianByStudy(studyCode)
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FindMeridian>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FindMeridian>> response) {
                        if (response.getCode() == 200) {
                            List<LetterBean> linkList = new ArrayList<>();
                            List<Object> vpList = new ArrayList<>();
                            if (response.getData() != null) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    vpList.add(response.getData().get(i));
                                    if (ListUtils.isNotEmpty(response.getData().get(i).getIdxStudyAcupointDetails())) {
                                        vpList.addAll(response.getData().get(i).getIdxStudyAcupointDetails());
                                    }
                                }
                            }
                            for (int i = 0; i < vpList.size(); i++) {
                                if (vpList.get(i) instanceof FindMeridian
                                        && !TextUtils.isEmpty(((FindMeridian) vpList.get(i)).getTypeExplain())) {
                                    String s1 = ((FindMeridian) vpList.get(i)).getTypeExplain().substring(0, 1);
                                    linkList.add(new LetterBean(s1, i));
                                }
                            }
                            mRootView.showTwoLists(vpList, linkList);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * On a 200 reply, sends the detail bean to showResult. Otherwise shows the server message.
     */
    public void loadJingLuoDetail(String param) {
        mModel.getJingLuoDetail(param).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<JingLuoDetailBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<JingLuoDetailBean> response) {
                if (response.getCode() == 200) {
                    mRootView.showResult(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * The search text is saved to the query history before the request is sent, so it is kept even
     * if the request fails. getSavedQueries reads it back.
     */
    public void loadFindMeridians(String param) {
        AppPreferences.getInstance().addQuery(param);
        mModel.listFindMeridians(param).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<FindMeridian>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<FindMeridian>> response) {
                if (response.getCode() == 200) {
                    // Flattened the same way as in loadMeridianList, but no letter index is built
                    // and the rows go to setItems.
                    List<Object> vpList = new ArrayList<>();
                    if (response.getData() != null) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            vpList.add(response.getData().get(i));
                            if (ListUtils.isNotEmpty(response.getData().get(i).getIdxStudyAcupointDetails())) {
                                vpList.addAll(response.getData().get(i).getIdxStudyAcupointDetails());
                            }
                        }
                    }
                    mRootView.setItems(vpList);
                } else {
                    mRootView.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Loads the find entries into setItems.
     */
    public void loadFinds() {
        mModel.listFinds().compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<FindBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<FindBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.setItems(response.getData());
                } else {
                    mRootView.showToast(response.getMsg());
                }
            }

            // Passes the throwable to the view's onError. Because super.onError is not called
            // here, errorHandler does not receive this error, unlike in loadAnatomy.
            @Override
            public void onError(@NonNull Throwable t) {
                mRootView.onError(t);
            }
        });
    }

    /**
     * On success, passes the list to showListAt with slot 0.
     */
    public void loadWuXingList(String studyCode) {
        mModel.listWuXing(studyCode).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<WuXingBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<WuXingBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.showListAt(response.getData(), 0);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * An id of 0 adds no "id" key, so the request is sent with an empty map. An id of 5 sends
     * {id=5}.
     */
    public void loadWuXingByMap(long param) {
        Map<String, Object> map = new HashMap<>();
        if (param != 0) {
            map.put("id", param);
        }
        mModel.listWuXingByMap(map).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<WuXingBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<WuXingBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.setItems(response.getData());
                } else {
                    mRootView.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Changes the beans in place and returns the same list, so the caller's references also see
     * isSelect set to false.
     */
    public List<JingLuoSelectBean> clearSelection(List<JingLuoSelectBean> list) {
        for (JingLuoSelectBean bean : list) {
            bean.isSelect = false;
        }
        return list;
    }


    /**
     * Type 0 gives five beans from meridianTypes, and any other value gives eight beans from
     * acupointTypes. Each is a new bean with only name set.
     */
    public List<JingLuoSelectBean> buildJingLuoSelectList(int type) {
        List<JingLuoSelectBean> list0 = new ArrayList<>();
        if (type == 0) {
            for (String str : meridianTypes) {
                JingLuoSelectBean bean1 = new JingLuoSelectBean();
                bean1.name = str;
                list0.add(bean1);
            }

        } else {

            for (String str : acupointTypes) {
                JingLuoSelectBean bean1 = new JingLuoSelectBean();
                bean1.name = str;
                list0.add(bean1);
            }
        }
        return list0;
    }

    /**
     * Returns an empty array when nothing is saved. Otherwise splits the stored history at commas,
     * so a saved text that itself contains a comma comes back as two entries.
     */
    public String[] getSavedQueries() {
        String temp = AppPreferences.getInstance().getQuery();
        if (!TextUtils.isEmpty(temp)) {
            return temp.split(",");
        }
        return new String[0];
    }

    /**
     * Joins the names of the selected beans with commas, list1 first and then list2. For example,
     * list1 [A selected, B not] with list2 [C selected] gives "A,C". Both raw lists are cast to
     * JingLuoSelectBean, so any other element type throws ClassCastException.
     */
    public String buildSelectedNames(List list1, List list2) {
        String temp = "";
        for (JingLuoSelectBean bean : (List<JingLuoSelectBean>) list1) {
            if (bean.isSelect) {
                // The separator is chosen by whether temp is still empty. If a selected bean has
                // an empty name, the next name is added with no leading comma.
                if (TextUtils.isEmpty(temp)) {
                    temp += bean.name;
                } else {
                    temp += ("," + bean.name);
                }
            }
        }
        for (JingLuoSelectBean bean : (List<JingLuoSelectBean>) list2) {
            if (bean.isSelect) {
                if (TextUtils.isEmpty(temp)) {
                    temp += bean.name;
                } else {
                    temp += ("," + bean.name);
                }
            }
        }
        return temp;
    }

    /**
     * Reads the stored selection for the given type and splits it at commas the same way. It
     * returns an empty array when nothing is stored.
     */
    public String[] getSavedQuerySelect(int type) {
        String temp = AppPreferences.getInstance().getQuerySelect(type);
        if (!TextUtils.isEmpty(temp)) {
            return temp.split(",");
        }
        return new String[0];
    }

    /**
     * Reads the anatomy search history, which loadMuscleAnatomy writes, and splits it at commas.
     * It returns an empty array when nothing is stored.
     */
    public String[] getSavedAnatomyQueries() {
        String temp = AppPreferences.getInstance().getQueryAnatomy();
        if (!TextUtils.isEmpty(temp)) {
            return temp.split(",");
        }
        return new String[0];
    }

    /**
     * Uses the same fixed studyCode as loadMuscleAnatomy. Unlike that method, it does not save the
     * search and sends the rows to setItems.
     */
    public void loadAnatomy(String queryName) {
        Map<String, String> map = new HashMap<>();
        map.put("muscleName", queryName);
        map.put("studyCode", "S2360");
        mModel.listAnatomy(map).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<AnatomyBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<AnatomyBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.setItems(response.getData());
                } else {
                    mRootView.showToast(response.getMessage());
                }
            }

            // Calls super first, so errorHandler sees the error, and then also tells the view.
            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.onError(t);
            }
        });
    }

    /**
     * On a 200 reply, the dictionary data goes to showResult.
     */
    public void loadDictData(String code) {
        mModel.getDictData(code).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<DictData>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<DictData> response) {
                if (response.getCode() == 200) {
                    mRootView.showResult(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Saves muscleName to the anatomy history before querying. getSavedAnatomyQueries reads it
     * back. The results go to showListAt with slot 1.
     */
    public void loadMuscleAnatomy(String muscleName) {
        AppPreferences.getInstance().addQueryAnatomy(muscleName);
        Map<String, String> map = new HashMap<>();
        map.put("muscleName", muscleName);
        map.put("studyCode", "S2360");
        mModel.listAnatomy(map).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<AnatomyBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<AnatomyBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.showListAt(response.getData(), 1);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Passes false to the loading transformer, where most loads here pass true. Results go to
     * showListAt with slot 2.
     */
    public void loadMuscleNames(String query) {
        mModel.listMuscles(query).compose(RxSchedulers.withLoadingTyped(mRootView,
                false)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MuscleNameBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<MuscleNameBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.showListAt(response.getData(), 2);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Sets all three fields even when they are null or empty, unlike loadWuXingDetail.
     */
    public void loadFiveElementDetail(String studyCode, String symptom, long fiveElementPulseId) {
        WuXingParams wuXingParams = new WuXingParams();
        wuXingParams.fiveElementPulseId = fiveElementPulseId;
        wuXingParams.symptom = symptom;
        wuXingParams.studyCode = studyCode;
        mModel.fetchWuXingDetail(wuXingParams).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<WuXingDetailBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<WuXingDetailBean> response) {
                if (response.getCode() == 200) {
                    // A 200 reply with null data does nothing: no result and no message.
                    if (response.getData() != null) {
                        mRootView.showResult(response.getData());
                    }
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Copies each optional argument only when it is non-empty, or non-zero for fiveAcupoint. Any
     * field not set keeps its WuXingParams default, so callers pass "" or 0 to leave a filter out.
     */
    public void loadWuXingDetail(String studyCode, String symptom, String schemeCode, String typeCode,
                                 int fiveAcupoint) {
        WuXingParams wuXingParams = new WuXingParams();
        wuXingParams.studyCode = studyCode;
        if (!TextUtils.isEmpty(symptom)) {
            wuXingParams.symptom = symptom;
        }
        if (!TextUtils.isEmpty(schemeCode)) {
            wuXingParams.schemeCode = schemeCode;
        }
        if (!TextUtils.isEmpty(typeCode)) {
            wuXingParams.typeCode = typeCode;
        }
        if (fiveAcupoint != 0) {
            // The fiveAcupoint argument is sent in the source field.
            wuXingParams.source = fiveAcupoint;
        }
        mModel.getWuXingDetail(wuXingParams).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<WuXingDetailBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<WuXingDetailBean> response) {
                if (response.getCode() == 200) {
                    if (response.getData() != null) {
                        mRootView.showResult(response.getData());
                    }
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * The reply is a bare VideoPSignBean with no code to check, so it goes straight to
     * showVideoSign. This method uses the withLoadingConditional transformer instead of
     * withLoadingTyped.
     */
    public void loadVideoSign(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("fileID", id);
        mModel.getVideoSign(map).compose(RxSchedulers.withLoadingConditional(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<VideoPSignBean>(errorHandler) {
            @Override
            public void onNext(VideoPSignBean response) {
                mRootView.showVideoSign(response);
            }
        });
    }

    /**
     * On a 200 reply, the acupoint detail goes to showResult.
     */
    public void loadXueWei(String code) {
        mModel.getXueWei(code).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<XueWeiDetail>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<XueWeiDetail> response) {
                if (response.getCode() == 200) {
                    mRootView.showResult(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }

            }
        });
    }

    /**
     * The two int ids are turned into strings by adding "" because the query map holds only
     * strings.
     */
    public void loadMassageQuestions(String studyCode, int massageTypeId, int patientId) {
        Map<String, String> map = new HashMap<>();
        map.put("studyCode", studyCode);
        map.put("massageTypeId", massageTypeId + "");
        map.put("patientId", patientId + "");
        mModel.listMassage2(map).compose(RxSchedulers.withLoadingTyped(mRootView,
                false)).subscribe(new ErrorHandleSubscriber<BaseResponse<Massage2ListBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<Massage2ListBean> response) {
                if (response.getCode() == 200) {
                    //拆分图片地址，生成各选项的图片集合
                    if (response.getData() != null
                            && response.getData().getQuestionResultPics() != null
                            && response.getData().getQuestionResultPics().size() > 0) {
                        for (MassageQuestionPicBean item : response.getData().getQuestionResultPics()) {
                            if (item.getOptionsVoList() != null) {
                                for (MassageOptionsBean item2 : item.getOptionsVoList()) {
                                    String url = item2.getImgUrl();
                                    // imgUrl holds several paths joined by ':', and each part gets
                                    // ImageLoader.baseUrl put in front of it. For example,
                                    // "a.png:b.png" gives two options, baseUrl+"a.png" and
                                    // baseUrl+"b.png", both unchecked. A full URL containing
                                    // "http:" would also be split at its colon. A null imgUrl
                                    // throws here.
                                    String[] urls = url.split(":");
                                    List<MassageSelectBean> list = new ArrayList<>();
                                    for (String s : urls) {
                                        MassageSelectBean bean =
                                                new MassageSelectBean();
                                        bean.imgUrl = ImageLoader.baseUrl + s;
                                        bean.isCheck = false;
                                        list.add(bean);
                                    }
                                    // Each option gets a fresh list, so any earlier selection on
                                    // that option is replaced.
                                    item2.setMessageSelectBeanList(list);
                                }
                            }

                        }
                    }
                    // The reply data is shown after the image lists are filled, and also when the
                    // data is null.
                    mRootView.showResult(response.getData());
                } else {
                    mRootView.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Builds the answer JSON that submitMassage sends, keyed by each question's answerNameValue.
     * It returns false at the first picture question or checklist question that has no checkId. In
     * that case it shows a prompt and leaves massageParams.returnResult unchanged.
     */
    public boolean buildMassageResult(Massage2ListBean bean, MassageParams massageParams) {
        JsonObject jsonObject = new JsonObject();
        // Questions with no picture are never rejected: a checked one gets "02" and an unchecked
        // one gets "01".
        if (bean.getQuestionResultNoPic() != null && bean.getQuestionResultNoPic().size() > 0) {
            for (int i = 0; i < bean.getQuestionResultNoPic().size(); i++) {
                jsonObject.addProperty(bean.getQuestionResultNoPic().get(i).getAnswerNameValue(),
                        bean.getQuestionResultNoPic().get(i).isCheck() ? "02" : "01");
            }
        }
        // For example, a no-picture question "k1" that is checked, plus a picture question "k2"
        // with checkId "3", gives {"k1":"02","k2":"3"}.
        if (bean.getQuestionResultPics() != null && bean.getQuestionResultPics().size() > 0) {
            for (int i = 0; i < bean.getQuestionResultPics().size(); i++) {
                String str = bean.getQuestionResultPics().get(i).getAnswerNameValue();
                if (TextUtils.isEmpty(bean.getQuestionResultPics().get(i).getCheckId())) {
                    mRootView.showMessage("请选择" + bean.getQuestionResultPics().get(i).getAnswerName());
                    return false;
                }
                // JsonObject.addProperty replaces an existing key, so if two questions share an
                // answerNameValue, the later one wins.
                jsonObject.addProperty(str, bean.getQuestionResultPics().get(i).getCheckId() + "");
            }
        }
        if (bean.getQuestionResultNoPicCheckList() != null && bean.getQuestionResultNoPicCheckList().size() > 0) {
            for (int i = 0; i < bean.getQuestionResultNoPicCheckList().size(); i++) {
                String str = bean.getQuestionResultNoPicCheckList().get(i).getAnswerNameValue();
                if (TextUtils.isEmpty(bean.getQuestionResultNoPicCheckList().get(i).getCheckId())) {
                    mRootView.showMessage("请选择" + bean.getQuestionResultNoPicCheckList().get(i).getAnswerName());
                    return false;
                }
                jsonObject.addProperty(str, bean.getQuestionResultNoPicCheckList().get(i).getCheckId() + "");
            }

        }
        // Reached only when every required answer is present. Only then is returnResult set.
        String result = jsonObject.toString();
        massageParams.returnResult = result;
        return true;
    }

    /**
     * On a 200 reply, the rows go to setItems. Otherwise a toast shows the message.
     */
    public void loadGongYi(String typeCode) {
        mModel.listGongYi(typeCode).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<GongYiBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<GongYiBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.setItems(response.getData());
                } else {
                    mRootView.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * The type argument is sent in the symptom field. Content becomes schemeCode only when it is
     * non-empty.
     */
    public void loadThreeDetails(String studyCode, String type, String content) {
        WuXingParams wuXingParams = new WuXingParams();
        wuXingParams.studyCode = studyCode;
        wuXingParams.symptom = type;
        if (!TextUtils.isEmpty(content)) {
            wuXingParams.schemeCode = content;
        }
        mModel.listThreeDetails(wuXingParams).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<ThreeDetailBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<ThreeDetailBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.showListAt(response.getData(), 1);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * On a 200 reply, the data goes to its own callback, showRefreshXue.
     */
    public void loadRefreshXue() {
        mModel.getRefreshXue().compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<RefreshXueBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<RefreshXueBean> response) {
                if (response.getCode() == 200) {
                    mRootView.showRefreshXue(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * The fixed studyCode here differs from the one the anatomy queries use. Adding "" to a null
     * patientId sends the text "null".
     */
    public void loadHealthReport(String patientId) {
        Map<String, String> params = new HashMap<>();
        params.put("patientId", patientId + "");
        params.put("studyCode", "S2359");
        mModel.getHealthReport(params).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<HealthReportBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<HealthReportBean> response) {
                if (response.getCode() == 200) {
                    mRootView.showResult(response.getData());
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * On success, the videos go to showListAt with slot 1.
     */
    public void loadOperationVideos(int bizMassageId) {
        mModel.listOperationVideos(bizMassageId).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<OperationVadioBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<OperationVadioBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.showListAt(response.getData(), 1);
                } else
                    mRootView.showMessage(response.getMsg());
            }
        });
    }

    /**
     * Runs without the loading flag, and the rows go to setItems.
     */
    public void loadPatientIllness(String studyCode) {
        Map<String, String> params = new HashMap<>();
        params.put("studyCode", studyCode);
        mModel.listPatientIllness(params).compose(RxSchedulers.withLoadingTyped(mRootView,
                false)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientIIllnessBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<PatientIIllnessBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.setItems(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Null or empty filters become "", so all three keys are always in the query map.
     */
    public void searchMeridians(String name, String fiveAcAces, String meridianAces) {
        Map<String, String> map = new HashMap<>();
        map.put("name", TextUtils.isEmpty(name) ? "" : name);
        map.put("fiveAcupoint", TextUtils.isEmpty(fiveAcAces) ? "" : fiveAcAces);
        map.put("specificAcupoint", TextUtils.isEmpty(meridianAces) ? "" : meridianAces);
        mModel.listMeridians(map).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MeridianBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<MeridianBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.showMeridians(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取穴位经络内容
     */
    public void loadMeridianDetail(String code, int i) {
        // The flag is read inside the flatMap when the chain is subscribed. i == 1 uses
        // getMeridianInfo, and any other value uses getMeridianByCode.
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<BaseResponse<MeridianBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<MeridianBean>> apply(Integer integer) throws Exception {
                        if (i == 1) {
                            return mModel.getMeridianInfo(code);
                        } else {
                            return mModel.getMeridianByCode(code);
                        }
                    }
                }).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<MeridianBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<MeridianBean> response) {
                if (response.getCode() == 200) {
                    mRootView.showMeridian(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * On a 200 reply, the patient list goes to showPatients.
     */
    public void loadPatients() {
        mModel.listPatients().compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientInfoBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<PatientInfoBean>> response) {
                if (response.getCode() == 200) {
                    mRootView.showPatients(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Sends the params as they are. Among the methods here, only buildMassageResult sets
     * returnResult, and only when it returns true. On a 200 reply, the returned integer goes to
     * showResult.
     */
    public void submitMassage(MassageParams params) {
        mModel.submitMassage(params).compose(RxSchedulers.withLoadingTyped(mRootView,
                true)).subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<Integer> response) {
                if (response.getCode() == 200) {
                    mRootView.showResult(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * The id argument is sent under the acupointRecordId key.
     */
    public void loadMassageDetail(int bizMassageId) {
        Map<String, String> map = new HashMap<>();
        map.put("acupointRecordId", bizMassageId + "");
        mModel.getMassageDetail(map).compose(RxSchedulers.withLoadingTyped(mRootView,
                false)).subscribe(new ErrorHandleSubscriber<BaseResponse<MassageDetailBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<MassageDetailBean> response) {
                if (response.getCode() == 200) {
                    mRootView.showMassageDetail(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Uses the plain withLoading transformer and a raw BaseResponse. The reply code is only
     * written to the debug log, and nothing reaches the view.
     */
    public void trackPoint(int id) {
        mModel.queryKey(id + "").compose(RxSchedulers.withLoading(mRootView,
                false)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                Log.d("埋点", response.getCode() + "");
            }
        });
    }

    /**
     * The parent cleanup runs first, then the handler is cleared. Any load started after this
     * would give null to its ErrorHandleSubscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
