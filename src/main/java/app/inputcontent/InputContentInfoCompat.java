/*
 * Holds content-URI, description and link-URI data for input content behind one interface. On API
 * 25 and above it wraps the platform InputContentInfo. Below that it keeps the three values in
 * fields, ignores permission requests and has no platform object to return.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
   public final InputContentApi impl;

   public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
      // The choice is made once here from SDK_INT; for example, on API 24 the legacy field-holder
      // is stored.
      this(Build.VERSION.SDK_INT >= 25 ? new Api25InputContent(contentUri, description, linkUri) : new LegacyInputContent(contentUri, description, linkUri));
   }

   public InputContentInfoCompat(InputContentApi impl) {
      this.impl = impl;
   }

   public static final class Api25InputContent implements InputContentApi {
      public final InputContentInfo info;

      public Api25InputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
         this.info = new InputContentInfo(contentUri, description, linkUri);
      }

      /**
       * Wraps a platform object passed as Object; anything that is not an InputContentInfo throws
       * ClassCastException here.
       */
      public Api25InputContent(Object inputContentInfo) {
         this.info = (InputContentInfo) inputContentInfo;
      }

      @Override
      public Uri getContentUri() {
         return this.info.getContentUri();
      }

      @Override
      public ClipDescription getDescription() {
         return this.info.getDescription();
      }

      @Override
      public Uri getLinkUri() {
         return this.info.getLinkUri();
      }

      @Override
      public void requestPermission() {
         this.info.requestPermission();
      }

      @Override
      public Object getInfo() {
         return this.info;
      }
   }

   /**
    * Common view over both implementations, so callers never check the API level themselves.
    */
   public interface InputContentApi {
      Uri getContentUri();

      void requestPermission();

      Uri getLinkUri();

      ClipDescription getDescription();

      Object getInfo();
   }

   public static final class LegacyInputContent implements InputContentApi {
      public final Uri contentUri;
      public final ClipDescription description;
      public final Uri linkUri;

      public LegacyInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
         this.contentUri = contentUri;
         this.description = description;
         this.linkUri = linkUri;
      }

      @Override
      public Uri getContentUri() {
         return this.contentUri;
      }

      @Override
      public ClipDescription getDescription() {
         return this.description;
      }

      @Override
      public Uri getLinkUri() {
         return this.linkUri;
      }

      @Override
      public void requestPermission() {
         // no-op on pre-API 25
      }

      @Override
      public Object getInfo() {
         // Returns null because this implementation has no platform object behind it.
         return null;
      }
   }
}
