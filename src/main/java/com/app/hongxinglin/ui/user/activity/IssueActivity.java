/*
 * Runs the feedback form: it inflates the view binding, prefills the phone field, caps the et2
 * field's length, manages a three-column image grid and loads an agreement plus option lists
 * through the presenter. Presenter results come back through showMessage2, where a type code
 * chooses between rendering the agreement HTML and building the project and issue-type pickers.
 * imagePaths is the state shared by the grid, onActivityResult, onItemDeleteClick, dismissLoading
 * and the submit click, each of which adds, removes or skips the "选择" tile. Picker choices store
 * value codes in projectValue and typeValue, which are submitted with the four text fields.
 */
package com.app.hongxinglin.ui.user.activity;
import app.common.InputUtil;
import app.di.component.UserComponent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityIssueBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.adapter.common.ImageSelectItemType;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.IssueMailProjectBean;
import com.app.hongxinglin.ui.model.entity.IssueMailTypeBean;
import com.app.hongxinglin.ui.model.entity.IssueOptionBean;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.HxlOnClick;
import com.app.hongxinglin.view.HxlOnClickBinder;
import com.app.hongxinglin.view.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerUserComponent;

import app.contract.ShopView;
import app.callback.ItemEventListener;
import app.common.AppPreferences;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class IssueActivity extends BaseAppActivity<PersonPresenter> implements ItemEventListener, ShopView {

    public ActivityIssueBinding binding;
    public MultiTypeAdapter imageAdapter;
    public IssueOptionBean options;
    public OptionsPickerView typePicker;
    public OptionsPickerView projectPicker;
    public List<String> typeNames;
    public List<String> projectNames;
    /**
     * Value codes, not labels, of the chosen type and project. They stay null until a picker
     * selection is made and are submitted as they are.
     */
    public String typeValue;
    public String projectValue;
    /**
     * The latest picker result. It is also passed back into the image picker in dismissLoading.
     */
    public ArrayList<String> selectedPaths;
    /**
     * Raw-typed so it can hold the "选择" tile alongside the image path strings. The grid adapter
     * was built over this list.
     */
    public ArrayList imagePaths;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityIssueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        HxlOnClickBinder.INSTANCE.bind(this);
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData( savedInstanceState);
        setTitle(getString(R.string.issue_feed_back));
        // The stored phone prefills et3 only when it is non-empty, so an empty preference leaves
        // the field as laid out.
        if (!TextUtils.isEmpty(AppPreferences.getInstance().getPhone())) {
            binding.et3.setText(AppPreferences.getInstance().getPhone());
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.et2.addTextChangedListener(new SimpleTextWatcher() {

            public CharSequence temp;
            public int selectionStart;
            public int selectionEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = binding.et2.getSelectionStart();
                selectionEnd = binding.et2.getSelectionEnd();
                // Once the text passes ten characters, the character just before the cursor is
                // deleted and the cursor is put back at its old start. For example, typing an 11th
                // character removes that character again.
                if (temp.length() > 10) {
                    Toast.makeText(IssueActivity.this, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    binding.et2.setText(s);
                    binding.et2.setSelection(tempSelection);
                }
            }
        });
        // Spacing of 6dp for three columns, matching the span of 3 in the GridLayoutManager below.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dp2px( 6), DensityUtil.dp2px( 6)));
        Map dataTypes = new HashMap<>();
        ImageSelectItemType itemType = new ImageSelectItemType(this, this);
        // Every String entry, both the tile and the image paths, renders with ImageSelectItemType,
        // which reports clicks to this activity as its ItemEventListener.
        dataTypes.put(String.class, itemType);
        imagePaths = new ArrayList();
        // "选择" is the placeholder entry shown as the add-image tile
        imagePaths.add("选择");
        imageAdapter = CommonUtils2.setupAdapter(binding.recyclerView, imagePaths, dataTypes, new GridLayoutManager(this, 3));
        // The argument 5 is the same type code that showMessage2 checks to render the agreement.
        mPresenter.loadAgreement(5);
        mPresenter.loadIssueOptions();
        mPresenter.checkVerifiedStatus();
    }

    @Override
    public void showMessage2(Object message, int type) {
        // Type 5 carries the AgreementBean requested by loadAgreement(5), and type -1 carries the
        // IssueOptionBean. Any other type, or a null message, is ignored.
        if (type == 5 && message != null) {
            AgreementBean agreementBean = (AgreementBean) message;
            // Wraps the agreement body in a page whose style right-aligns the last two paragraphs.
            // It is loaded with a null base URL.
            String htmlStr = "<html><header><style>p:nth-last-child(1),p:nth-last-child(2) {text-align: right;}</style></header>"+agreementBean.getDescs()+"</body></html>";
            binding.webView.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);
        } else if (type == -1 && message != null) {
            options = (IssueOptionBean) message;
            // Labels are copied in list order, so one picker index selects both the label and the
            // matching value.
            if (options.getDean_mail_project() != null && options.getDean_mail_project().size() > 0) {
                projectNames = new ArrayList<>();
                for (IssueMailProjectBean item : options.getDean_mail_project()) {
                    projectNames.add(item.getLabel());
                }
            }
            if (options.getDean_mail_type() != null && options.getDean_mail_type().size() > 0) {
                typeNames = new ArrayList<>();
                for (IssueMailTypeBean item : options.getDean_mail_type()) {
                    typeNames.add(item.getLabel());
                }
            }
            InputUtil.INSTANCE.hideKeyboard(IssueActivity.this);
            OnOptionsSelectListener listener = new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes both lists. For example, picking the third label sets
                    // projectValue to the third project's value and shows that label in tv2.
                    projectValue = options.getDean_mail_project().get(options1).getValue();
                    binding.tv2.setText(projectNames.get(options1));
                }
            };
            OptionsPickerBuilder projectSelector = new OptionsPickerBuilder(this, listener);
            projectSelector.setTitleText("项目");
            projectSelector.setSubmitColor(Color.BLACK);
            projectSelector.setTitleColor(Color.BLACK);
            projectSelector.setContentTextSize(20);
            projectPicker = projectSelector.build();
            InputUtil.INSTANCE.hideKeyboard(IssueActivity.this);
            listener = new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    typeValue = options.getDean_mail_type().get(options1).getValue();
                    binding.tv1.setText(typeNames.get(options1));
                }
            };
            OptionsPickerBuilder typeSelector = new OptionsPickerBuilder(this, listener);
            typeSelector.setTitleText("问题类型");
            typeSelector.setSubmitColor(Color.BLACK);
            typeSelector.setTitleColor(Color.BLACK);
            typeSelector.setContentTextSize(20);
            typePicker = typeSelector.build();
            // Items are set only when both label lists were built. If either option list is empty,
            // both pickers stay without items, although rl1 and rl2 still show them.
            if (projectNames != null && typeNames != null) {
                projectPicker.setPicker(projectNames);
                typePicker.setPicker(typeNames);
            }
        }
    }

    @Override
    public void showSuccess(Object message) {
        // After a successful submit, only et1 is cleared; the images, the other fields and the
        // picker choices stay.
        binding.et1.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled pick, returns early and leaves the grid
        // unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) selectedPaths = data.getStringArrayListExtra("select_result");
        else return;
        // The tile is removed first so new paths land before it, and it is re-added only while
        // fewer than nine entries remain. For example, 5 images plus 4 picked gives 9 entries and
        // no tile.
        imagePaths.remove("选择");
        imagePaths.addAll(selectedPaths);
        if (imagePaths.size() < 9) imagePaths.add("选择");
        imageAdapter.refreshData(imagePaths);
    }

    @Override
    public void onItemClick(int position) {
        // A tile click only requests permissions; the image picker itself is started from
        // dismissLoading.
        mPresenter.requestUploadPermissions();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        UserComponent.Builder builder = DaggerUserComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void onItemDeleteClick(int position) {
        // Removing any image from a full grid of nine brings the tile back. The contains check
        // prevents a second tile from being added.
        imagePaths.remove(position);
        if (!imagePaths.contains("选择")) imagePaths.add("选择");
        imageAdapter.refreshData(imagePaths);
    }

    @Override
    public void dismissLoading() {
        // When the tile is present the real image count is size minus one; with no tile every
        // entry is an image, so the picker is asked for no more than the remaining room.
        int _phaseLength = imagePaths.contains("选择") ? imagePaths.size() - 1 : imagePaths.size();
        InputUtil.INSTANCE.hideKeyboard(this);
        // Request code 1 is the code that onActivityResult accepts.
        CommonUtils2.startImagePicker(this, true, 9 - _phaseLength, 1, 1, selectedPaths, true);
    }

    @HxlOnClick(ids = {R.id.btn_commit, R.id.rl2, R.id.rl1})
    @Override
    public void onClick(View v){
        // rl2 opens the project picker and rl1 the type picker. Both are null-checked because they
        // exist only after the options have arrived.
        switch (v.getId()) {
            case R.id.rl2:
                if (projectPicker != null) projectPicker.show();
                break;
            case R.id.rl1:
                if (typePicker != null) typePicker.show();
                break;
            case R.id.btn_commit:
                // The tile is removed from a copy so only real paths are submitted; the grid keeps
                // its add tile.
                ArrayList submitPaths = new ArrayList(imagePaths);
                if (submitPaths.contains("选择")) submitPaths.remove("选择");
                // If no project or type was picked, null is sent for that value.
                mPresenter.submitFeedbackForm(submitPaths, binding.et1.getText().toString(), binding.et2.getText().toString(), binding.et3.getText().toString(), binding.et4.getText().toString(), projectValue, typeValue);
                break;
        }
    }
}
