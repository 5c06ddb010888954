/*
 * Response wrapper for a report call that counts as useful whatever payload arrives, so content
 * never causes it to be rejected.
 */
package com.zaltadex.app.net.responseBean;

public class ReportRespBean extends BaseRespBean<ReportRespBean.DataBean> {
    @Override
    public boolean isUseful() {
        return true;
    }

    public static class DataBean{

    }
}
