/*
 * Carries the app update check: whether an update exists, whether it is forced, the latest version
 * string and its description. The wrapper hands the payload to BaseUsefulBean.isUseful. DataBean
 * accepts any content, so the update and force flags, not usefulness, decide what happens next.
 */
package com.zaltadex.app.net.responseBean;

public class UpdateRspBean extends BaseRespBean<UpdateRspBean.DataBean> {

    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());
    }

    public static class DataBean extends BaseUsefulBean {

        private String update_content;
        private boolean update;
        private boolean force;
        private String latest_version;

        public String getLatest_version() {
            return latest_version;
        }

        public String getUpdate_content() {
            return update_content;
        }

        public boolean isForce() {
            return force;
        }

        public boolean isUpdate() {
            return update;
        }

        /**
         * Returns true even when update is false or both strings are empty, leaving the decision
         * to isUpdate and isForce.
         */
        @Override
        public boolean isUseful() {

            return true;
        }

        public void setForce(boolean force) {
            this.force = force;
        }

        public void setLatest_version(String latest_version) {
            this.latest_version = latest_version;
        }

        public void setUpdate(boolean update) {
            this.update = update;
        }

        public void setUpdate_content(String update_content) {
            this.update_content = update_content;
        }
    }
}
