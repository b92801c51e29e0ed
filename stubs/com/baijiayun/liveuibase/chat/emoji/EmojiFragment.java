/* Stand-in for the live-class SDK's UI base module: the emoji panel of the chat (a grid of the
 * room's emojis; a tap hands the emoji to the callback). */
package com.baijiayun.liveuibase.chat.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.imodels.IExpressionModel;

import java.util.ArrayList;
import java.util.List;

public class EmojiFragment extends Fragment {

    public interface EmojiSelectCallBack {
        void onEmojiSelected(IExpressionModel model);
    }

    private EmojiPresenter presenter;
    private EmojiSelectCallBack callBack;

    public static EmojiFragment newInstance() {
        return new EmojiFragment();
    }

    public void setPresenter(EmojiPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCallBack(EmojiSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        List<LPExpressionModel> expressions = presenter == null ? new ArrayList<>() : presenter.getExpressions();
        List<String> names = new ArrayList<>();
        for (LPExpressionModel model : expressions) {
            names.add(model.getBoxName());
        }
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (callBack != null) {
                callBack.onEmojiSelected(expressions.get(position));
            }
        });
        return grid;
    }
}
