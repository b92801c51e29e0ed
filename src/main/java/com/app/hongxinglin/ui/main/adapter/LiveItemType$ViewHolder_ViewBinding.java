/*
 * Fills the six view fields of a LiveItemType$ViewHolder, including the custom AudioWaveView, from
 * a row view and nulls them on unbind; a binding can be unbound only once.
 */
package com.app.hongxinglin.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.AudioWaveView;

public class LiveItemType$ViewHolder_ViewBinding implements Unbinder {
  public LiveItemType$ViewHolder target;

  @UiThread
  public LiveItemType$ViewHolder_ViewBinding(LiveItemType$ViewHolder target, View source) {
    this.target = target;

    // Each field is required, so a row layout lacking one of these ids, or holding a different
    // view type under it, makes the constructor fail.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtIsLive = Utils.findRequiredViewAsType(source, R.id.txt_is_live, "field 'txtIsLive'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.audioWaveView = Utils.findRequiredViewAsType(source, R.id.audio_wave_view, "field 'audioWaveView'", AudioWaveView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveItemType$ViewHolder target = this.target;
    // A second unbind throws because the first already cleared target and every field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.txtName = null;
    target.txtIsLive = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.audioWaveView = null;
  }
}
