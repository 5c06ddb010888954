/*
 * Unlock result whose payload counts as useful only when status is true. This class has no setter
 * for status.
 */
package com.zaltadex.app.net.responseBean;

public class UnlockVideoRspBean extends BaseRespBean<UnlockVideoRspBean.Data> {

    @Override
    public boolean isUseful() {

        return BaseUsefulBean.isUseful(getData());
    }

    public static class Data extends BaseUsefulBean {
        private boolean status;

        @Override
        public boolean isUseful() {
            return status;
        }
    }

}
