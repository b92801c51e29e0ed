/*
 * A bottom-anchored chat compose dialog for a live room: an edit box capped at 400 characters, a
 * send button enabled only while the box has text, a toggleable emoji panel hosted as a child
 * fragment, and a single-image album picker. All sending goes through the MessageSendContract
 * presenter. setPresenter must run before init, because init calls presenter.canSendPicture.
 * sendMessage checks the forbid-all rules, detects whether the text is exactly one emoji, and
 * routes it as a private or public message, taking any quoted message from the router. The emoji
 * panel and the soft keyboard take turns: opening one hides the other, and a null emojiFragment
 * means the panel is closed.
 */
package com.ixrazo.baijiayun.live.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.baijiahulian.common.cropperv2.BJCommonImageCropHelper;
import com.baijiahulian.common.cropperv2.ThemeConfig;
import com.baijiahulian.common.cropperv2.model.PhotoInfo;
import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.LPMessageReferenceModel;
import com.baijiayun.livecore.models.imodels.IExpressionModel;
import com.baijiayun.livecore.utils.CommonUtils;
import com.baijiayun.liveuibase.base.BaseDialogFragment;
import com.baijiayun.liveuibase.base.QueryPlus;
import com.baijiayun.liveuibase.chat.emoji.EmojiFragment;
import com.baijiayun.liveuibase.chat.emoji.EmojiPresenter;
import com.baijiayun.liveuibase.chat.messagesend.MessageSendContract;
import com.baijiayun.liveuibase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.widgets.chat.MsgEditText;
import com.baijiayun.liveuiee.R;
import com.baijiayun.liveuiee.databinding.HxlLiveEeMessageSendDialogFragmentBinding;

import java.util.List;
import java.util.Set;

import kotlin.Pair;

/**
 *  聊天室发送消息界面
 */
public class HxlLiveEERoomChatSendFragment extends BaseDialogFragment implements MessageSendContract.View {

    // UI 相关
    private EmojiFragment emojiFragment;
    /**
     * Kept as a field so that onDestroy removes the same watcher instance that init added.
     */
    private MessageTextWatcher textWatcher;
    /**
     * Measured in UTF-16 chars by LengthFilter, so an emoji made of a surrogate pair counts as
     * two.
     */
    private static final int MAX_TEXT_LENGTH = 400;
    private QueryPlus queryPlus;
    private HxlLiveEeMessageSendDialogFragmentBinding binding;

    /**
     * Assigned through setPresenter and cleared in onDestroy.
     */
    private MessageSendContract.Presenter presenter;

