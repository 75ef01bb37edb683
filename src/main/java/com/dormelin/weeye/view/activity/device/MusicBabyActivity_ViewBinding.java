/*
 * Looks up each view by id under the given root, stores it in the activity's field and, for the
 * four clickable views, also keeps the view here so its listener can be detached later. A missing
 * view, or one of the wrong type, makes the Utils lookup fail while the binding is being built.
 * The binding is undone by a single unbind() call, which nulls the activity's fields, removes the
 * four listeners and then hands over to the base class; a second call throws.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

/**
 * Binds the baby-music screen's views and its play, previous, next and mode clicks to the
 * MusicBabyActivity fields, and undoes all of it in unbind().
 */
public class MusicBabyActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled at the start of unbind(); a null value here is what marks the binding as already
   * released.
   */
  private MusicBabyActivity target;

  /**
   * These four references exist only so unbind() can remove the click listeners set on these
   * views.
   */
  private View mBtnPlayView;

  private View mBtnLeftView;

  private View mBtnNextView;

  private View mModeImageView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window
   * content.
   */
  public MusicBabyActivity_ViewBinding(MusicBabyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MusicBabyActivity_ViewBinding(final MusicBabyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.btn_time = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'btn_time'", ImageView.class);
    target.btn_cyclical = Utils.findRequiredViewAsType(source, R.id.btn_cyclical, "field 'btn_cyclical'", ImageView.class);
    target.rv_music = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'rv_music'", RecyclerView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    // The play button is found once as a plain View and then cast, so the field and the listener
    // share one instance; the description string only names field and method for the lookup's
    // error message.
    view = Utils.findRequiredView(source, R.id.mBtnPlay, "field 'mBtnPlay' and method 'onPlayClick'");
    target.mBtnPlay = Utils.castView(view, R.id.mBtnPlay, "field 'mBtnPlay'", ImageView.class);
    mBtnPlayView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after one it has just
    // accepted, so rapid taps do not call onPlayClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick(p0);
      }
    });
    // The mode icon's handler takes no view argument, unlike onPlayClick.
    view = Utils.findRequiredView(source, R.id.mModeImage, "field 'mModeImage' and method 'onSongModeClick'");
    target.mModeImage = Utils.castView(view, R.id.mModeImage, "field 'mModeImage'", ImageView.class);
    mModeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSongModeClick();
      }
    });
    target.mTextSeek = Utils.findRequiredViewAsType(source, R.id.mTextSeek, "field 'mTextSeek'", TextView.class);
    target.mImg_sound = Utils.findRequiredViewAsType(source, R.id.mImg_sound, "field 'mImg_sound'", ImageView.class);
    // The next button is wired to onBtnRightClick, and mBtnLeft below to onBtnLeftClick.
    view = Utils.findRequiredView(source, R.id.mBtnNext, "field 'mBtnNext' and method 'onBtnRightClick'");
    target.mBtnNext = Utils.castView(view, R.id.mBtnNext, "field 'mBtnNext'", ImageView.class);
    mBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnLeft, "field 'mBtnLeft' and method 'onBtnLeftClick'");
    target.mBtnLeft = Utils.castView(view, R.id.mBtnLeft, "field 'mBtnLeft'", ImageView.class);
    mBtnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClick();
      }
    });
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.mSeekBar, "field 'mSeekBar'", SeekBar.class);
    target.mSongName = Utils.findRequiredViewAsType(source, R.id.mSongName, "field 'mSongName'", TextView.class);
  }

  @Override
  public void unbind() {
    MusicBabyActivity target = this.target;
    // The target is copied and the field nulled before anything else, so a repeated unbind() fails
    // here and not halfway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_time = null;
    target.btn_cyclical = null;
    target.rv_music = null;
    target.rv_type = null;
    target.mBtnPlay = null;
    target.mModeImage = null;
    target.mTextSeek = null;
    target.mImg_sound = null;
    target.mBtnNext = null;
    target.mBtnLeft = null;
    target.mSeekBar = null;
    target.mSongName = null;

    // Listeners are removed before the view references are dropped; each anonymous listener refers
    // to the activity through target.
    mBtnPlayView.setOnClickListener(null);
    mBtnPlayView = null;
    mModeImageView.setOnClickListener(null);
    mModeImageView = null;
    mBtnNextView.setOnClickListener(null);
    mBtnNextView = null;
    mBtnLeftView.setOnClickListener(null);
    mBtnLeftView = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}
