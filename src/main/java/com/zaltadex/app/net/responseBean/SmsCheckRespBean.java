/*
 * Carries the result of an SMS check: a status flag, a message and, on success, user data.
 * Validation runs from the wrapper's payload check into Data and then into UserData. A false
 * status is accepted without looking at the user data.
 */
package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

public class SmsCheckRespBean extends BaseRespBean<SmsCheckRespBean.Data> {



    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());
    }


    public static class Data extends BaseUsefulBean {
        private String message;

        private boolean status;

        private UserData data;

        public UserData getData() {
            return data;
        }

        public boolean isStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        /**
         * When status is false the payload is accepted as it stands, so the message is still
         * available to the caller. Only a true status requires user data that passes the static
         * helper.
         */
        @Override
        public boolean isUseful() {
            if(!status){
                return true;
            }
            return BaseUsefulBean.isUseful(data);
        }

        public void setData(UserData data) {
            this.data = data;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public static class UserData extends BaseUsefulBean {
            private boolean change;
            private String changeToken;

            private String user_id;

            public boolean isChange() {
                return change;
            }

            public String getChangeToken() {
                return changeToken;
            }

            public String getUser_id() {
                return user_id;
            }

            /**
             * user_id must be non-empty. When change is set, changeToken must also be non-empty.
             * For example, change=true with an empty token fails, while change=false ignores the
             * token entirely.
             */
            @Override
            public boolean isUseful() {
                if(TextUtils.isEmpty(user_id)){
                    return false;
                }
                if(change){
                    return  !TextUtils.isEmpty(changeToken);
                }
                return true;
            }

            public void setChange(boolean change) {
                this.change = change;
            }

            public void setChangeToken(String changeToken) {
                this.changeToken = changeToken;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }



    }
}
