/*
 * Binds TimerActivity's fields to the views in its layout and routes clicks on the start, stop and
 * cancel views to its onclick method, which tells them apart by view id; unbind reverses all of
 * this.
 */
package com.evrorio.station.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrorio.station.R;

public class TimerActivity_ViewBinding implements Unbinder {
  private TimerActivity target;

  private View view7f0801ed;

  private View view7f080067;

  private View view7f0801ee;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public TimerActivity_ViewBinding(TimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimerActivity_ViewBinding(final TimerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view has the wrong type.
    target.vRVStop = Utils.findRequiredViewAsType(source, R.id.vRVStop, "field 'vRVStop'", RelativeLayout.class);
    target.vRVStart = Utils.findRequiredViewAsType(source, R.id.vRVStart, "field 'vRVStart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_timer, "field 'tv_start_timer' and method 'onclick'");
    target.tv_start_timer = Utils.castView(view, R.id.tv_start_timer, "field 'tv_start_timer'", TextView.class);
    view7f0801ed = view;
    // The debouncing listener ignores a rapid repeated tap, so a quick double tap calls onclick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_timer_des = Utils.findRequiredViewAsType(source, R.id.tv_timer_des, "field 'tv_timer_des'", TextView.class);
    target.tv_stream_timer = Utils.findRequiredViewAsType(source, R.id.tv_stream_timer, "field 'tv_stream_timer'", TextView.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.cancel_timer, "field 'cancel_timer' and method 'onclick'");
    target.cancel_timer = Utils.castView(view, R.id.cancel_timer, "field 'cancel_timer'", ImageView.class);
    view7f080067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The stop view has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_stop_timer, "method 'onclick'");
    view7f0801ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimerActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRVStop = null;
    target.vRVStart = null;
    target.tv_start_timer = null;
    target.tv_timer_des = null;
    target.tv_stream_timer = null;
    target.radio_group = null;
    target.cancel_timer = null;

    // Removing the listeners drops their references to the activity.
    view7f0801ed.setOnClickListener(null);
    view7f0801ed = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f0801ee.setOnClickListener(null);
    view7f0801ee = null;
  }
}
