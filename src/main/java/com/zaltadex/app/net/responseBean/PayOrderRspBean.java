/*
 * Response wrapper whose payload is an OrderModel, with the usefulness check passed straight to
 * BaseUsefulBean.isUseful.
 */
package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.OrderModel;

public class PayOrderRspBean extends BaseRespBean<OrderModel> {

    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());
    }

}
