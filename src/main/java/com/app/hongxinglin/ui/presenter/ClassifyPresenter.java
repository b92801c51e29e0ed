/*
 * Loads category and course data through CurriculumApi and hands the results to ClassifyView. Each
 * method builds a parameter map in which a 0 value mostly means the key is left out, requests a
 * list, and on code 200 either inserts synthetic "全部" entries into the category lists or passes
 * course pages to setItems. Non-200 responses in most methods show the response's message text. No
 * state is kept between calls apart from the error handler.
 */
package com.app.hongxinglin.ui.presenter;

import android.app.Application;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ClassifyView;
import app.contract.CurriculumApi;
import app.common.RxSchedulers;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ClassifyPresenter extends BasePresenter<CurriculumApi, ClassifyView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;

    public ClassifyPresenter(CurriculumApi model, ClassifyView rootView) {
        super(model, rootView);
    }

    /**
     * 分类列表
     */
    public void loadShopClassify(int shopId, int source) {
        // A raw map lets the same Integer values go to either API method; shopId 0 means no shop
        // filter and the key is omitted.
        Map map = new HashMap<>();
        if (shopId != 0) {
            map.put("shopId", shopId);
        }
        map.put("source", source);

        Observable.just(1)
                .flatMap((Function<Integer, Observable<BaseResponse<List<ClassifyDataBean>>>>) integer -> {
                    // Source 2 uses getClassifyList; every other source value uses
                    // getClassifyDetailList with the same map, chosen at subscription time.
                    if (source == 2) {
                        return mModel.getClassifyList(map);
                    }else {
                        return mModel.getClassifyDetailList(map);
                    }
                })
                .compose(RxSchedulers.withLoadingTyped(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClassifyDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClassifyDataBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200 && listBaseResponse.getData() != null) {
                            // A blank entry named "全部" with no id is put first, e.g. [X, Y]
                            // becomes [全部, X, Y]; a null data list under 200 goes to the message
                            // branch instead.
                            ClassifyDataBean dataBean = new ClassifyDataBean();
                            dataBean.setTypeName("全部");
                            listBaseResponse.getData().add(0,dataBean);
                            mRootView.showClassifyList(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }
                });
    }

    public void loadShopCurriculumList(int id, int source, int curPage, int sortMethod, int curriculumCategory, int shopId) {
        // Trace: id=0, shopId=5, sortMethod=0 sends {source, page, pageSize=10, shopId=5}; id=7
        // sends sourceId=7 and no shopId, whatever shopId is; id=-1 sends neither.
        Map<String, Integer> map = new HashMap<>();
        if (id != -1 && id!=0) {
            map.put("sourceId", id);
        }
        map.put("source", source);
        map.put("page", curPage);
        // Page size is fixed at 10 for every request.
        map.put("pageSize", 10);
        if (sortMethod != 0) {
            map.put("sortMethod", sortMethod);
        }
        if (curriculumCategory != 0) {
            map.put("curriculumCategory", curriculumCategory);
        }
        // shopId is tied to id being 0, not to shopId itself, so shopId 0 is sent as 0 when id is
        // 0.
        if (id == 0) {
            map.put("shopId",shopId);
        }

        mModel.getCurriculumList(map)
                .compose(RxSchedulers.withLoadingTyped(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CurriculumInfosBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CurriculumInfosBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.setItems(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The base handler runs first, then the throwable's message is also shown.
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }
    /**
     * 加载课程列表
     */
    public void loadCurriculumList(int valueId, int source, int curPage, int sortMethod, int curriculumCategory, int shopId) {
        // Unlike loadShopCurriculumList, sourceId and shopId are independent: each is sent only
        // when non-zero, and -1 is sent as a real sourceId.
        Map<String, Integer> map = new HashMap<>();
        if (valueId != 0) {
            map.put("sourceId", valueId);
        }
        map.put("source", source);
        map.put("page", curPage);
        map.put("pageSize", 10);
        if (sortMethod != 0) {
            map.put("sortMethod", sortMethod);
        }
        if (curriculumCategory != 0) {
            map.put("curriculumCategory", curriculumCategory);
        }
        if (shopId != 0) {
            map.put("shopId",shopId);
        }

        mModel.getCurriculumList(map)
                .compose(RxSchedulers.withLoadingTyped(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CurriculumInfosBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CurriculumInfosBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.setItems(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Only the message is shown; super.onError is not called, so the
                        // RxErrorHandler does not see this error.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    public void loadClassifyTree(){
        Map<String, Integer> map = new HashMap<>();
        // The tree is always requested with source 1.
        map.put("source", 1);
        mModel.getClassifyDetailList(map)
                .compose(RxSchedulers.withLoadingTyped(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClassifyDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClassifyDataBean>> listBaseResponse) {
                        // A non-200 or null result is dropped without any message.
                        if (listBaseResponse.getCode() == 200 && listBaseResponse.getData() != null) {
                            // For a top-level category with children, each second-level child that
                            // has a child list gets a "全部" entry at the front of it, carrying the child's
                            // id, source and name (as typeExplain). The top level then gets its
                            // own at the front. A category with an empty child list gets a single "全部"
                            // entry appended.
                            for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                                // Trace: [A{children [B{children [C]}, D{children null}]}] becomes
                                // A.children = [全部(A), B, D] with B.children = [全部(B), C]; D gets
                                // no entry because its list is null.
                                if (listBaseResponse.getData().get(i).getChildren() != null && listBaseResponse.getData().get(i).getChildren().size() > 0) {
                                    for (ClassifyDataBean str:listBaseResponse.getData().get(i).getChildren()){
                                        ClassifyDataBean dataBean = new ClassifyDataBean();
                                        dataBean.setId(str.getId());
                                        dataBean.setTypeName("全部");
                                        dataBean.setTypeExplain(str.getTypeName());
                                        dataBean.setSource(str.getSource());
                                        if (str.getChildren() != null) {
                                            str.getChildren().add(0,dataBean);
                                        }
                                    }
                                    ClassifyDataBean dataBean = new ClassifyDataBean();
                                    dataBean.setTypeName("全部");
                                    dataBean.setId(listBaseResponse.getData().get(i).getId());
                                    dataBean.setTypeExplain(listBaseResponse.getData().get(i).getTypeName());
                                    dataBean.setSource(listBaseResponse.getData().get(i).getSource());
                                    // Children are known non-null because the branch condition
                                    // checked them, and this runs after the inner loop so the top
                                    // level's own entry lands ahead of its children.
                                    listBaseResponse.getData().get(i).getChildren().add(0, dataBean);
                                }else {
                                    ClassifyDataBean dataBean = new ClassifyDataBean();
                                    dataBean.setTypeName("全部");
                                    dataBean.setId(listBaseResponse.getData().get(i).getId());
                                    dataBean.setTypeExplain(listBaseResponse.getData().get(i).getTypeName());
                                    dataBean.setSource(listBaseResponse.getData().get(i).getSource());
                                    // A null child list is left null, so such a category gets no
                                    // "全部" entry.
                                    if (listBaseResponse.getData().get(i).getChildren() != null) {
                                        listBaseResponse.getData().get(i).getChildren().add(dataBean);
                                    }
                                }

                            }
                            // The lists are changed in place, so the view receives the same
                            // objects the response holds.
                            mRootView.showClassifyList(listBaseResponse.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the handler reference is dropped.
        super.onDestroy();
        this.errorHandler = null;
    }
}
