/*
 * Lets an IView screen take search results by overriding only what it needs.
 */
package app.contract;

import androidx.annotation.NonNull;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * 课程搜索的 view。结果列表与提示都有默认实现，只做搜索入口的页面可以不实现它们：
 * setItems 不做处理，showToast 转给 showMessage，showMessage 不做处理。
 */
public interface SearchContractView extends IView {

    default void setItems(List items) {
    }

    /**
     * Overriding showMessage alone makes both showToast and showMessage show the text.
     */
    default void showToast(String message) {
        showMessage(message);
    }

    @Override
    default void showMessage(@NonNull String message) {
    }
}
