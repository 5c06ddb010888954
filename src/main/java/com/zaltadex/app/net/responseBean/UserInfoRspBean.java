/*
 * Wraps the user profile response. Usefulness passes from the wrapper to DataBean and then to the
 * nested UserInfoBean, and depends only on a non-empty user_id. Nickname, avatar, gold and the
 * login flag may be empty or zero without failing the check.
 */
package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

public class UserInfoRspBean extends BaseRespBean<UserInfoRspBean.DataBean> {


    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());
    }

    public static class DataBean extends BaseUsefulBean {

        private UserInfoBean user_info;

        public UserInfoBean getUser_info() {
            return user_info;
        }


        /**
         * The nested user_info is judged through the static helper, so DataBean's result is
         * whatever that helper returns for the profile.
         */
        @Override
        public boolean isUseful() {
            return BaseUsefulBean.isUseful(user_info);
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public static class UserInfoBean  extends BaseUsefulBean {

            private String user_id;
            private int gold;
            private String nickname;
            private String avatar_url;

            private boolean isLogin;



            public String getAvatar_url() {
                return avatar_url;
            }

            public int getGold() {
                return gold;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public boolean isIsLogin() {
                return isLogin;
            }

            /**
             * A profile with an empty nickname, no avatar and 0 gold still passes, as long as
             * user_id holds any non-empty string.
             */
            @Override
            public boolean isUseful() {
                return !TextUtils.isEmpty(user_id);
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public void setGold(int gold) {
                this.gold = gold;
            }

            public void setIsLogin(boolean isLogin) {
                this.isLogin = isLogin;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }

}