    /**
     * Any other action id does nothing, yet true is still returned, so every editor action is
     * consumed. A send action posts only when the button is enabled, which the watcher allows only
     * for non-empty text.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (queryPlus.id(R.id.dialog_message_send_btn).view().isEnabled())
                sendMessage();
        }
        return true;
    }

    /**
     * Runs 100 ms after init, so the fragment may have lost its activity by then; the null checks
     * make it a no-op in that case.
     */
    private void showSoftKeyboard() {
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.showSoftInput(binding.dialogMessageSendEt, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Tapping the edit box while the emoji panel is open removes the panel first. On N and above
     * the removal is committed synchronously so it finishes before the keyboard is requested. The
     * keyboard is requested only when isActive() reports false.
     */
    private void onMessageInputClicked(View v) {
        if (emojiFragment != null) {
            queryPlus.id(R.id.dialog_message_send_emoji).gone();
            //关闭表情键盘
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(emojiFragment);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                transaction.commitNowAllowingStateLoss();
            else
                transaction.commitAllowingStateLoss();
            emojiFragment = null;
        }
        //弹起输入法
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!inputMethodManager.isActive())
            inputMethodManager.showSoftInput(binding.dialogMessageSendEt, InputMethodManager.SHOW_IMPLICIT);
    }

    public static HxlLiveEERoomChatSendFragment newInstance() {
        return new HxlLiveEERoomChatSendFragment();
    }

    private void onSendClicked(View v) {
        sendMessage();
    }

    /**
     * Opens an album picker for one photo with no cropping, tinted with the theme's product
     * colour. A result list of any size other than one is ignored. The dialog is closed later
     * through onPictureSend, not here.
     */
    private void onPictureClicked(View v) {
        ThemeConfig.Builder theme = new ThemeConfig.Builder();
        theme.setMainElementsColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(getContext(), R.attr.base_theme_live_product_color));
        BJCommonImageCropHelper.openImageSingleAblum(getActivity(), BJCommonImageCropHelper.PhotoCropType.None, theme.build(), new BJCommonImageCropHelper.OnHandlerResultCallback() {

            @Override
            public void onHandlerSuccess(List<PhotoInfo> resultList) {
                if (resultList.size() == 1)
                    presenter.sendPicture(resultList.get(0).getPhotoPath());
            }

            @Override
            public void onHandlerFailure(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    private void onEmojiClicked(View v) {
        presenter.chooseEmoji();
    }

    /**
     * The first guard blocks sending when everyone is muted, unless whispering to the teacher or
     * secret sending is allowed. If the trimmed text is exactly one emoji, it is sent as "[key]",
     * and this branch leaves the dialog open. Otherwise the raw text is sent and the dialog
     * closes. Public sends check forbid-all a second time, ignoring the whisper-teacher exception,
     * so private sends alone can pass through that exception.
     */
    private void sendMessage() {
        if (presenter.isAllForbidden() && !presenter.canWisperTeacherInForbidAllMode() && !presenter.useSecretMsgSendForbid()) {
            showToast(getString(R.string.live_forbid_send_message));
            dismissAllowingStateLoss();
            return;
        }
        MsgEditText tv = binding.dialogMessageSendEt;
        Set atUsers = tv.getAtUserList();
        LPExpressionModel lpExpressionModel = presenter.getSingleEmoji(tv.getText().toString().trim());
        if (lpExpressionModel != null) {
            Object emojiCache = tv.getTag();
            // The tag holds the last model set by insertEmoji. When it is a different object with
            // the same name or key, the tagged model replaces it, so the key of the emoji actually
            // picked is the one sent.
            if (emojiCache != null && emojiCache instanceof LPExpressionModel && emojiCache != lpExpressionModel) {
                if (TextUtils.equals(((LPExpressionModel) emojiCache).name, lpExpressionModel.name)
                        || TextUtils.equals(((LPExpressionModel) emojiCache).key, lpExpressionModel.key)) {
                    lpExpressionModel = (LPExpressionModel) emojiCache;
                }
            }
            if (presenter.isPrivateChat()) {
                presenter.sendEmojiToUser("[" + lpExpressionModel.getKey() + "]");
            } else {
                if (presenter.isAllForbidden() && !presenter.useSecretMsgSendForbid()) {
                    showToast(getString(R.string.live_forbid_send_message));
                    dismissAllowingStateLoss();
                    return;
                }
                // The router's reference value is a Pair whose first element is the quoted
                // message; a null value means no quote is attached.
                LPMessageReferenceModel referenceModel = presenter.getRouter().getReferenceModel().getValue() != null ? (LPMessageReferenceModel) ((Pair) presenter.getRouter().getReferenceModel().getValue()).getFirst() : null;
                presenter.sendEmoji("[" + lpExpressionModel.getKey() + "]", referenceModel, atUsers);
            }
        } else {
            if (presenter.isPrivateChat()) {
                // Private text is sent untrimmed and without the @-user set.
                presenter.sendMessageToUser(binding.dialogMessageSendEt.getEditableText().toString());
            } else {
                if (presenter.isAllForbidden() && !presenter.useSecretMsgSendForbid()) {
                    showToast(getString(R.string.live_forbid_send_message));
                    dismissAllowingStateLoss();
                    return;
                }
                LPMessageReferenceModel referenceModel = presenter.getRouter().getReferenceModel().getValue() != null ? (LPMessageReferenceModel) ((Pair) presenter.getRouter().getReferenceModel().getValue()).getFirst() : null;
                presenter.sendMessage(
                        binding.dialogMessageSendEt.getEditableText().toString(),
                        referenceModel, tv.getAtUserList());
            }
            // Reached only for text messages; emoji sends keep the dialog open.
            dismissAllowingStateLoss();
        }
        // Clears the emoji cache so a stale model cannot change the next send. The early forbid
        // returns skip this step and leave the tag set.
        tv.setTag(null);
    }

    /**
     * Appends the emoji's box name at the end of the text, wherever the cursor is. It then stores
     * the model in the view's tag for sendMessage and moves the cursor to the end.
     */
    private void insertEmoji(IExpressionModel model) {
        final EditText dialog_message_send_et = binding.dialogMessageSendEt;
        final Editable keyEmoji = dialog_message_send_et.getEditableText();
        keyEmoji.append(model.getBoxName());
        dialog_message_send_et.setText(keyEmoji);
        dialog_message_send_et.setTag(model);
        dialog_message_send_et.setSelection(dialog_message_send_et.getText().length());
    }

    /**
     * Runs after a 100 ms delay, so the queryPlus check makes it a no-op once onDestroy has
     * cleared it. The new panel's presenter shares this dialog's router, and each emoji it picks
     * is passed to insertEmoji.
     */
    private void showEmojiFragment() {
        if (queryPlus == null) return;

        queryPlus.id(R.id.dialog_message_send_emoji).visible();
        emojiFragment = EmojiFragment.newInstance();
        EmojiPresenter emojiPresenter = new EmojiPresenter(emojiFragment);
        emojiPresenter.setRouter(presenter.getRouter());
        emojiFragment.setPresenter(emojiPresenter);
        emojiFragment.setCallBack((IExpressionModel model) -> insertEmoji(model));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.dialog_message_send_emoji, emojiFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hxl_live_ee_message_send_dialog_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle arguments) {
        super.hideTitleBar();
        // contentView is the view the base class inflates from getLayoutId.
        binding = HxlLiveEeMessageSendDialogFragmentBinding.bind(contentView);
        queryPlus = QueryPlus.with(contentView);
        textWatcher = new MessageTextWatcher();
        binding.dialogMessageSendEt.addTextChangedListener(textWatcher);
        binding.dialogMessageSendEt.setFilters(new InputFilter[]{new LengthFilter(MAX_TEXT_LENGTH)});
        binding.dialogMessageSendEt.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
        // Delayed 100 ms so the keyboard request is made after the dialog window is showing.
        binding.dialogMessageSendEt.postDelayed(() -> showSoftKeyboard(), 100);
        binding.dialogMessageSendEt.setOnClickListener(v -> onMessageInputClicked(v));
        queryPlus.id(R.id.dialog_message_send_btn).clicked((v) -> onSendClicked(v));
        queryPlus.id(R.id.dialog_message_send_pic).clicked((v) -> onPictureClicked(v));
        // Needs a non-null presenter, so setPresenter must run first.
        if (presenter.canSendPicture()) {
            queryPlus.id(R.id.dialog_message_send_pic).visible();
        } else {
            queryPlus.id(R.id.dialog_message_send_pic).gone();
        }
        // 表情
        queryPlus.id(R.id.dialog_message_send_pic).gone();
        queryPlus.id(R.id.dialog_message_emoji).clicked((v) -> onEmojiClicked(v));
        // Starts disabled, because the watcher only reacts to later text changes.
        queryPlus.id(R.id.dialog_message_send_btn).enable(false);
        binding.dialogMessageSendEt.requestFocus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point queryPlus and presenter are null; delayed work such as
        // showEmojiFragment checks queryPlus for this reason.
        binding.dialogMessageSendEt.removeTextChangedListener(textWatcher);
        queryPlus = null;
        presenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPictureSend() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void setWindowParams(WindowManager.LayoutParams lp) {
        // A width of -1 equals MATCH_PARENT, so the dialog spans the full width at content height,
        // anchored bottom-end.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = -1;
        lp.gravity = Gravity.END | Gravity.BOTTOM;
        lp.windowAnimations = R.style.BJYBaseSendMsgDialogAnim;
    }

    @Override
    public void setChatQuickReplyList(List<String> quick) {
    }

    /**
     * Toggles the panel. When it is closed, the keyboard is hidden and the panel is added 100 ms
     * later, letting the keyboard collapse first. When it is open, the panel is removed
     * synchronously on N and above, and the keyboard is requested.
     */
    @Override
    public void showEmojiPanel() {
        if (emojiFragment == null) {
            //隐藏输入法
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive())
                inputMethodManager.hideSoftInputFromWindow(binding.dialogMessageSendEt.getWindowToken(), 0);
            //弹起表情键盘
            contentView.postDelayed(() -> showEmojiFragment(), 100);
        } else {
            queryPlus.id(R.id.dialog_message_send_emoji).gone();
            //关闭表情键盘
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(emojiFragment);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                transaction.commitNowAllowingStateLoss();
            else
                transaction.commitAllowingStateLoss();
            emojiFragment = null;
            //弹起输入法
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(binding.dialogMessageSendEt, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void showMessageSuccess() {
        // Clears the box before closing, so a reused instance does not show the sent text again.
        queryPlus.id(R.id.dialog_message_send_et).text("");
        dismissAllowingStateLoss();
    }

    public void setEnterMessage(String message) {

    }

    public void setAutoChoosePrivateChatUser(boolean autoSelect) {

    }

    @Override
    public void showPrivateChatUserPanel() {

    }

    /**
     * Does nothing unless whispering is enabled. In private chat the hint becomes the private-chat
     * label followed by the target's name run through CommonUtils.getEncodePhoneNumber.
     */
    @Override
    public void showPrivateChatChange() {
        if (!presenter.isLiveCanWhisper()) {
            return;
        }
        if (presenter.isPrivateChat()) {
            binding.dialogMessageSendEt.setHint(
                    getString(R.string.hxl_live_private_chat)
                            + CommonUtils.getEncodePhoneNumber(presenter.getPrivateChatUser().getName()));
        } else {
            binding.dialogMessageSendEt.setHint(getString(R.string.hxl_live_chat_input_tip));
        }
    }

    @Override
    public void setPresenter(MessageSendContract.Presenter presenter) {
        // Gives the presenter to the base class and also keeps the typed reference this dialog
        // calls.
        super.setBasePresenter(presenter);
        this.presenter = presenter;
    }

    /**
     * Enables the send button for any non-empty text, including text that is only spaces.
     */
    public class MessageTextWatcher implements TextWatcher {

        private MessageTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                queryPlus.id(R.id.dialog_message_send_btn).enable(false);
            } else {
                queryPlus.id(R.id.dialog_message_send_btn).enable(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Caps the box at mMax chars and shows a toast when input is rejected outright.
     */
    public class LengthFilter implements InputFilter {
        private final int mMax;

        public LengthFilter(int max) {
            mMax = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // keep is the room left once the replaced range is removed. For example, with a max of
            // 400, 398 chars present and a pure insertion (dend == dstart), keep is 2.
            int keep = mMax - (dest.length() - (dend - dstart));
            // No room at all, which is negative if dest already exceeds the max. The whole
            // insertion is dropped and the toast names the limit.
            if (keep <= 0) {
                if (getContext() != null)
                    Toast.makeText(getContext(), getContext().getString(R.string.chat_input_text_beyond_tips, mMax), Toast.LENGTH_SHORT).show();
                return "";
            } else if (keep >= end - start) {
                // A null result tells the framework to accept the source unchanged.
                return null; // keep original
            } else {
                // Inserting "abc" with keep 2 returns "ab", its first two chars.
                keep += start;
                // This avoids cutting a surrogate pair in half. If the last kept char is a high
                // surrogate it is dropped, and when that leaves nothing the result is "".
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }

        /**
         * @return the maximum length enforced by this input filter
         */
        public int getMax() {
            return mMax;
        }
    }
}
