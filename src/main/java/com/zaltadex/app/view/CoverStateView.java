/*
 * A RelativeLayout that overlays a video cover image with one of three states, content with a play
 * icon, a loading overlay or an error with a retry control. The constructor inflates the
 * cover_state layout through data binding and wires its click handlers. Each show method sets
 * every child's visibility, so any state can follow any other. setCover loads the image
 * asynchronously with Glide into the cover child.
 */
package com.zaltadex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.handlers.DispatchClickListener;

import app.follow.CoverClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zaltadex.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CoverStateBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CoverStateView extends RelativeLayout {

    public static final int DEFAULT_STATE;

    public CoverStateBinding binding;

    public CoverStateListener listener;

    public CoverStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated views directly under this layout.
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.cover_state, this, true);
        // Throws NullPointerException if inflation yields no binding.
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n            Lay…ate, this, true\n        )");
        setBinding((CoverStateBinding) bind);

        // A clickable view with a listener consumes taps that land on it, so they do not reach
        // views beneath the blocker.
        getBinding().clickBlocker.setClickable(true);
        getBinding().clickBlocker.setOnClickListener(CoverClickListener.INSTANCE);
        getBinding().retryView.setOnClickListener(new DispatchClickListener(this, 12));
    }

    public final CoverStateListener getListener() {
        return listener;
    }

    public final void setListener(CoverStateListener listener) {
        this.listener = listener;
    }

    /**
     * Throws UninitializedPropertyAccessException if binding is still null; once the constructor
     * has run it is always set.
     */
    public final CoverStateBinding getBinding() {
        CoverStateBinding coverStateBinding = binding;
        if (coverStateBinding != null) {
            return coverStateBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setBinding(CoverStateBinding coverStateBinding) {
        Intrinsics.checkNotNullParameter(coverStateBinding, "<set-?>");
        binding = coverStateBinding;
    }

    public final void showContent() {
        // 0 is View.VISIBLE and 8 is View.GONE; GONE children also give up their layout space.
        getBinding().cover.setVisibility(0);
        getBinding().playIcon.setVisibility(0);
        getBinding().retryView.setVisibility(8);
        getBinding().errorView.setVisibility(8);
        getBinding().overlay.setVisibility(8);
        // The view itself is made visible too, so a previously hidden cover reappears.
        setVisibility(0);
    }

    /**
     * The cover with the loading overlay, while the episode's video is being prepared.
     */
    public final void showLoading() {
        getBinding().cover.setVisibility(0);
        getBinding().playIcon.setVisibility(8);
        getBinding().retryView.setVisibility(8);
        getBinding().errorView.setVisibility(8);
        getBinding().overlay.setVisibility(0);
        setVisibility(0);
    }

    public final void showError() {
        getBinding().cover.setVisibility(0);
        getBinding().playIcon.setVisibility(8);
        getBinding().retryView.setVisibility(0);
        getBinding().errorView.setVisibility(0);
        getBinding().overlay.setVisibility(8);
        setVisibility(0);
    }

    /**
     * A null url throws before any request starts; DiskCacheStrategy.DATA keeps the fetched source
     * data on disk for reuse.
     */
    public final void setCover(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        RequestBuilder request = Glide.with(getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.DATA);
        request.into(getBinding().cover);
    }

    public interface CoverStateListener {
    }

    static {
        DEFAULT_STATE = 0;
    }

}
