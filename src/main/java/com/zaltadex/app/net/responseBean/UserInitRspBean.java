/*
 * Holds the session created by user init: a token, a numeric user id, login and ad-user flags, a
 * vid and a channel. The wrapper hands the payload to BaseUsefulBean.isUseful. Data needs only a
 * non-empty token, so user_id may stay 0 and the other strings may be empty.
 */
package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

public class UserInitRspBean extends BaseRespBean<UserInitRspBean.Data> {

    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());
    }


    public static class Data extends BaseUsefulBean {

        private String token;
        private long user_id;
        private boolean isLogin;
        private String vid;
        private String channel;
        private boolean is_ad_user;



        public String getChannel() {
            return channel;
        }

        public String getToken() {
            return token;
        }

        public long getUser_id() {
            return user_id;
        }

        public String getVid() {
            return vid;
        }

        public boolean isIsLogin() {
            return isLogin;
        }

        public boolean isIs_ad_user() {
            return is_ad_user;
        }

        /**
         * The token alone decides. For example, a response with user_id 0 but a token passes,
         * while one with a user id and an empty token fails.
         */
        @Override
        public boolean isUseful() {
            return !TextUtils.isEmpty(token);
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setIsLogin(boolean isLogin) {
            this.isLogin = isLogin;
        }

        public void setIs_ad_user(boolean is_ad_user) {
            this.is_ad_user = is_ad_user;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * The setter takes an int, which is widened into the long field.
         */
        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }
    }


}
