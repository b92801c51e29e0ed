/*
 * Presenter for study, exam, patient and tool screens. Each load method builds request parameters,
 * calls a method on the ExamService model, runs the stream through an RxSchedulers loading
 * transformer, and in most methods passes the data to an ExamView method when the response code is
 * 200, otherwise shows the server message. Every subscriber is built with whatever errorHandler
 * holds at call time. prepareExamSubmit fills examCommitParams and, depending on submitMode,
 * either hands the unanswered questions to the view or calls submitExam, which sends those params.
 * downloadAndSaveImage loads a bitmap with Glide and writes it with the static saveBitmap.
 */
package com.app.hongxinglin.ui.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.curriculum.activity.TagListActivity;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.ExamBean;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
import com.app.hongxinglin.ui.model.entity.ExamCommitParams;
import com.app.hongxinglin.ui.model.entity.ExamCommitUserSubmit;
import com.app.hongxinglin.ui.model.entity.ExamInfoBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.model.entity.ExamSubjectOptionsListBean;
import com.app.hongxinglin.ui.model.entity.FindBean;
import com.app.hongxinglin.ui.model.entity.IllnessFileBean;
import com.app.hongxinglin.ui.model.entity.LetterBean;
import com.app.hongxinglin.ui.model.entity.MassageRecordBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.model.entity.StudyRunkBean;
import com.app.hongxinglin.ui.model.entity.StudyTimeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.tool.activity.MassageActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ExamService;
import app.contract.ExamView;
import app.common.PatientPinyinComparator;
import app.common.PinyinUtils;
import app.common.RxSchedulers;
import app.common.AppPreferences;
import app.common.ToastUtils2;
import app.support.common.file.FileUtils;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StudyCorePresenter extends BasePresenter<ExamService, ExamView> {
    /**
     * Passed to every ErrorHandleSubscriber created below, so it has to be assigned before the
     * first request is started.
     */
    public RxErrorHandler errorHandler;
    public RxPermissions rxPermissions;
    public Application application;
    public AppManager appManager;
    /**
     * Rebuilt on each prepareExamSubmit call and read by submitExam, so a submit always sends the
     * answers from the most recent preparation.
     */
    public ExamCommitParams examCommitParams;
    /**
     * When true, prepareExamSubmit submits straight away instead of showing the unanswered
     * questions.
     */
    public boolean submitMode = false;

    public StudyCorePresenter(ExamService model, ExamView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this presenter's reference after the base teardown; subscribers created earlier
        // keep the handler they were constructed with.
        this.errorHandler = null;
    }

    /**
     * 保存图片并通知图库更新
     */
    public static boolean saveBitmap(Context context, Bitmap bmp) {
        String base = "示例图库";
        // The target folder is a fixed subfolder under the directory that
        // FileUtils.getDiskCacheDir returns for this context.
        String path = FileUtils.getDiskCacheDir(context, null).getAbsolutePath() + File.separator + base;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The file name is the current time in milliseconds, so a second save in the same
        // millisecond opens the same file, and FileOutputStream truncates it.
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(dir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();

            // The scan broadcast is sent whatever compress returned; only the toast and the return
            // value depend on isSuccess.
            Uri uri = Uri.fromFile(file);
            // 通知图库更新
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(scannerIntent);

            if (isSuccess) {
                ToastUtils2.showToast(context,"保存成功");
            }
            return isSuccess;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 预提交试卷
     */
    public void prepareExamSubmit(List<ExamBean> datas, String currCode, int examId, long startTime, long endTime) {
        // Starts from a fresh params object, so answers from an earlier preparation never carry
        // over.
        examCommitParams = new ExamCommitParams();
        examCommitParams.setCurrCode(currCode);
        examCommitParams.setExamEndTime(endTime);
        examCommitParams.setExamStartTime(startTime);
        // Spent time is rounded up to whole minutes, for example 90000 ms gives 1.5 and then 2,
        // exactly 60000 ms gives 1, and equal start and end give 0.
        examCommitParams.setSpendTime((int) Math.ceil((double) (endTime - startTime) / 60000));
        examCommitParams.setExamId(examId);
        // Collects the questions that have no answer; this list goes to the view when submitMode
        // is false.
        List<ExamBean> items=new ArrayList<>();
        for (ExamBean examBean : datas) {
            ExamCommitUserSubmit itemYourExamBean = new ExamCommitUserSubmit();
            itemYourExamBean.setExamId(examBean.getId());
            // Types 1, 2 and 4 are answered by checked options, and the option numbers are joined
            // with commas in list order, so checking the first and third of options A, B, C gives
            // "A,C".
            if (examBean.getSubjectTypes() == 1 || examBean.getSubjectTypes() == 4 || examBean.getSubjectTypes() == 2) {
                String answers = "";
                for (ExamSubjectOptionsListBean optionsListBean : examBean.getExamSubjectOptionsList()) {
                    if (optionsListBean.isCheck()) {
                        if (TextUtils.isEmpty(answers)) {
                            answers += optionsListBean.getOptionNumber();
                        } else {
                            answers += "," + optionsListBean.getOptionNumber();
                        }
                    }
                }
                // With no option checked the question counts as unanswered, but it still gets a
                // submit entry with an empty answer.
                if (TextUtils.isEmpty(answers)) {
                    items.add(examBean);
                }
                 answers = answers == null ? "" : answers ;
                itemYourExamBean.setAnswerList(answers);
            } else if (examBean.getSubjectTypes() == 3) {
                // Types 3 and 5 take the free answer text; a null or empty answer counts as
                // unanswered, and null is sent as an empty string.
                if (TextUtils.isEmpty(examBean.getAnswer())) {
                    items.add(examBean);
                }
                String answers = examBean.getAnswer() == null ? "" : examBean.getAnswer();
                itemYourExamBean.setAnswerList(answers);
            } else if (examBean.getSubjectTypes() == 5) {

                if (TextUtils.isEmpty(examBean.getAnswer())) {
                    items.add(examBean);
                }
                String answers = examBean.getAnswer() == null ? "" : examBean.getAnswer();
                itemYourExamBean.setAnswerList(answers);
            }
            // Every question gets a submit entry, including types other than 1 to 5, which are
            // added without an answer being set.
            examCommitParams.getUserSubmitTos().add(itemYourExamBean);
        }
        // In submitMode the params are sent at once even when some questions are unanswered;
        // otherwise no request is made and the view receives the unanswered list, which may be
        // empty.
        if (!submitMode) {
            mRootView.showItems(items);
        } else {
            submitExam();
        }
    }

    /**
     * 下载图片并保存到本地
     */
    public void downloadAndSaveImage(String url) {
        // A url without "http" anywhere in it is treated as relative and prefixed with the stored
        // file path and a slash, so "img/a.png" becomes the file path followed by "/img/a.png"; a
        // null url goes to Glide unchanged.
        if (url != null && !url.contains("http")) {
            url = AppPreferences.getInstance().getFilePath() + "/" + url;
        }
        // Glide is bound to the view's activity, and the custom target receives the decoded bitmap
        // instead of a view.
        Glide.with(mRootView.getActivity())
                .asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Saving happens only on a successful load; no failure callback is overridden, so
                // a failed load gives the user no feedback.
                saveBitmap(mRootView.getActivity(), resource);
            }

            // The bitmap is written out immediately in onResourceReady and not kept, so there is
            // nothing to release when the load is cleared.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

    }

    /**
     * 查询就诊卡
     */
    public void getMedicalCard(String contactCode, Integer userType) {
        Map<String, Object> params = new HashMap<>();
        params.put("contactCode", contactCode);
        // certificateType is sent only for a non-null, non-negative userType; null or a negative
        // value leaves the key out.
        if (userType != null)
            if (userType >= 0) {
                params.put("certificateType", userType);
            }
        mModel.getMedicalCard(params).compose(RxSchedulers.withLoadingTyped(mRootView, true)
        ).subscribe(new ErrorHandleSubscriber<BaseResponse<MedicalCardBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<MedicalCardBean> healthCodeBeanBaseResponse) {
                if (healthCodeBeanBaseResponse.getCode() == 200) {
                    mRootView.showMedicalCard(healthCodeBeanBaseResponse.getData());
                } else
                    mRootView.showMessage(healthCodeBeanBaseResponse.getMsg());
            }
        });
    }

    /**
     * 按课程分页获取考试
     */
    public void loadExamInfoPage(String contactCode, int page) {
        // The course code is sent under the key currCode, and the page size is fixed at 10.
        Map params = new HashMap();
        params.put("currCode", contactCode);
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.queryExamInfoPage(params).compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<ExamInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<ExamInfoBean>> pageBeanBaseResponset) {
                        // The second getData unwraps the page object to its item list, which
                        // replaces the view's items.
                        if (pageBeanBaseResponset.getCode() == 200)
                            mRootView.setItems(pageBeanBaseResponset.getData().getData());
                        else {
                            mRootView.showMessage(pageBeanBaseResponset.getMsg());
                        }
                    }
                });
    }
    /**
     * Fetches the certificate for one exam id and shows it, or shows the server message when the
     * code is not 200.
     */
    public void loadExamCertificate(int examId) {

        mModel.getExamCertificate(examId).compose(RxSchedulers.withLoadingTyped(mRootView, true)
        ).subscribe(new ErrorHandleSubscriber<BaseResponse<ExamCertificateBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<ExamCertificateBean> resultBeanBaseResponse) {
                if (resultBeanBaseResponse.getCode() == 200) {
                   mRootView.showExamCertificate(resultBeanBaseResponse.getData());
                } else
                    mRootView.showMessage(resultBeanBaseResponse.getMsg());
            }
        });
    }

    /**
     * 试卷介绍
     */
    public void loadExamIntroduce(String currCode, int examId) {
          // Fetches the introduction of one exam within a course and passes it to
          // showExamIntroduce.
          mModel.getExamIntroduce(currCode, examId).compose(RxSchedulers.withLoadingTyped(mRootView, true)
        ).subscribe(new ErrorHandleSubscriber<BaseResponse<ExamIntroduceBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<ExamIntroduceBean> resultBeanBaseResponse) {
                if (resultBeanBaseResponse.getCode() == 200) {
                    mRootView.showExamIntroduce(resultBeanBaseResponse.getData());
                } else
                    mRootView.showMessage(resultBeanBaseResponse.getMsg());
            }
        });
    }

    /**
     * 获取用户试卷列表
     */
    public void loadExams(String code, int type, boolean byType) {
        // Wrapping the call in just(1).flatMap chooses the model method when the stream is
        // subscribed, so both request kinds share the same loading transformer and subscriber.
        Observable.just(1).flatMap(new Function<Integer, Observable<BaseResponse<List<ExamBean>>>>() {
            @Override
            public Observable<BaseResponse<List<ExamBean>>> apply(@NonNull Integer integer) throws Exception {
                if (byType) {
                    return mModel.listExamsByType(code, type);
                } else {
                    return mModel.listExams(code, type);
                }
            }
        }).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<ExamBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<ExamBean>> listBaseResponse) {
                // A 200 response with null data is treated like a failure and shows the message.
                if (listBaseResponse.getCode() == 200 && listBaseResponse.getData() != null) {
                    for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                        ExamBean extraTestPaperBean = listBaseResponse.getData().get(i);
                        // Each exam gets its list position and a last flag, so three exams get
                        // sorts 0, 1 and 2, and only the one at index 2 is marked last.
                        extraTestPaperBean.setSort(i);
                        extraTestPaperBean.setLast(i == listBaseResponse.getData().size() - 1);
                        if (byType) {
                            // Only the by-type listing restores earlier answers. The match is a
                            // substring test, so an option is checked whenever its number appears
                            // anywhere in the stored answer, for example "A,C" checks A and C.
                            if (!TextUtils.isEmpty(extraTestPaperBean.getUserAnswer())) {
                                if (extraTestPaperBean.getExamSubjectOptionsList() != null) {
                                    //填充用户答案
                                    for (ExamSubjectOptionsListBean itemTestPaperTitle : extraTestPaperBean.getExamSubjectOptionsList()) {

                                        if (extraTestPaperBean.getUserAnswer() != null
                                                && itemTestPaperTitle.getOptionNumber() != null
                                                && extraTestPaperBean.getUserAnswer().contains(itemTestPaperTitle.getOptionNumber())) {
                                            itemTestPaperTitle.setCheck(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    mRootView.showExams(listBaseResponse.getData());
                } else {
                    mRootView.showMessage(listBaseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 分页获取
     */
    public void loadExamPage(int page) {
        // Same page query as loadExamInfoPage but without a course code.
        Map params = new HashMap();
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.queryExamPage(params).compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<ExamInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<ExamInfoBean>> pageBeanBaseResponset) {
                        if (pageBeanBaseResponset.getCode() == 200)
                            mRootView.setItems(pageBeanBaseResponset.getData().getData());
                        else {
                            mRootView.showMessage(pageBeanBaseResponset.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches one illness file by id and passes it to showResult, the same view method that
     * loadStudyRank uses.
     */
    public void loadIllnessFile(int id) {

        mModel.getIllnessFile(id).compose(RxSchedulers.withLoadingTyped(mRootView, true)
        ).subscribe(new ErrorHandleSubscriber<BaseResponse<IllnessFileBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<IllnessFileBean> resultBeanBaseResponse) {
                if (resultBeanBaseResponse.getCode() == 200) {
                    mRootView.showResult(resultBeanBaseResponse.getData());
                } else
                    mRootView.showMessage(resultBeanBaseResponse.getMsg());
            }
        });
    }

    /**
     * 我的考卷列表
     */
    public void loadExamInfos() {
        // Unpaged list: the response data is the item list itself.
        mModel.listExamInfos().compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ExamInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ExamInfoBean>> pageBeanBaseResponset) {
                        if (pageBeanBaseResponset.getCode() == 200)
                            mRootView.setItems(pageBeanBaseResponset.getData());
                        else {
                            mRootView.showMessage(pageBeanBaseResponset.getMsg());
                        }
                    }
                });
    }

    /**
     * 查询排名
     */
    public void loadStudyRank() {

        // The rank result goes to showResult, so the view handles both this and the illness file
        // through that method.
        mModel.getStudyRank().compose(RxSchedulers.withLoadingTyped(mRootView, true)
        ).subscribe(new ErrorHandleSubscriber<BaseResponse<StudyRunkBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<StudyRunkBean> resultBeanBaseResponse) {
                if (resultBeanBaseResponse.getCode() == 200) {
                    mRootView.showResult(resultBeanBaseResponse.getData());
                } else
                    mRootView.showMessage(resultBeanBaseResponse.getMsg());
            }
        });
    }

    /**
     * 获取就诊人列表
     */
    public void loadPatients() {
        mModel.listPatients().compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PatientInfoBean>> allPatientListBaseResponset) {
                        if (allPatientListBaseResponset.getCode() == 200) {
                            for (PatientInfoBean item : allPatientListBaseResponset.getData()) {
                                // Requires each patient name to have at least one character; the
                                // first character is converted to pinyin and upper-cased to give
                                // the row's letter.
                                String first = item.getPatientName().substring(0, 1);
                                first = PinyinUtils.toPinyin(first).toUpperCase();
                                item.setFirst(first);
                            }
                            //排序
                            Collections.sort(allPatientListBaseResponset.getData(), new PatientPinyinComparator());
                            List<LetterBean> letterTitleBeans = new ArrayList<>();
                            // 每个首字母只在第一次出现时保留
                            for (int i = 0; i < allPatientListBaseResponset.getData().size(); i++) {
                                // Each LetterBean records the row's letter together with its index
                                // in the sorted list, which the view can use to jump to that row.
                                LetterBean letterTitleBean = new LetterBean(allPatientListBaseResponset.getData().get(i).getFirst(), i);
                                if (!letterTitleBeans.contains(letterTitleBean)) {
                                    letterTitleBeans.add(letterTitleBean);
                                } else {
                                    // A row whose LetterBean is judged already present gets an
                                    // empty letter, so the items passed to setItems carry a letter
                                    // only on the rows also listed in letterTitleBeans.
                                    allPatientListBaseResponset.getData().get(i).setFirst("");
                                }
                            }
                            mRootView.showLetters(letterTitleBeans);
                            mRootView.setItems(allPatientListBaseResponset.getData());
                        } else {
                            mRootView.showMessage(allPatientListBaseResponset.getMsg());
                        }
                    }
                });
    }

    public void loadMassageRecords(int page, int userId) {
        // All three values are sent as strings, and the patient id comes from userId.
        Map map = new HashMap<>();
        map.put("page", "" + page);
        map.put("pageSize", "" + 10);
        map.put("patientId", "" + userId);
        mModel.queryMassageRecordPage(map)
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<MassageRecordBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<MassageRecordBean>> massageRecordBeanBaseResponse) {
                        if (massageRecordBeanBaseResponse.getCode() == 200) {
                            mRootView.setItems(massageRecordBeanBaseResponse.getData().getData());
                        } else {
                            mRootView.showMessage(massageRecordBeanBaseResponse.getMessage());
                        }
                    }
                });
    }

    public void loadClassifyData() {
        // Sends an empty parameter map, and passes false as the loading flag.
        HashMap<String, Integer> map = new HashMap<>();
              mModel.listClassifyData(map).compose(RxSchedulers.withLoadingTyped(mRootView, false)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClassifyDataBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<ClassifyDataBean>> stringBaseResponse) {
                // A non-200 response or null data is ignored without any message.
                if (stringBaseResponse.getCode() == 200 && stringBaseResponse.getData() != null) {
                    mRootView.showClassifyData(stringBaseResponse.getData());
                }
            }
        });
    }

    /**
     * 打卡排行榜
     */
    public void loadClockRank(int activityId, String currCode, int pageNum, int types, int source, int times) {
        // activityId and pageSize are sent as strings while page, types and source are sent as
        // integers; a null currCode is sent as an empty string.
        Map map = new HashMap<>();
        map.put("activityId", activityId + "");
        map.put("currCode", currCode == null ? "" : currCode);
        map.put("page", pageNum);
        map.put("pageSize", "10");
        map.put("types", types);
        map.put("source", source);
        // timeType is sent only for a positive times value; 0 or a negative value leaves it out.
        if (times > 0)
            map.put("timeType", times);
        // The loading flag is true only for the first page, so later pages load with it off.
        mModel.getClockRank(map).compose(RxSchedulers.withLoadingTyped(mRootView, pageNum == 1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockRankBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<ClockRankBean> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            // A 200 response with null data updates nothing and shows no message.
                            if (listBaseResponse.getData() != null) {
                                mRootView.showClockRank(listBaseResponse.getData());
                                // When the sort list is null, setItems is skipped but the user's
                                // own rank is still shown.
                                if (listBaseResponse.getData().getSortVoList() != null)
                                    mRootView.setItems(listBaseResponse.getData().getSortVoList().getData());
                                mRootView.showClockSort(listBaseResponse.getData().getMySort());
                            }
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });

    }

    /**
     * 查询学习时长
     */
    public void loadStudyDuration(int pageNum) {

        // pageNum is not sent with the request; it is passed back to showProgress together with
        // the duration. The response code is not checked, so the data may be null.
        mModel.getStudyDuration().compose(RxSchedulers.withLoadingTyped(mRootView, true)
        ).subscribe(new ErrorHandleSubscriber<BaseResponse<Long>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<Long> resultBeanBaseResponse) {
                mRootView.showProgress(pageNum, resultBeanBaseResponse.getData());
            }
        });
    }

    public void loadStudyRankPage(int pageNum) {
        // Page size is fixed at 10.
        Map params = new HashMap();
        params.put("page", pageNum);
        params.put("pageSize", 10);
        mModel.listStudyRank(params).compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StudyRunkBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StudyRunkBean>> allPatientListBaseResponset) {
                        if (allPatientListBaseResponset.getCode() == 200)
                            mRootView.setItems(allPatientListBaseResponset.getData());
                        else {
                            mRootView.showMessage(allPatientListBaseResponset.getMsg());
                        }
                    }
                });
    }

    /**
     * 分页获取
     */
    public void loadCurriculums(int type, int page, int wy, int vip) {
        // orderType comes from wy, and platformType is sent only when vip is non-zero.
        Map params = new HashMap();
        params.put("curriculumType", type);
        params.put("page", page);
        params.put("orderType", wy);
        if (vip!=0){
            params.put("platformType", vip);
        }
        params.put("pageSize", 10);
        mModel.queryCurriculumPage(params).compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<CurriculumInfosBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<CurriculumInfosBean>> pageBeanBaseResponset) {
                        if (pageBeanBaseResponset.getCode() == 200)
                            mRootView.setItems(pageBeanBaseResponset.getData().getData());
                        else {
                            mRootView.showMessage(pageBeanBaseResponset.getMessage());
                        }
                    }

                });
    }

    public void loadStudyTime() {

        // Loads with the loading flag false; failure codes still show the server message.
        mModel.getStudyTime().compose(RxSchedulers.withLoadingTyped(mRootView, false)
        ).subscribe(new ErrorHandleSubscriber<BaseResponse<StudyTimeBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<StudyTimeBean> resultBeanBaseResponse) {
                if (resultBeanBaseResponse.getCode() == 200) {
                    mRootView.showStudyTime(resultBeanBaseResponse.getData());
                } else
                    mRootView.showMessage(resultBeanBaseResponse.getMsg());
            }
        });
    }

    /**
     * 将秒数格式化为时长文字
     */
    public String formatDuration(int time) {
        // Splits seconds into days, hours, minutes and seconds, for example 90061 gives 1 day, 1
        // hour, 1 minute and 1 second, which is "1天1小时1分1秒".
        int days = time / (60 * 60 * 24);
        int hours = (time % (60 * 60 * 24)) / (60 * 60);
        int minutes = (time % (60 * 60)) / (60);
        int seconds = (time % 60);
        String timeStr = "";
        // Days appear whenever they are non-zero, but hours only when positive, so 3600 gives
        // "1小时00分00秒" and 0 gives "00分00秒".
        if (days != 0) {
            timeStr += days + "天";
        }
        if (hours > 0)
            timeStr += hours + "小时";
        // Zero minutes or seconds are written as "00", but other values are not padded, so 65
        // gives "1分5秒".
        if (minutes > 0) {
            timeStr += minutes + "分";
        } else {
            timeStr += "00" + "分";
        }
        if (seconds > 0) {
            timeStr += seconds + "秒";
        } else {
            timeStr += "00" + "秒";
        }
        return timeStr;
    }

    /**
     * 校验工具权限后打开工具页
     */
    public void checkToolAccess(String toolCode, int hzId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("toolCode", toolCode);
        // The tool is looked up by toolCode; a 200 response with null data does nothing.
        mModel.queryFind(toolCode).compose(
                RxSchedulers.withLoadingTyped(mRootView, true)
        ).subscribe(new ErrorHandleSubscriber<BaseResponse<FindBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<FindBean> o) {
                if (o.getCode() == 200) {
                    if (o.getData() != null) {
                        // Four outcomes: no role with jump allowed opens the purchase dialog; no
                        // role without jump shows a message; a role with timeOut shows a dialog
                        // with only the positive button; otherwise the massage tool opens.
                        if (!o.getData().isHaveRole()) {
                            if (o.getData().isJump()) {
                                IssueDialog issueDialog = new IssueDialog(mRootView.getActivity());
                                issueDialog.setContent("你还未购买课程哦，暂无法使用该工具");
                                issueDialog.setPositiveText("去购买");
                                issueDialog.setPositiveListener(v -> {
                                    Intent intent = new Intent(mRootView.getActivity(), TagListActivity.class);
                                    // The purchase list receives the tool's id and name along with
                                    // fixed type and source values.
                                    intent.putExtra("sourceId", o.getData().getId());
                                    intent.putExtra("title", o.getData().getToolName());

                                    intent.putExtra("type", 1);
                                    intent.putExtra("source", 5);
                                    mRootView.getActivity().startActivity(intent);
                                });
                                issueDialog.show();

                            } else {
                                mRootView.showMessage("暂无权限访问该工具");
                            }
                        } else {
                            if (o.getData().isTimeOut()) {
                                IssueDialog issueDialog = new IssueDialog(mRootView.getActivity());
                                issueDialog.setNegativeVisible(false);
                                issueDialog.setContent(mRootView.getActivity().getResources().getString(R.string.open_time_out));
                                issueDialog.show();
                            } else {
                                Intent intent = new Intent(mRootView.getActivity(), MassageActivity.class);
                                intent.putExtra("toolCode", "S2359");
                                intent.putExtra("hzid", hzId);
                                // Started for result with request code 3, so the calling activity
                                // receives the outcome in onActivityResult under that code.
                                mRootView.getActivity().startActivityForResult(intent, 3);
                            }
                        }
                    }
                } else {
                    mRootView.showMessage(o.getMsg());
                }
            }
        });
    }

    public void loadVideoSign(String fileId) {
        Map<String, String> params = new HashMap<>();
        params.put("fileID", fileId);
        // This response is a bare VideoPSignBean, not a BaseResponse, so there is no code check,
        // and it uses the conditional loading transformer.
        mModel.getVideoSign(params).compose(RxSchedulers.withLoadingConditional(mRootView, true)).subscribe(new ErrorHandleSubscriber<VideoPSignBean>(errorHandler) {
            @Override
            public void onNext(VideoPSignBean o) {
                // Any emitted sign object is passed straight to the view.
                mRootView.showVideoSign(o);
            }
        });
    }

    public void submitExam() {
        // Sends the params built by the last prepareExamSubmit call; before the first preparation
        // the field is still null.
        mModel.commitExam(examCommitParams).compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExamIntroduceBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExamIntroduceBean> resultBeanBaseResponse) {
                        if (resultBeanBaseResponse.getCode() == 200) {
                            // On success the view receives the result as ExamIntroduceBean via
                            // showExamIntroduceDetail.
                            mRootView.showExamIntroduceDetail(resultBeanBaseResponse.getData());
                        } else
                            mRootView.showMessage(resultBeanBaseResponse.getMsg());
                    }
                });
    }

}
