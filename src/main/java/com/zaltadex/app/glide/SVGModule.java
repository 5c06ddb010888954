package com.zaltadex.app.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import decoder.SvgDecoder;

import java.io.InputStream;

import com.bumptech.glide.module.AppGlideModule;

import transcoder.SvgDrawableTranscoder;

import com.caverock.androidsvg.SVG;

/**
 * Decoder output type and transcoder input type are both SVG; change one without the other and the
 * chain from InputStream to PictureDrawable breaks.
 */
public class SVGModule extends AppGlideModule {

  @Override
  public final void registerComponents(Context context, Glide glide, Registry registry) {
    // 注册SVG到PictureDrawable的转码器
    registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder());
    // 注册从InputStream解码SVG的解码器
    registry.append(InputStream.class, SVG.class, new SvgDecoder());
  }
}
