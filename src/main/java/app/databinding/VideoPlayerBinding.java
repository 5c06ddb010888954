/*
 * Base binding for the video player layout: it holds twenty player views (cover, controls, speed
 * panel, pay view, seek bar, text labels and the player view) as public fields. Subclasses supply
 * bindDramaVideo to show a DramaVideoModel and setViewModel, which the generic setVariable reaches
 * only for BR.viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.model.DramaVideoModel;
import com.zaltadex.app.view.CoverStateView;
import com.zaltadex.app.view.MyPlayerView;
import com.zaltadex.app.view.PayView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
   public final ImageView coverImage;
   public final CoverStateView coverState;
   public final ImageView fullscreenButton;
   public final ImageView muteButton;
   public final LinearLayout speedPanel;
   public final ImageView playButton;
   public final PayView payView;
   public final ConstraintLayout controlsBar;
   public final ConstraintLayout gestureLayout;
   public final ImageView forwardButton;
   /**
    * Filled from the constructor's topBar parameter.
    */
   public final ConstraintLayout tipView;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView timeText;
   public final TextView countText;
   public final TextView priceText;
   public final TextView tipText;
   public final SeekBar seekBar;
   public final MyPlayerView playerView;
   public final ImageView rewindButton;

   /**
    * Parameter order differs from field order, so a subclass must pass views in exactly this
    * sequence; swapping two arguments of the same type would compile and bind the wrong view.
    */
   public VideoPlayerBinding(View root, ImageView coverImage, ConstraintLayout controlsBar, ConstraintLayout topBar, ImageView rewindButton, ImageView forwardButton, ImageView playButton, ImageView muteButton, LinearLayout speedPanel, PayView payView, ImageView fullscreenButton, MyPlayerView playerView, ConstraintLayout gestureLayout, SeekBar seekBar, CoverStateView coverState, TextView titleText, TextView subtitleText, TextView timeText, TextView countText, TextView priceText, TextView tipText) {
      // 0 means no observable fields are tracked by the base class.
      super(null, root, 0);
      this.coverImage = coverImage;
      this.controlsBar = controlsBar;
      this.tipView = topBar;
      this.rewindButton = rewindButton;
      this.forwardButton = forwardButton;
      this.playButton = playButton;
      this.muteButton = muteButton;
      this.speedPanel = speedPanel;
      this.payView = payView;
      this.fullscreenButton = fullscreenButton;
      this.playerView = playerView;
      this.gestureLayout = gestureLayout;
      this.seekBar = seekBar;
      this.coverState = coverState;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.timeText = timeText;
      this.countText = countText;
      this.priceText = priceText;
      this.tipText = tipText;
   }

   /**
    * The subclass decides how the model's data reaches the views above.
    */
   public abstract void bindDramaVideo(DramaVideoModel model);

   /**
    * Sets the layout's view model, the variable BR.viewModel; returns false where the layout has none.
    */
   public abstract boolean setViewModel(Object variable);

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Short-circuit means setViewModel is never called for any other id.
      return variableId == com.zaltadex.app.BR.viewModel && setViewModel(variable);
   }
}
