/*
 * A clickable link span for dictionary terms in rendered text. Its color is picked from the
 * dictionary-highlight preference, and its underline is removed. A click lazily parses the span's
 * JSON data into DictData entries and shows them in a popup.
 */
package app.dict.span;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.hongxinglin.ui.model.DictData;
import com.app.hongxinglin.ui.tool.adapter.DictPopup;
import com.app.hongxinglin.view.html.ASpan;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import app.common.AppPreferences;
import app.common.DensityUtil;
import com.lxj.xpopup.XPopup;

public class DictSpan extends ASpan {
   public Gson gson = new Gson();
   public List<DictData> dictList;
   public DictSpan(String str,String data) {
      super(str,data);
      // aColor is chosen once here, so later changes to the preference do not recolor spans that
      // already exist.
      aColor = Color.parseColor(AppPreferences.getInstance().isDistHighLine()?"#ce9c74":"#7b7b7b");
   }
   public final void parseDictList(String dataList){
      // Null or empty input leaves dictList as it is. Malformed JSON is caught and logged, which
      // leaves dictList null, so the next click tries parsing again.
      if (!TextUtils.isEmpty(dataList)){
         try {
            dictList = gson.fromJson(dataList,new TypeToken<List<DictData>>() {
            }.getType());
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }
   @Override public void updateDrawState(@NonNull TextPaint ds) {
      super.updateDrawState(ds);
      ds.setUnderlineText(false);
   }

   @Override public void onClick(@NonNull View widget) {
      // When highlighting is off, clicks do nothing, and the data is never parsed.
      if (!AppPreferences.getInstance().isDistHighLine()){
         return;
      }
      // dataList is the superclass field. It is parsed on the first click and then cached in
      // dictList.
      if (dictList==null){
         parseDictList(dataList);
      }
      if (dictList == null || dictList.isEmpty()){
         return;
      }
      XPopup.Builder builder = new XPopup.Builder(widget.getContext());
      builder.hasShadowBg(false);
      // The popup is at most the screen width minus 20dp wide, and isDestroyOnDismiss releases it
      // after it closes.
      builder.maxWidth(DensityUtil.getScreenWidth() - DensityUtil.dp2px(20));
      builder.isDestroyOnDismiss(true);
      BasePopupView popupView = new DictPopup(widget.getContext(),dictList);
      builder.asCustom(popupView);
      popupView.show();
   }
}
