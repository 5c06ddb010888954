/*
 * Copies the "name" and "id" intent extras into VideoCategoryListActivity's title and videoId when
 * ARouter injects into it.
 */
package com.zaltadex.app.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoCategoryListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoCategoryListActivity substitute = (VideoCategoryListActivity)target;
    // With no extras bundle a field is left as it was; with a bundle, a missing key falls back to
    // the field's current value, e.g. title stays "" when "name" is absent.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("name", substitute.title);
    substitute.videoId = substitute.getIntent().getExtras() == null ? substitute.videoId : substitute.getIntent().getExtras().getString("id", substitute.videoId);
  }
}
