/*
 * Shows one exam question and collects the user's answer into its ExamBean. newInstance stores the
 * bean and an isEnd flag as arguments, and initArguments reads them back. initData then fills the
 * image, video and button areas and calls setupAdapter, which picks a row type by question kind,
 * builds the HTML title and loads the options into the list, plus the bean itself when isEnd.
 * Typed text and option taps write straight back into the shared ExamBean, while the buttons
 * report to the FragmentCallback given through setListener. Tapping the video icon asks the
 * presenter for a sign, and showVideoSign starts playback from it.
 */
package com.app.hongxinglin.ui.exam.fragment;
import com.app.hongxinglin.R;
import app.di.component.ExamStudyComponent;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.CommonUtils2;
import app.common.ImageLoader;

import app.di.component.DaggerExamStudyComponent;
import app.callback.FragmentCallback;
import app.callback.ItemEventHelper;
import app.callback.ItemEventListener;
import app.ui.common.AdapterFactory;
import app.ui.common.ErrorHandler;
import app.contract.ActivityViewHelper;
import app.contract.ExamView;
import app.callback.player.PlayerCallbackImpls;

import com.app.hongxinglin.databinding.FragmentExamBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppFragment;
import com.app.hongxinglin.ui.exam.activity.ExamDetailActivity;
import com.app.hongxinglin.ui.exam.adapter.AnswerItemType;
import com.app.hongxinglin.ui.exam.adapter.ExamMultiItemType;
import com.app.hongxinglin.ui.exam.adapter.ExamSingleItemType;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ExamBean;
import com.app.hongxinglin.ui.model.entity.ExamCertificateBean;
import com.app.hongxinglin.ui.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.ui.model.entity.ExamSubjectOptionsListBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.StudyTimeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;
import com.app.hongxinglin.view.HxlOnClick;
import com.app.hongxinglin.view.HxlOnClickBinder;
import com.app.hongxinglin.view.SimpleTextWatcher;
import com.app.hongxinglin.view.player.HxlSuperPlayerViewCallback;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

public class ExamFragment extends BaseAppFragment<StudyCorePresenter> implements ExamView, HxlSuperPlayerViewCallback {
   /**
    * The question on screen; this fragment changes its answer text and option check flags in
    * place.
    */
   public ExamBean examBean;
   public MultiTypeAdapter adapter;
   public FragmentCallback listener;
   /**
    * True when answers are being reviewed. The answer and analysis are then shown, the bean is
    * added as a list row, and the last question offers finish instead of submit.
    */
   public boolean isEnd;
   public FragmentExamBinding binding;
   /**
    * Maps an item class to the row type that draws it: option beans go to the single or multiple
    * choice row, and ExamBean goes to AnswerItemType.
    */
   public HashMap typeMap;
   /**
    * Holds the options first, then the ExamBean itself, which is added only when isEnd.
    */
   public List dataList = new ArrayList();

   /**
    * isEnd is stored as a boxed Boolean through putSerializable, which Bundle.getBoolean in
    * initArguments still reads back.
    */
   public static ExamFragment newInstance(ExamBean examBean, boolean isEnd) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("data", examBean);
      bundle.putSerializable("isEnd", isEnd);
      ExamFragment fragment = new ExamFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public void setupFragmentComponent(@NonNull AppComponent component) {
      ExamStudyComponent.Builder builder = DaggerExamStudyComponent.builder();
      builder.appComponent(component);
      builder.view(this);
      // Builds the injection component from the app component, with this fragment as the view, and
      // injects this fragment's fields.
      builder.build().inject(this);
   }

