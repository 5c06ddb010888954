/*
 * Wraps theater categories. The wrapper hands its payload to BaseUsefulBean.isUseful, and Data
 * accepts the list only if every TheaterCategoryModel passes its own isUseful.
 */
package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.TheaterCategoryModel;

import java.util.List;

public class TheaterCategoryRspBean extends BaseRespBean<TheaterCategoryRspBean.Data> {


    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());
    }


    public static class Data extends BaseUsefulBean {


        private List<TheaterCategoryModel> list;

        public List<TheaterCategoryModel> getList() {
            return list;
        }

        /**
         * Returns false at the first failing category. An empty list passes because no entry can
         * fail.
         */
        @Override
        public boolean isUseful() {
            for (TheaterCategoryModel theaterCategoryModel : list) {
                if(!theaterCategoryModel.isUseful()){
                    return false;
                }
            }
            return true;
        }

        public void setList(List<TheaterCategoryModel> list) {
            this.list = list;
        }
    }

}
