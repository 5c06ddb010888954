package com.zaltadex.app.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import decoder.SvgDecoder;

import java.io.InputStream;

import n4.a_2;

import transcoder.SvgDrawableTranscoder;

import x4.g_2;

/**
 * Decoder output type and transcoder input type are both g_2; change one without the other and the
 * chain from InputStream to PictureDrawable breaks.
 */
public class SVGModule extends a_2 {

  @Override
  public final void b(Context context, Glide glide, Registry registry) {
    // 注册SVG到PictureDrawable的转码器
    registry.i(g_2.class, PictureDrawable.class, new SvgDrawableTranscoder());
    // 注册从InputStream解码SVG的解码器
    registry.b(InputStream.class, g_2.class, new SvgDecoder());
  }
}
