/*
 * Finds five views of CloseAppActivity under a root view and stores them in its fields, then nulls
 * those fields on unbind. Utils.findRequiredViewAsType fails when an id is missing or its view has
 * another type, so the layout must hold all five ids.
 */
package com.evrorio.station.close;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrorio.station.R;

/**
 * Binds the CloseAppActivity views. The activity sets its click listeners itself. unbind clears
 * the fields.
 */
public class CloseAppActivity_ViewBinding implements Unbinder {
  private CloseAppActivity target;

  public CloseAppActivity_ViewBinding(CloseAppActivity target) {
    // The decor view holds the activity's whole window, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CloseAppActivity_ViewBinding(CloseAppActivity target, View source) {
    this.target = target;

    target.mpuImage = Utils.findRequiredViewAsType(source, R.id.mpuImage, "field 'mpuImage'", ImageView.class);
    target.btnRemindMe = Utils.findRequiredViewAsType(source, R.id.btnRemindMe, "field 'btnRemindMe'", Button.class);
    target.btnDownloadPlay = Utils.findRequiredViewAsType(source, R.id.btnDownloadPlay, "field 'btnDownloadPlay'", Button.class);
    target.contentLabel = Utils.findRequiredViewAsType(source, R.id.contentLabel, "field 'contentLabel'", TextView.class);
    target.contentTopLabel = Utils.findRequiredViewAsType(source, R.id.contentTopLabel, "field 'contentTopLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CloseAppActivity target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpuImage = null;
    target.btnRemindMe = null;
    target.btnDownloadPlay = null;
    target.contentLabel = null;
    target.contentTopLabel = null;
  }
}
