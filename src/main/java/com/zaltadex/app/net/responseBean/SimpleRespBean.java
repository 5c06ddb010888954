/*
 * Response wrapper whose payload type has no fields and which is always treated as useful.
 */
package com.zaltadex.app.net.responseBean;

public class SimpleRespBean extends BaseRespBean<SimpleRespBean.Data> {

  @Override
    public boolean isUseful() {
        return true;
    }


    public static class Data {


    }
}
