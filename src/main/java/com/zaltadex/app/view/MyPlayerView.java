/*
 * A media3 PlayerView with its built-in controller turned off, whose touches all go to a
 * GestureDetector backed by PlayerGestureListener. It keeps a PlayerClickListener for tap and
 * click callbacks to its owner.
 */
package com.zaltadex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;

import gesture.PlayerGestureListener;

public final class MyPlayerView extends PlayerView {

    public PlayerClickListener playerClickListener;
    public GestureDetector gestureDetector;

    public MyPlayerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        gestureDetector = new GestureDetector(getContext(), new PlayerGestureListener(this));
        setUseController(false);
        // Mode 4 is RESIZE_MODE_ZOOM, which fills the view and keeps the aspect ratio by cropping
        // the overflow.
        setResizeMode(4);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Returns the detector's result, so touch events do not reach PlayerView's own touch
        // handling.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    public final void setPlayerClickListener(PlayerClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.playerClickListener = listener;
    }

    public interface PlayerClickListener {
        void onPlayerTap(MotionEvent motionEvent);

        void onPlayerClick();
    }
}
