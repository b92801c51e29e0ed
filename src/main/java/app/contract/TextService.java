/*
 * Declares one call that fetches a text by name, emitting a String inside a BaseResponse.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface TextService extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<String>> fetchText(String name);
}
