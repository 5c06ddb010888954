/*
 * Describes the splash ad sent by the server. isUseful only requires a payload. isUsefulForSplash
 * also needs a non-empty id, url and action. DataBean stores can_skip as an int but exposes it as
 * a boolean, and getDuration supplies a default when the duration is zero.
 */
package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

public class SplashRespBean extends BaseRespBean<SplashRespBean.DataBean> {


    @Override
    public boolean isUseful() {
        return getData() != null;
    }


    /**
     * Stricter than isUseful. For example, a payload with an empty url passes isUseful but fails
     * here.
     */
    public boolean isUsefulForSplash(){
        return getData()!= null && getData().isUsefulForSplash();
    }

    public static class DataBean {
        private String id;

        /**
         * 显示时长
         */
        private int duration;

        /**
         * 广告图地址
         */
        private String url;

        /**
         * 广告动作
         */
        private String action;

        /**
         * 可跳过
         */
        private int can_skip;

        /**
         * 频率
         */
        private int frequency;

        private long book_id;

        public String getAction() {
            return action;
        }

        public long getBook_id() {
            return book_id;
        }

        /**
         * A zero duration, which includes a field never set, is reported as 3. Any other value,
         * negatives included, is returned unchanged.
         */
        public int getDuration() {
            if(duration==0){
                return 3;
            }
            return duration;
        }

        public int getFrequency() {
            return frequency;
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Any non-zero stored value reads as skippable, so 2 gives true. The setter itself only
         * ever writes 1 or 0.
         */
        public boolean isCan_skip() {
            return can_skip != 0;
        }

        /**
         * All three strings must be non-empty. duration, frequency, can_skip and book_id do not
         * affect the result.
         */
        public boolean isUsefulForSplash() {
            return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(action);
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public void setCan_skip(boolean can_skip) {
            this.can_skip = can_skip ? 1 : 0;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