   @Override
   public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // attachToParent is false because the fragment framework adds the returned root to the
      // container.
      this.binding = FragmentExamBinding.inflate(inflater, container, false);
      return this.binding.getRoot();
   }

   @Override
   public MultiTypeAdapter getAdapter() {
      return AdapterFactory.getAdapter(this);
   }

   @Override
   public void initArguments(Bundle bundle) {
      super.initArguments(bundle);
      // Without arguments examBean stays null and initData fails on its first use, so the fragment
      // is meant to be created through newInstance.
      if(bundle != null) {
         this.examBean = (ExamBean)bundle.getSerializable("data");
         this.isEnd = bundle.getBoolean("isEnd", false);
      }

   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {
      super.initData(savedInstanceState);
      HxlOnClickBinder.INSTANCE.bind(this);
      if(!TextUtils.isEmpty(this.examBean.getSubjectImg())) {
         // In the setVisibility calls here, 0 is View.VISIBLE and 8 is View.GONE; the frame is
         // shown when the question has an image.
         this.binding.frameLayout.setVisibility(0);
         ImageLoader.loadImageDefault(this.mContext, this.examBean.getSubjectImg(), this.binding.imageView15);
      }

      // A colour of 0 is fully transparent, so the analysis page shows the background behind it.
      this.binding.webView.setBackgroundColor(0);
      // A video question shows the frame, imageView15 and the imageView16 icon, whose tap starts
      // loading the video.
      if(!TextUtils.isEmpty(this.examBean.getSubjectVideo())) {
         this.binding.frameLayout.setVisibility(0);
         this.binding.imageView15.setVisibility(0);
         this.binding.imageView16.setVisibility(0);
      }

      // Only the last question relabels textView117: it reads finish, with textView116 hidden,
      // when reviewing, and submit otherwise; other questions keep the layout's labels.
      if(this.examBean.isLast()) {
         if(this.isEnd) {
            this.binding.textView117.setText(R.string.exam_finish);
            this.binding.textView116.setVisibility(8);
         } else {
            this.binding.textView117.setText(R.string.exam_submit);
         }
      }

      // Every edit replaces the stored answer with the whole field text, so the bean always holds
      // what is typed.
      this.binding.editText.addTextChangedListener(new SimpleTextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            ExamFragment.this.examBean.setAnswer(editable.toString());
         }
      });
      this.setupAdapter();
   }

   @Override
   @HxlOnClick(
      ids = {R.id.imageView16, R.id.textView117, R.id.textView116}
   )
   public void onClick(View view) {
      // imageView16 requests the video sign and textView116 goes to onSecondaryClick. textView117
      // either closes ExamDetailActivity, when its label reads exam_finish_close, or goes to
      // onNextClick.
      int id = view.getId();
      if(id != R.id.imageView16) {
         if(id != R.id.textView116) {
            if(id == R.id.textView117) {
               // The label is compared as text with the exam_finish_close resource string; when it
               // does not match, the tap is handled as next.
               if(this.binding.textView117.getText().equals(this.getString(R.string.exam_finish_close))) {
                  if(com.jess.arms.integration.AppManager.getAppManager().activityClassIsLive(ExamDetailActivity.class)) {
                     com.jess.arms.integration.AppManager.getAppManager().killActivity(ExamDetailActivity.class);
                  }
               } else if(this.examBean != null && this.listener != null) {
                  this.listener.onNextClick(this.examBean);
               }
            }
         } else if(this.examBean != null && this.listener != null) {
            this.listener.onSecondaryClick(this.examBean);
         }
      } else {
         // showVideoSign is the view callback that takes a VideoPSignBean and starts the player.
         this.mPresenter.loadVideoSign(this.examBean.getSubjectVideo());
      }

   }

   /**
    * Tells the listener first, so setListener must already have run, then moves child index 2 of
    * frameLayout into frameLayout2. onStopFullScreenPlay appends the view back at the end, so it
    * is again child 2 only while frameLayout has three children.
    */
   @Override
   public void onStartFullScreenPlay() {
      this.listener.onFullScreenChanged(true);
      View playerContainer = this.binding.frameLayout.getChildAt(2);
      this.binding.frameLayout.removeView(playerContainer);
      this.binding.frameLayout2.addView(playerContainer);
   }

   @Override
   public void onStopFullScreenPlay() {
      this.listener.onFullScreenChanged(false);
      // Reverses the move by taking child 0 of frameLayout2 as the player container and appending
      // it to frameLayout.
      View playerContainer = this.binding.frameLayout2.getChildAt(0);
      this.binding.frameLayout2.removeView(playerContainer);
      this.binding.frameLayout.addView(playerContainer);
   }

   public void setListener(FragmentCallback listener) {
      this.listener = listener;
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);

      // This hint can arrive before initView, while binding is still null. Any exception from the
      // player is printed and swallowed, so the visibility change still completes.
      try {
         if(isVisibleToUser) {
            if(this.binding != null && this.binding.superPlayerView != null) {
               this.binding.superPlayerView.onResume();
            }
         } else if(this.binding != null && this.binding.superPlayerView != null) {
            this.binding.superPlayerView.onPause();
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * This and the other show methods, except showVideoSign, hand their data unchanged to
    * ActivityViewHelper along with this fragment.
    */
   @Override
   public void showExamIntroduce(ExamIntroduceBean bean) {
      ActivityViewHelper.showExamIntroduce(this, bean);
   }

   @Override
   public void showExamIntroduceDetail(ExamIntroduceBean bean) {
      ActivityViewHelper.showExamIntroduceDetail(this, bean);
   }

   @Override
   public void showItems(List list) {
      ActivityViewHelper.showItems(this, list);
   }

   @Override
   public void showLetters(List list) {
      ActivityViewHelper.showLetters(this, list);
   }

   @Override
   public void showMedicalCard(MedicalCardBean bean) {
      ActivityViewHelper.showMedicalCard(this, bean);
   }

   @Override
   public void showResult(Object result) {
      ActivityViewHelper.showResult(this, result);
   }

   @Override
   public void showStudyTime(StudyTimeBean bean) {
      ActivityViewHelper.showStudyTime(this, bean);
   }

   @Override
   public void showClassifyData(List list) {
      ActivityViewHelper.showClassifyData(this, list);
   }

   @Override
   public void showClockSort(ClockSortMeBean bean) {
      ActivityViewHelper.showClockSort(this, bean);
   }

   @Override
   public void showClockRank(ClockRankBean bean) {
      ActivityViewHelper.showClockRank(this, bean);
   }

   @Override
   public void showProgress(int type, Long value) {
      ActivityViewHelper.showProgress(this, type, value);
   }

   @Override
   public void showExams(List list) {
      ActivityViewHelper.showExams(this, list);
   }

   @Override
   public void showExamCertificate(ExamCertificateBean bean) {
      ActivityViewHelper.showExamCertificate(this, bean);
   }

   @Override
   public void showVideoSign(VideoPSignBean bean) {
      this.binding.superPlayerView.setVisibility(View.VISIBLE);
      // Registering this fragment makes the player report full screen changes and errors back to
      // the callbacks in this class.
      this.binding.superPlayerView.setPlayerViewCallback(this);
      SuperPlayerModel model = new SuperPlayerModel();
      // The app id string must parse as a decimal int; otherwise Integer.parseInt throws a
      // NumberFormatException before playback starts.
      model.appId = Integer.parseInt(bean.getAppID());
      SuperPlayerVideoId videoId = new SuperPlayerVideoId();
      // The video is identified by a file id plus pSign rather than by a URL.
      model.videoId = videoId;
      model.videoId.fileId = bean.getFileID();
      model.videoId.pSign = bean.getPsign();
      this.binding.superPlayerView.playWithModel(model);
   }

   @Override
   public void onClickFloatCloseBtn() {
      // These player callbacks reuse the shared defaults in PlayerCallbackImpls.
      PlayerCallbackImpls.$default$onClickFloatCloseBtn(this);
   }

   @Override
   public void onClickSmallReturnBtn() {
      PlayerCallbackImpls.$default$onClickSmallReturnBtn(this);
   }

   @Override
   public void onError(int code, String message) {
      PlayerCallbackImpls.$default$onError(this, code, message);
   }

   @Override
   public void onError(Throwable throwable) {
      // This Throwable overload goes to ErrorHandler, while the player's code-and-message overload
      // uses the player default.
      ErrorHandler.onError(this, throwable);
   }

   @Override
   public void onPlayEnd() {
      PlayerCallbackImpls.$default$onPlayEnd(this);
   }

   @Override
   public void onPlayPause() {
      PlayerCallbackImpls.$default$onPlayPause(this);
   }

   @Override
   public void onPlaying() {
      PlayerCallbackImpls.$default$onPlaying(this);
   }

   @Override
   public void onShowCacheListClick() {
      PlayerCallbackImpls.$default$onShowCacheListClick(this);
   }

   @Override
   public void onStartFloatWindowPlay() {
      PlayerCallbackImpls.$default$onStartFloatWindowPlay(this);
   }

   @Override
   public void setItems(List list) {
      AdapterFactory.setItems(this, list);
   }

   public final void setupAdapter() {
      // A fresh map is created on each call; the row types registered here decide how each item of
      // dataList is drawn.
      this.typeMap = new HashMap();
      int subjectTypes = this.examBean.getSubjectTypes();
      String typeName;
      // subjectTypes picks the layout. Types 1 (single) and 4 (judge) share ExamSingleItemType,
      // and 2 uses ExamMultiItemType. Types 3 (fill) and 5 (short answer) use the text field with
      // the list hidden. Any other value gets an empty type label and no option row type.
      if(subjectTypes != 1 && this.examBean.getSubjectTypes() != 4) {
         if(this.examBean.getSubjectTypes() == 2) {
            typeName = this.getString(R.string.exam_type_multiple);
            ExamMultiItemType multiItemType = new ExamMultiItemType(this.mContext, this.examBean.getUserAnswer());
            this.typeMap.put(ExamSubjectOptionsListBean.class, multiItemType);
            // Every callback except the checked click goes to ItemEventHelper, which receives this
            // anonymous listener rather than the fragment.
            multiItemType.setItemClickListener(new ItemEventListener() {
               @Override
               public void onBack() {
                  ItemEventHelper.onBack(this);
               }

               @Override
               public void onItemClick(int position) {
                  ItemEventHelper.onItemClick(this, position);
               }

               @Override
               public void onItemClick(View view, Object item, int position) {
                  ItemEventHelper.onItemClick(this, view, item, position);
               }

               // Multiple choice sets only the tapped option's check flag to the given value.
               // Other options keep their flags, and no row is redrawn here.
               @Override
               public void onItemClick(Object item, int lastPosition, int position, Boolean checked) {
                  ((ExamSubjectOptionsListBean)ExamFragment.this.examBean.getExamSubjectOptionsList().get(position)).setCheck(checked);
               }

               @Override
               public void onItemClick(Object item, int position, int childPosition) {
                  ItemEventHelper.onItemClick(this, item, position, childPosition);
               }

               @Override
               public void onItemDeleteClick(int position) {
                  ItemEventHelper.onItemDeleteClick(this, position);
               }

               @Override
               public void onLongClick(int position) {
                  ItemEventHelper.onLongClick(this, position);
               }

               @Override
               public void onNext() {
                  ItemEventHelper.onNext(this);
               }

               @Override
               public void onPlay(View view, Object item, int position, int childPosition) {
                  ItemEventHelper.onPlay(this, view, item, position, childPosition);
               }
            });
         } else if(this.examBean.getSubjectTypes() == 3) {
            typeName = this.getString(R.string.exam_type_fill);
            this.binding.linearLayout.setVisibility(View.VISIBLE);
            this.binding.recyclerView.setVisibility(View.GONE);
            // A saved answer fills the field and disables it, so an answered question cannot be
            // edited.
            if(!TextUtils.isEmpty(this.examBean.getUserAnswer())) {
               this.binding.editText.setText(this.examBean.getUserAnswer());
               this.binding.editText.setEnabled(false);
            }

            // In review the answer is set as formatted text on webView2 through Html.fromHtml. The
            // analysis is loaded as an HTML page into webView, with a style that scales images to
            // full width.
            if(this.isEnd) {
               StringBuilder answerBuilder = new StringBuilder();
               answerBuilder.append("<font color='#CE5A43'><strong>解析</strong></font> <font color='#313131'><strong>答案</strong></font>&nbsp;&nbsp;<font color='#313131'><strong>");
               answerBuilder.append(this.examBean.getSubjectAnswer());
               answerBuilder.append("</strong></font> ");
               this.binding.webView2.setText(Html.fromHtml(answerBuilder.toString()));
               StringBuilder analysisBuilder = new StringBuilder();
               analysisBuilder.append("<style>img{width: 100%;height: auto;}</style>");
               String analysis;
               // A null analysis becomes an empty string, so only the style is loaded.
               if(this.examBean.getSubjectAnalysis() != null) {
                  analysis = this.examBean.getSubjectAnalysis();
               } else {
                  analysis = "";
               }

               analysisBuilder.append(analysis);
               String analysisHtml = analysisBuilder.toString();
               this.binding.webView.loadDataWithBaseURL(null, analysisHtml, "text/html", "utf-8", null);
            } else {
               // Outside review both answer views are hidden.
               this.binding.webView2.setVisibility(8);
               this.binding.webView.setVisibility(8);
            }
         } else {
            typeName = "";
            // Short answer repeats the fill-in handling with its own type label.
            if(this.examBean.getSubjectTypes() == 5) {
               typeName = this.getString(R.string.exam_type_short_answer);
               this.binding.linearLayout.setVisibility(View.VISIBLE);
               this.binding.recyclerView.setVisibility(8);
               if(!TextUtils.isEmpty(this.examBean.getUserAnswer())) {
                  this.binding.editText.setText(this.examBean.getUserAnswer());
                  this.binding.editText.setEnabled(false);
               }

               if(this.isEnd) {
                  StringBuilder answerBuilder = new StringBuilder();
                  answerBuilder.append("<font color='#CE5A43'><strong>解析</strong></font> <font color='#313131'><strong>答案</strong></font>&nbsp;&nbsp;<font color='#313131'><strong>");
                  answerBuilder.append(this.examBean.getSubjectAnswer());
                  answerBuilder.append("</strong></font> ");
                  this.binding.webView2.setText(Html.fromHtml(answerBuilder.toString()));
                  StringBuilder analysisBuilder = new StringBuilder();
                  analysisBuilder.append("<style>img{width: 100%;height: auto;}</style>");
                  String analysis;
                  if(this.examBean.getSubjectAnalysis() != null) {
                     analysis = this.examBean.getSubjectAnalysis();
                  } else {
                     analysis = "";
                  }

                  analysisBuilder.append(analysis);
                  String analysisHtml = analysisBuilder.toString();
                  this.binding.webView.loadDataWithBaseURL(null, analysisHtml, "text/html", "utf-8", null);
               } else {
                  this.binding.webView2.setVisibility(8);
                  this.binding.webView.setVisibility(8);
               }
            }
         }
      } else {
         // Judge questions reuse the single choice row and differ only in the label.
         if(this.examBean.getSubjectTypes() == 1) {
            typeName = this.getString(R.string.exam_type_single);
         } else {
            typeName = this.getString(R.string.exam_type_judge);
         }

         ExamSingleItemType singleItemType = new ExamSingleItemType(this.mContext, this.examBean.getUserAnswer());
         this.typeMap.put(ExamSubjectOptionsListBean.class, singleItemType);
         singleItemType.setItemClickListener(new ItemEventListener() {
            @Override
            public void onBack() {
               ItemEventHelper.onBack(this);
            }

            @Override
            public void onItemClick(int position) {
               ItemEventHelper.onItemClick(this, position);
            }

            @Override
            public void onItemClick(View view, Object item, int position) {
               ItemEventHelper.onItemClick(this, view, item, position);
            }

            @Override
            public void onItemClick(Object item, int position, int childPosition) {
               ItemEventHelper.onItemClick(this, item, position, childPosition);
            }

            // Single choice clears the previous option, checks the new one, then redraws only the
            // previous row. With lastPosition 0 and position 2, option 0 becomes false, option 2
            // becomes true, and row 0 is refreshed. The same index for both ends up checked.
            @Override
            public void onItemClick(Object item, int lastPosition, int position, Boolean checked) {
               ((ExamSubjectOptionsListBean)ExamFragment.this.examBean.getExamSubjectOptionsList().get(lastPosition)).setCheck(false);
               ((ExamSubjectOptionsListBean)ExamFragment.this.examBean.getExamSubjectOptionsList().get(position)).setCheck(true);
               ExamFragment.this.adapter.notifyItemChanged(lastPosition);
            }

            @Override
            public void onItemDeleteClick(int position) {
               ItemEventHelper.onItemDeleteClick(this, position);
            }

            @Override
            public void onLongClick(int position) {
               ItemEventHelper.onLongClick(this, position);
            }

            @Override
            public void onNext() {
               ItemEventHelper.onNext(this);
            }

            @Override
            public void onPlay(View view, Object item, int position, int childPosition) {
               ItemEventHelper.onPlay(this, view, item, position, childPosition);
            }
         });
      }

      // ExamBean rows, which exist only when isEnd, are drawn by AnswerItemType.
      this.typeMap.put(ExamBean.class, new AnswerItemType(this.mContext));
      // The title is HTML made of the number, a bracketed type label and the question text, each
      // in its own colour.
      StringBuilder titleBuilder = new StringBuilder();
      titleBuilder.append("<font color='#313131'>");
      titleBuilder.append(this.examBean.getSort() + 1);
      titleBuilder.append("</font> <font color='#ce9c74'>[");
      titleBuilder.append(typeName);
      titleBuilder.append("]</font><font color='#313131'>");
      titleBuilder.append(this.examBean.getSubjectInfo());
      titleBuilder.append("</font> ");
      String title = titleBuilder.toString();
      // A positive setUpFraction adds a grey score suffix, so 5 gives (5分); zero or less adds
      // nothing.
      if(this.examBean.getSetUpFraction() > 0) {
         StringBuilder scoreBuilder = new StringBuilder();
         scoreBuilder.append(title);
         scoreBuilder.append("<font color='#7b7b7b'>(");
         scoreBuilder.append(this.examBean.getSetUpFraction());
         scoreBuilder.append("分)</font>");
         title = scoreBuilder.toString();
      }

      this.binding.text2.setText(Html.fromHtml(title));
      // Options are added even for fill and short answer questions, whose list is hidden and has
      // no option row type in typeMap.
      this.dataList.addAll(this.examBean.getExamSubjectOptionsList());
      if(this.isEnd) {
         this.dataList.add(this.examBean);
      }

      // The returned adapter is kept because the single choice listener calls notifyItemChanged on
      // it.
      this.adapter = CommonUtils2.setupAdapter(this.binding.recyclerView, this.dataList, this.typeMap, new LinearLayoutManager(this.mContext));
   }
}
