/*
 * Wraps a drama's detail: the series info, its episode list and a count. The wrapper hands the
 * payload to BaseUsefulBean.isUseful. Data first requires videoInfo to pass that static helper,
 * then requires every DramaVideoModel to pass its own check.
 */
package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.DramaVideoModel;
import com.zaltadex.app.model.VideoInfoModel;

import java.util.List;

public class VideoDramaRspBean extends BaseRespBean<VideoDramaRspBean.Data> {



    @Override
    public boolean isUseful() {
        return BaseUsefulBean.isUseful(getData());

    }

    public static class Data extends BaseUsefulBean {

        private int count;
        private VideoInfoModel videoInfo;
        private List<DramaVideoModel> list;


        public int getCount() {
            return count;
        }

        public List<DramaVideoModel> getList() {
            return list;
        }

        public VideoInfoModel getVideoInfo() {
            return videoInfo;
        }

        /**
         * videoInfo is checked before the list, so a failing info returns false without looking at
         * any episode. count is never consulted. An empty episode list passes.
         */
        @Override
        public boolean isUseful() {

            if(!BaseUsefulBean.isUseful(videoInfo)){
                return  false;
            }

            for (DramaVideoModel dramaVideoModel : list) {
                if(!dramaVideoModel.isUseful()){
                    return false;
                }
            }
            return true;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<DramaVideoModel> list) {
            this.list = list;
        }

        public void setVideoInfo(VideoInfoModel videoInfo) {
            this.videoInfo = videoInfo;
        }
    }
}
