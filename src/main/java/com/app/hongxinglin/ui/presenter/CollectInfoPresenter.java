/*
 * Validates a questionnaire the view has filled in and submits it, loads a questionnaire and
 * numbers its questions, and uploads images. loadCollectionDetail fetches the detail, gives each
 * visible answerable item a running question number, and hands it to the view. The view then fills
 * in the items' answers. submit walks the items in order and writes each one's submit value and
 * label according to its display type. It stops at the first invalid item and reports it through
 * showItemError. Otherwise it drops display-only and hidden items, builds the baseRecordDTO map
 * and sends the update. uploadImages fans out one uploadImage request per path and gathers the
 * results into a single list.
 */
package com.app.hongxinglin.ui.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CollectionDetail;
import com.app.hongxinglin.ui.model.entity.CollectionItem;
import com.app.hongxinglin.ui.model.entity.CollectionOption;
import com.app.hongxinglin.ui.model.entity.CollectionXYData;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.CollectionDetailApi;
import app.contract.CollectionView2;
import app.common.ListUtils;
import app.common.CommonUtils2;
import app.common.RxSchedulers;
import app.common.json.SerializeExclusionStrategy;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CollectInfoPresenter extends BasePresenter<CollectionDetailApi, CollectionView2> {
    /**
     * Handed to every ErrorHandleSubscriber built here; the class only assigns it to clear it in
     * onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public RxPermissions rxPermissions;
    public AppManager appManager;
    /**
     * Serializes the checked options of checkbox_input items into their submit value, applying
     * SerializeExclusionStrategy to decide which fields are written; onDestroy clears it.
     */
    public Gson gson = new GsonBuilder().addSerializationExclusionStrategy(new SerializeExclusionStrategy()).create();

    public CollectInfoPresenter(CollectionDetailApi  model, CollectionView2 rootView) {
        super(model, rootView);
    }

    /**
     * 提交数据
     */
    public void submit(CollectionDetail collectionDetail) {
        // The index j is passed to showItemError along with the item. Validation stops at the
        // first failing item and no request is sent, but the submit fields of earlier items have
        // already been rewritten.
        for (int j = 0; j < collectionDetail.getItems().size(); j++) {
            CollectionItem item = collectionDetail.getItems().get(j);
            switch (item.showTypeMapper()) {
                // Matrix rows: the value joins each row's chosen X key with commas, and the label
                // joins "rowLabel xLabel" pairs. For example, rows A and B answered with keys k1
                // and k2 labelled x1 and x2 give value "k1,k2" and label "A x1,B x2". When the
                // item is required, every row must have both an X key and an X label.
                case "matrix": {
                    StringBuffer keys = new StringBuffer();
                    StringBuffer lables = new StringBuffer();
                    for (CollectionXYData child : item.getConfig().getYData()) {
                        if (item.isRequired()) {
                            if (TextUtils.isEmpty(child.getXKey()) || TextUtils.isEmpty(child.getXLable())) {
                                mRootView.showItemError(item, j, "请完善" + item.getTitle() + child.getLable());
                                return;
                            }
                        }
                        keys.append(child.getXKey()).append(",");
                        lables.append(child.getLable()).append(" ").append(child.getXLable()).append(",");
                    }
                    // Drops the trailing comma; a config with no rows leaves both strings empty.
                    if (keys.length() > 0) {
                        keys.deleteCharAt(keys.length() - 1);
                    }
                    if (lables.length() > 0) {
                        lables.deleteCharAt(lables.length() - 1);
                    }
                    item.setSubmitLable(lables.toString());
                    item.setSubmitValue(keys.toString());
                    break;
                }
                // Both fields are reset first so a previous selection cannot survive. Only the
                // first checked option is used because of the break. Value is "key+text" and label
                // is "label+text"; an empty text gives "key+".
                case "radio_input": {
                    item.setSubmitLable("");
                    item.setSubmitValue("");
                    for (CollectionOption o : item.getConfig().getOptions()) {
                        if (o.isCheck()) {
                            if (o.isRequired() && o.noEmpty()) {
                                if (TextUtils.isEmpty(o.getValue())) {
                                    mRootView.showItemError(item, j, item.getTitle() + o.getLable() + "请输入填空内容");
                                    return;
                                }
                            }
                            item.setSubmitLable(o.getLable() + "+" + (TextUtils.isEmpty(o.getValue()) ? "" : o.getValue()));
                            item.setSubmitValue(o.getKey() + "+" + (TextUtils.isEmpty(o.getValue()) ? "" : o.getValue()));
                            break;
                        }
                    }
                    // Runs after the loop, so it also catches the case where no option is checked
                    // at all.
                    if (item.isRequired()) {
                        if (TextUtils.isEmpty(item.getSubmitValue())) {
                            mRootView.showItemError(item, j, item.showTips());
                            return;
                        }
                    }
                    break;
                }
                // Star ratings: each option becomes "key+grade", with the grade cast to int so any
                // fraction is cut off (4.5 becomes 4). Required items need every option rated
                // above zero. Optional items still send unrated options, as "key+0".
                case "star": {
                    StringBuffer keys = new StringBuffer();
                    StringBuffer lables = new StringBuffer();
                    for (CollectionOption o : item.getConfig().getOptions()) {
                        if (item.isRequired()) {
                            if (o.getGradeValue() <= 0) {
                                mRootView.showItemError(item, j, item.showTips() + o.getLable());
                                return;
                            }
                        }
                        keys.append(o.getKey()).append("+").append((int) o.getGradeValue()).append(",");
                        lables.append(o.getLable()).append("+").append((int) o.getGradeValue()).append(",");
                    }
                    if (keys.length() > 0) {
                        keys.deleteCharAt(keys.length() - 1);
                    }
                    if (lables.length() > 0) {
                        lables.deleteCharAt(lables.length() - 1);
                    }
                    item.setSubmitValue(keys.toString());
                    item.setSubmitLable(lables.toString());
                    break;
                }
                // Checked keys are comma-joined into the value. Each label is followed by its
                // image URL after a space when one exists. An unchecked radio leaves both fields
                // empty.
                case "checkbox":
                case "radio": {
                    StringBuilder keys = new StringBuilder();
                    StringBuilder lables = new StringBuilder();
                    for (CollectionOption o : item.getConfig().getOptions()) {
                        if (o.isCheck()) {
                            keys.append(o.getKey()).append(",");
                            lables.append(o.getLable());
                            if (!TextUtils.isEmpty(o.getImageUrl())) {
                                lables.append(" ").append(o.getImageUrl());
                            }
                            lables.append(",");
                        }
                    }
                    if (keys.length() > 0) {
                        keys.deleteCharAt(keys.length() - 1);
                    }
                    if (lables.length() > 0) {
                        lables.deleteCharAt(lables.length() - 1);
                    }
                    item.setSubmitValue(keys.toString());
                    item.setSubmitLable(lables.toString());
                    if (item.isRequired()) {
                        // Hidden required items skip the emptiness check; they are removed before
                        // sending anyway.
                        if (!item.getConfig().isHide()) {
                            if (TextUtils.isEmpty(item.getSubmitValue())) {
                                mRootView.showItemError(item, j, item.showTips());
                                return;
                            }
                        }
                    }
                    break;
                }
                // Each checked option must carry text when it is both required and flagged by
                // noEmpty. The submit value is the JSON array of the checked option objects, and
                // the label joins "label+text" per option.
                case "checkbox_input": {
                    List<CollectionOption> list = new ArrayList<>();
                    for (CollectionOption o : item.getConfig().getOptions()) {
                        if (o.isCheck()) {
                            if (o.isRequired() && o.noEmpty()) {
                                if (TextUtils.isEmpty(o.getValue())) {
                                    mRootView.showItemError(item, j, item.getTitle() + o.getLable() + "请输入填空内容");
                                    return;
                                }
                            }
                            list.add(o);
                        }
                    }
                    if (item.isRequired()) {
                        if (ListUtils.isEmpty(list)) {
                            mRootView.showItemError(item, j, item.showTips());
                            return;
                        }
                    }

                    item.setSubmitValue(gson.toJson(list));
                    StringBuilder lables = new StringBuilder();
                    for (CollectionOption o : list) {
                        lables.append(o.getLable()).append("+").append(TextUtils.isEmpty(o.getValue()) ? "" : o.getValue()).append(",");
                    }
                    if (lables.length() > 0) {
                        lables.deleteCharAt(lables.length() - 1);
                    }
                    item.setSubmitLable(lables.toString());
                    list.clear();
                    break;
                }
                // The view fills in the submit value of illness items. When required, the value
                // must be non-empty. If getTempNodeCount is above 1, the value must also have at
                // least that many comma-separated parts: a count of 3 with value "a,b" yields 2
                // parts and fails.
                case "illness": {
                    if (item.isRequired()) {
                        if (TextUtils.isEmpty(item.getSubmitValue())) {
                            mRootView.showItemError(item, j, item.showTips());
                            return;
                        } else {
                            if (item.getTempNodeCount() > 1 && item.getSubmitValue().split(",").length < item.getTempNodeCount()) {
                                mRootView.showItemError(item, j, item.showTips());
                                return;
                            }
                        }
                    }
                    // Extra free text is joined to the label after "&". Anything already after the
                    // first "&" is cut off first, so repeated submits do not pile up: "Flu&old"
                    // with temp input "note" becomes "Flu&note".
                    if (!TextUtils.isEmpty(item.getTempInput())) {
                        String lable = item.getSubmitLable();
                        if (lable.contains("&")) {
                            lable = lable.substring(0, lable.indexOf("&"));
                        }
                        item.setSubmitLable(lable + "&" + item.getTempInput());
                    }
                    break;
                }
                // All remaining types, whose submit value the view fills in directly, get only an
                // emptiness check when required, plus the field-specific checks below.
                default: {
                    if (item.isRequired()) {
                        if (TextUtils.isEmpty(item.getSubmitValue())) {
                            mRootView.showItemError(item, j, item.showTips());
                            return;
                        }
                    }
                    // Input items with exactly this title must have at least 2 characters.
                    if ("input".equals(item.showTypeMapper()) && "\u59d3\u540d".equals(item.getTitle())) {
                        if (item.getSubmitValue().length() < 2) {
                            mRootView.showItemError(item, j, item.getTitle() + "输入文字不能低于2位");
                            return;
                        }
                    }
                    // Titles containing the ID-number text require exactly 18 characters when
                    // filled; only the length is checked, not the content. Empty optional values
                    // pass.
                    if (item.getTitle().contains("身份证号") && !TextUtils.isEmpty(item.getSubmitValue()) && item.getSubmitValue().length() != 18) {
                        mRootView.showItemError(item, j, "身份证号格式不正确");
                        return;
                    }
                    // Same rule for phone-number titles, which require exactly 11 characters.
                    if (item.getTitle().contains("手机号") && !TextUtils.isEmpty(item.getSubmitValue()) && item.getSubmitValue().length() != 11) {
                        mRootView.showItemError(item, j, "手机号码格式不正确");
                        return;
                    }
                    break;
                }
            }
        }

        // display-only and hidden items are not submitted
        ListUtils.removeIf(collectionDetail.getItems(), item ->
                "title".equals(item.showTypeMapper()) ||
                        "line".equals(item.showTypeMapper()) ||
                        "remarks".equals(item.showTypeMapper()) ||
                        "paragraph".equals(item.showTypeMapper()) ||
                        item.getConfig().isHide());
        // Maps each config mapkey to the item's submitted label, but only for items whose
        // getType() is 1 and whose mapkey is non-empty.
        Map<String, Object> baseRecordDTO = new HashMap<>();
        for (CollectionItem item : collectionDetail.getItems()) {
            if (item.getType() == 1 && !TextUtils.isEmpty(item.getConfig().getMapkey())) {
                // these keys are sent as the chosen option's sort number instead of its label
                if ("userMonthlyIncome".equals(item.getConfig().getMapkey()) || "userSex".equals(item.getConfig().getMapkey()) || "userAge".equals(item.getConfig().getMapkey())) {
                    for (CollectionOption o : item.getConfig().getOptions()) {
                        // The option is found by comparing its label with the submitted label. If
                        // no option matches, nothing is put for that key. The continue skips the
                        // plain-label put either way.
                        if (o.getLable().equals(item.getSubmitLable())) {
                            baseRecordDTO.put(item.getConfig().getMapkey(), CommonUtils2.parseIntSafe(o.getSort()));
                            break;
                        }
                    }
                    continue;
                }
                baseRecordDTO.put(item.getConfig().getMapkey(), item.getSubmitLable());
            }
        }
        // Cleared first and set only when non-empty, so a map left over from an earlier submit is
        // dropped and an empty map is never attached.
        collectionDetail.setBaseRecordDTO(null);
        if (!baseRecordDTO.isEmpty()) {
            collectionDetail.setBaseRecordDTO(baseRecordDTO);
        }
        // Composed with RxSchedulers.withLoading on the root view. The response is judged only by
        // its code: 200 refreshes the view, and any other code shows the server message.
        mModel.updateCollection(collectionDetail)
                .compose(RxSchedulers.withLoading(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.refreshCollection();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * 加载问卷详情
     */
    public void loadCollectionDetail(int collectionId) {
        // The only request parameter is "collectionId".
        Map<String, Integer> params = new HashMap<>();
        params.put("collectionId", collectionId);
        mModel.getCollectionDetail(params)
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CollectionDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CollectionDetail> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            if (baseResponse.getData() != null) {
                                // Numbering skips hidden items and the display-only types. For
                                // example, title, input, line, radio gives the input 1 and the
                                // radio 2. Numbers restart from 1 on every load.
                                int currentNum = 0;
                                for (CollectionItem item : baseResponse.getData().getItems()) {
                                    if (!Boolean.TRUE.equals(item.getConfig().isHide())) {
                                        if (!"remarks".equals(item.showTypeMapper()) && !"title".equals(item.showTypeMapper()) && !"paragraph".equals(item.showTypeMapper()) && !"line".equals(item.showTypeMapper())) {
                                            item.getConfig().setQuestionNum(++currentNum);
                                        }
                                    }

                                }
                                // Reached only with code 200 and non-null data; every other
                                // outcome shows the server message instead.
                                mRootView.showCollectionDetail(baseResponse.getData());
                            } else {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }


    @SuppressLint("CheckResult")
    public Observable<List<UploadImageBean>> uploadImages(List<String> imagePaths) {
        if (ListUtils.isEmpty(imagePaths)) {
            Observable.create(new ObservableOnSubscribe<List<UploadImageBean>>() {
                @Override
                public void subscribe(ObservableEmitter<List<UploadImageBean>> emitter) throws Exception {
                    emitter.onComplete();
                    throw new Exception("图片不能为空");
                }
            });
        }
        // flatMap lets the uploads run concurrently, so the list follows completion order, not the
        // order of the paths. A response that is not code-success throws, which ends the whole
        // stream with an error and discards any results already gathered.
        return Observable.fromIterable(imagePaths)
                .flatMap(new Function<String, ObservableSource<BaseResponse<UploadImageBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UploadImageBean>> apply(String imagePath) throws Exception {
                        return uploadImage(imagePath);
                    }
                })
                .map(new Function<BaseResponse<UploadImageBean>, UploadImageBean>() {
                    @Override
                    public UploadImageBean apply(BaseResponse<UploadImageBean> response) throws Exception {
                        if (response.isCodeSuccess()) {
                            return response.getData();
                        }
                        throw new Exception("图片上传失败");
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<UploadImageBean>, ObservableSource<List<UploadImageBean>>>() {
                    @Override
                    public ObservableSource<List<UploadImageBean>> apply(List<UploadImageBean> uploadImageBeans) throws Exception {
                        return Observable.create(emitter -> {
                            emitter.onNext(uploadImageBeans);
                            emitter.onComplete();
                        });
                    }
                });
    }

    /**
     * Wraps the file as the multipart part "file" with type image/jpeg, whatever its extension.
     * The busiName parameter is always 19. Each call is composed with withLoadingTyped on the root
     * view.
     */
    public Observable<BaseResponse<UploadImageBean>> uploadImage(String imagePath) {
        File file = new File(imagePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Map<String, Integer> params = new HashMap<>();
        params.put("busiName", 19);
        return mModel.uploadImage(params, body).compose(RxSchedulers.withLoadingTyped(mRootView, true));
    }


    /**
     * Runs the base cleanup first, then clears the error handler and the Gson instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.gson = null;

    }
}
