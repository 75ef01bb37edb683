/*
 * Butterknife binding for ChimeAudioMotionFragment. The constructor finds the ring list, volume
 * bar and volume label in source and stores them in the fragment's fields. It then wires the
 * voice_min and voice_max views to the fragment's onClick. A missing view, or one of the wrong
 * type, fails at construction with the quoted field or method name in the message. unbind clears
 * the fields and detaches both listeners; it works only once, and a second call throws
 * IllegalStateException.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

/**
 * Binds the ring list, the volume bar and its label, and routes the two volume buttons to
 * onClick.
 */
public class ChimeAudioMotionFragment_ViewBinding implements Unbinder {
  private ChimeAudioMotionFragment target;

  /**
   * Kept only so that unbind can detach the listener.
   */
  private View viewVoiceMin;

  private View viewVoiceMax;

  public ChimeAudioMotionFragment_ViewBinding(final ChimeAudioMotionFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_rings, "field 'recyclerView'", RecyclerView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb_volume, "field 'seekBar'", SeekBar.class);
    target.volume = Utils.findRequiredViewAsType(source, R.id.tv_volume_progress, "field 'volume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voice_min, "method 'onClick'");
    viewVoiceMin = view;
    // A debouncing listener ignores a click that comes before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_max, "method 'onClick'");
    viewVoiceMax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChimeAudioMotionFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.seekBar = null;
    target.volume = null;

    viewVoiceMin.setOnClickListener(null);
    viewVoiceMin = null;
    viewVoiceMax.setOnClickListener(null);
    viewVoiceMax = null;
  }
}
