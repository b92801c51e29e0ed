/*
 * Shows the videos stored on the device in a four-column grid and lets the user pick one to trim.
 * initData sets up the grid and adapter, then loadLocalVideos subscribes to VideoScanner.scan and
 * replaces the list with each result. Tapping a cell opens TrimVideoActivity with that video's
 * path and closes this screen. Each scan subscription is added to a CompositeDisposable as it
 * starts.
 */
package com.app.hongxinglin.ui.clock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.ui.clock.adapter.VideoGridAdapter;
import com.app.hongxinglin.ui.model.entity.LocalVideoModel;
import com.app.hongxinglin.view.DividerGridItemDecoration;
import com.baijiayun.liveuiee.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import kit.core.app.common.VideoScanner;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频相册
 */
public class VideoAlbumActivity extends BaseActivity implements VideoGridAdapter.OnItemClickListener {
    /**
     * Starts empty so the adapter can be created before any scan result arrives; each result
     * replaces it, and onDestroy sets it to null.
     */
    public List<LocalVideoModel> videoList = new ArrayList<>();
    public VideoGridAdapter adapter;

    @BindView(com.app.hongxinglin.R.id.imgBack)
    public ImageView imgBack;
    @BindView(com.app.hongxinglin.R.id.btnBack)
    public FrameLayout btnBack;
    @BindView(com.app.hongxinglin.R.id.txtTitle)
    public TextView txtTitle;
    @BindView(com.app.hongxinglin.R.id.txtShare)
    public TextView txtShare;
    @BindView(com.app.hongxinglin.R.id.txtOk)
    public TextView txtOk;
    @BindView(com.app.hongxinglin.R.id.txtSure)
    public TextView txtSure;
    @BindView(com.app.hongxinglin.R.id.header)
    public FrameLayout header;
    /**
     * This id comes from the com.baijiayun.liveuiee R class, while the other bound views use
     * com.app.hongxinglin.R.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Collects the scan subscriptions through addDisposable.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.app.hongxinglin.R.layout.activity_video_album;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("视频相册");

        // Four cells per row; setHasFixedSize tells RecyclerView that content changes do not
        // change its own size.
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));

        adapter=new VideoGridAdapter(this, videoList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Scanning starts only after the adapter exists, because onNext calls adapter.setData.
        loadLocalVideos();
    }

    public final void loadLocalVideos() {
        VideoScanner.scan(this).subscribe(new Observer<ArrayList<LocalVideoModel>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ArrayList<LocalVideoModel> localVideoModels) {
                // Each emission replaces the whole list rather than appending, so the grid always
                // shows the latest scan; an error is only printed and leaves the grid unchanged.
                videoList = localVideoModels;
                adapter.setData(videoList);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onItemClick(int position, LocalVideoModel localVideoModel) {
        Intent intent = new Intent(this, TrimVideoActivity.class);
        intent.putExtra("videoPath",localVideoModel.getVideoPath());
        // The video path travels under "videoPath" with request code 100, and this activity
        // finishes right after the launch.
        startActivityForResult(intent, 100);
        finish();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and drops the list reference.
        videoList=null;
    }
}
