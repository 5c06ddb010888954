/*
 * Response carrying a single playback url. The payload is useful only when that url is non-empty.
 */
package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

public class VideoDramaUrlRspBean extends BaseRespBean<VideoDramaUrlRspBean.Data> {


    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());
    }

    public static class Data extends BaseUsefulBean{
        private String url;


        public String getUrl() {
            return url;
        }

        @Override
        public boolean isUseful() {
            return !TextUtils.isEmpty(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
