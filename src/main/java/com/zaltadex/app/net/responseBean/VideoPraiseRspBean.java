/*
 * Result of praising a video: the praise count as a string and a status int. The payload is useful
 * only when the count is non-empty.
 */
package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

public class VideoPraiseRspBean extends BaseRespBean<VideoPraiseRspBean.Data> {


    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());
    }

    public static class Data extends BaseUsefulBean {

        private String praiseCnt;
        private int praiseStatus;


        public String getPraiseCnt() {
            return praiseCnt;
        }

        public int getPraiseStatus() {
            return praiseStatus;
        }

        /**
         * praiseStatus is not checked, so a status of 0 still passes as long as praiseCnt holds
         * text such as "12".
         */
        @Override
        public boolean isUseful() {
            return !TextUtils.isEmpty(praiseCnt);
        }

        public void setPraiseCnt(String praiseCnt) {
            this.praiseCnt = praiseCnt;
        }

        public void setPraiseStatus(int praiseStatus) {
            this.praiseStatus = praiseStatus;
        }
    }
}
