/*
 * Finds the nine child views of the activity_music layout by id and keeps them, with the root
 * LinearLayout, in final fields so callers reach them without repeated lookups. inflate creates
 * the layout and passes its root to bind. bind either returns a binding with every view present or
 * throws an exception naming the first missing one.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calleza.himusic.R;

public final class ActivityMusicBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's root must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinuePlay;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so the only route to an instance is bind after all nine lookups succeed.
   */
  private ActivityMusicBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinuePlay,
      @NonNull Button btnExit, @NonNull Button btnPause, @NonNull Button btnPlay,
      @NonNull ImageView ivMusic, @NonNull SeekBar sb, @NonNull TextView songName,
      @NonNull TextView tvProgress, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnContinuePlay = btnContinuePlay;
    this.btnExit = btnExit;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.ivMusic = ivMusic;
    this.sb = sb;
    this.songName = songName;
    this.tvProgress = tvProgress;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so attachToParent true
    // needs a non-null parent, and the view is added as that parent's last child.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the code after the block can name the one that
    // failed.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor, while success
    // returns from inside it. For example, if btn_pause is absent, the block exits with id equal
    // to R.id.btn_pause and the later views are never searched.
    missingId: {
      id = R.id.btn_continue_play;
      Button btnContinuePlay = rootView.findViewById(id);
      if (btnContinuePlay == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      Button btnPause = rootView.findViewById(id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = rootView.findViewById(id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.song_name;
      TextView songName = rootView.findViewById(id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityMusicBinding((LinearLayout) rootView, btnContinuePlay, btnExit, btnPause,
          btnPlay, ivMusic, sb, songName, tvProgress, tvTotal);
    }
    // Labels and local variables live in separate namespaces, so reusing the name missingId here
    // is legal; getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
