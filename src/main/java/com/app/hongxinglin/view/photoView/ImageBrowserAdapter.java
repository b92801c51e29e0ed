/*
 * Feeds a pager with one zoomable PhotoView per image path and loads each image with Glide. The
 * browser passes the paths and a position through addImagePaths. Each page returns its own view as
 * the pager's key, and a tap on any page dismisses the browser.
 */
package com.app.hongxinglin.view.photoView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.app.hongxinglin.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.common.AppPreferences;

public class ImageBrowserAdapter extends PagerAdapter {
	private List<String> mImageList;
	private Context mContext;
	private ImageBrowser imageBrowser;

	private Info info;
	private int curPos;

	public ImageBrowserAdapter(ImageBrowser imageBrowser, Context context) {
		mImageList = new ArrayList<String>();
		this.imageBrowser = imageBrowser;
		mContext = context;
	}

	/**
	 * Replaces the list instead of appending, then notifies the pager so it asks getCount again.
	 */
	public void addImagePaths(List<String> paths, int pos) {
		//注意 pos!!! 一并传递过来
		curPos = pos;
		mImageList.clear();
		mImageList.addAll(paths);
		notifyDataSetChanged();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the PhotoView that instantiateItem returned, so it can be cast and
		// removed.
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return mImageList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		PhotoView photoView = new PhotoView(mContext);
		photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		photoView.enable();
		container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		String url = mImageList.get(position);
		// Relative paths are resolved against the configured file base path
		if(url != null && !url.contains("http")){
			url = AppPreferences.getInstance().getFilePath()  + "/" + url;
		}
		Glide.with(mContext).load(url).fitCenter().placeholder(R.mipmap.default_pic).into(photoView);

		photoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageBrowser.dismiss();
			}
		});
		return photoView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Holds because instantiateItem returns the page view itself as its key.
		return view == object;
	}



}
