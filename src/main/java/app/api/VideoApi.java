/*
 * Exposes nine video and theater endpoints as blocking calls that return response beans, keeping
 * failures in the bean's code rather than in thrown exceptions. Every method follows the same
 * path: a keyed isRequestAllowed check, a request bean passed through buildBody, a synchronous
 * VideoService call, then mapping to codes. The codes are 1 for a refused request, -1 for a
 * non-200 status or an ordinary exception, -2 for a null body and -3 for a network error. A
 * successful bean goes through syncServerTime before being returned. One shared instance is handed
 * out by getInstance, which re-runs init on each call.
 */
package app.api;

import com.zaltadex.app.net.requestBean.CategoryVideoReqBean;
import com.zaltadex.app.net.requestBean.EndRecommendReqBean;
import com.zaltadex.app.net.requestBean.NoParamReqBean;
import com.zaltadex.app.net.requestBean.VideoListReqBean;
import com.zaltadex.app.net.requestBean.VideoPraiseReqBean;
import com.zaltadex.app.net.responseBean.CategoryVideoRspBean;
import com.zaltadex.app.net.responseBean.EndRecommendRspBean;
import com.zaltadex.app.net.responseBean.TheaterBannerRspBean;
import com.zaltadex.app.net.responseBean.TheaterBlockRspBean;
import com.zaltadex.app.net.responseBean.TheaterCategoryRspBean;
import com.zaltadex.app.net.responseBean.VideoDramaRspBean;
import com.zaltadex.app.net.responseBean.VideoDramaUrlRspBean;
import com.zaltadex.app.net.responseBean.VideoListRspBean;
import com.zaltadex.app.net.responseBean.VideoPraiseRspBean;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

/**
 * 视频相关接口
 */
public final class VideoApi extends BaseApi<VideoApi> {

    /**
     * Proxy over VideoService, built when the instance is constructed and used by every request
     * method below. As a public mutable field, replacing it changes where all of them send their
     * calls.
     */
    public VideoService service = RetrofitHelper.createService(VideoService.class);

    /**
     * 获取小剧场横幅列表
     */
    public final TheaterBannerRspBean fetchTheaterBanner() {
        // Key checked by isRequestAllowed. A false answer short-circuits to a bean with code 1,
        // and the banner endpoint is never contacted.
        final String requestKey = "fetchTheaterBannerThread";
        if (!isRequestAllowed(requestKey)) {
            TheaterBannerRspBean rspBean = new TheaterBannerRspBean();
            rspBean.setCode(1);
            return rspBean;
        }
        try {
            // The banner request needs no parameters, so an empty request bean still goes through
            // buildBody to produce the POST body.
            NoParamReqBean reqBean = new NoParamReqBean();
            // Blocks until the server replies or the call throws. The no-cache header and
            // version=1 are the same on every call in this class.
            Response<TheaterBannerRspBean> response = service
                    .getBanner("max-age=0", buildBody(reqBean), 1).execute();
            // raw().code() is the HTTP status of the underlying response. Anything but 200 returns
            // -1 at once, without a message and without touching the body.
            if (response.raw().code() != 200) {
                TheaterBannerRspBean rspBean = new TheaterBannerRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            TheaterBannerRspBean rspBean = response.body();
            // The status was 200 but conversion gave no bean. This is reported as -2, separate
            // from transport or status failures.
            if (rspBean == null) {
                rspBean = new TheaterBannerRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }
            // Runs only for a bean the server actually returned. None of the synthetic error beans
            // pass through it.
            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            TheaterBannerRspBean rspBean = new TheaterBannerRspBean();
            rspBean.setCode(
                    isNetworkError(e) ? -3 : -1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /**
     * 获取小剧场板块列表
     */
    public final TheaterBlockRspBean fetchTheaterBlock() {
        // Key for the block request. Like every key here, it is only passed to isRequestAllowed,
        // and a refusal yields code 1.
        final String requestKey = "getTheaterBlockWorkThread";
        if (!isRequestAllowed(requestKey)) {
            TheaterBlockRspBean rspBean = new TheaterBlockRspBean();
            rspBean.setCode(1);
            return rspBean;
        }
        try {
            NoParamReqBean reqBean = new NoParamReqBean();
            Response<TheaterBlockRspBean> response = service
                    .getBlock("max-age=0", buildBody(reqBean), 1).execute();
            if (response.raw().code() != 200) {
                TheaterBlockRspBean rspBean = new TheaterBlockRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            TheaterBlockRspBean rspBean = response.body();
            if (rspBean == null) {
                rspBean = new TheaterBlockRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }
            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            TheaterBlockRspBean rspBean = new TheaterBlockRspBean();
            rspBean.setCode(
                    isNetworkError(e) ? -3 : -1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /**
     * 获取小剧场视频分类列表
     */
    public final TheaterCategoryRspBean fetchTheaterCategory() {
        final String requestKey = "fetchTheaterCategoryThread";
        if (!isRequestAllowed(requestKey)) {
            TheaterCategoryRspBean rspBean = new TheaterCategoryRspBean();
            rspBean.setCode(1);
            return rspBean;
        }
        try {
            NoParamReqBean reqBean = new NoParamReqBean();
            // The category list is fetched from getIconBlock, not getBlock, which backs
            // fetchTheaterBlock. Swapping the two would return the wrong bean type's data shape.
            Response<TheaterCategoryRspBean> response = service
                    .getIconBlock("max-age=0", buildBody(reqBean), 1).execute();
            if (response.raw().code() != 200) {
                TheaterCategoryRspBean rspBean = new TheaterCategoryRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            TheaterCategoryRspBean rspBean = response.body();
            if (rspBean == null) {
                rspBean = new TheaterCategoryRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }
            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            TheaterCategoryRspBean rspBean = new TheaterCategoryRspBean();
            rspBean.setCode(
                    isNetworkError(e) ? -3 : -1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /**
     * 获取分类视频列表
     */
    public final CategoryVideoRspBean fetchCategoryVideos(String id, int page, int pageSize) {
        // Refusal by isRequestAllowed for this key returns code 1 before any request bean is
        // built.
        final String requestKey = "fetchCategoryVideoListVideo";
        if (!isRequestAllowed(requestKey)) {
            CategoryVideoRspBean rspBean = new CategoryVideoRspBean();
            rspBean.setCode(1);
            return rspBean;
        }
        try {
            // Category videos are paged. Example: id "7", page 1, pageSize 10 puts those three
            // values into the bean sent to getIconVideoList.
            CategoryVideoReqBean reqBean = new CategoryVideoReqBean();
            reqBean.setId(id);
            reqBean.setPage(page);
            reqBean.setPageSize(pageSize);
            Response<CategoryVideoRspBean> response = service
                    .getIconVideoList("max-age=0", buildBody(reqBean), 1).execute();
            if (response.raw().code() != 200) {
                CategoryVideoRspBean rspBean = new CategoryVideoRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            CategoryVideoRspBean rspBean = response.body();
            if (rspBean == null) {
                rspBean = new CategoryVideoRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }
            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            CategoryVideoRspBean rspBean = new CategoryVideoRspBean();
            // Same -3/-1 choice as the ternary elsewhere, written as if/else. The message is set
            // afterwards in both branches.
            if (isNetworkError(e))
                rspBean.setCode(-3);
            else
                rspBean.setCode(-1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /**
     * 获取视频列表
     */
    public final VideoListRspBean fetchVideoList(long id, int page, int pageSize, String vid) {
        final String requestKey = "fetchVideoListWorkThread";
        if (!isRequestAllowed(requestKey)) {
            VideoListRspBean rspBean = new VideoListRspBean();
            rspBean.setCode(1);
            return rspBean;
        }
        try {
            // Here the id is a long, while fetchCategoryVideos takes a String id. vid is sent
            // together with the paging values.
            VideoListReqBean reqBean = new VideoListReqBean();
            reqBean.setId(id);
            reqBean.setPage(page);
            reqBean.setPageSize(pageSize);
            reqBean.setVid(vid);
            // Result comes from getVideoList. A 200 with a body is returned after syncServerTime,
            // other outcomes map to -1, -2 or -3 as in the other methods.
            Response<VideoListRspBean> response = service
                    .getVideoList("max-age=0", buildBody(reqBean), 1).execute();
            if (response.raw().code() != 200) {
                VideoListRspBean rspBean = new VideoListRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            VideoListRspBean rspBean = response.body();
            if (rspBean == null) {
                rspBean = new VideoListRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }
            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            VideoListRspBean rspBean = new VideoListRspBean();
            if (isNetworkError(e))
                rspBean.setCode(-3);
            else
                rspBean.setCode(-1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /**
     * 获取视频剧集详情
     */
    public final VideoDramaRspBean fetchVideoDrama(String vid) {
        // Refused requests for this key return code 1 and skip the episode-list call.
        final String requestKey = "fetchVideoDrama";
        if (!isRequestAllowed(requestKey)) {
            VideoDramaRspBean rspBean = new VideoDramaRspBean();
            rspBean.setCode(1);
            return rspBean;
        }
        try {
            // The praise request bean is reused here with only vid set, to request the episode
            // details from getVideoDrama.
            VideoPraiseReqBean reqBean = new VideoPraiseReqBean();
            reqBean.setVid(vid);
            Response<VideoDramaRspBean> response = service
                    .getVideoDrama("max-age=0", buildBody(reqBean), 1).execute();
            if (response.raw().code() != 200) {
                VideoDramaRspBean rspBean = new VideoDramaRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            VideoDramaRspBean rspBean = response.body();
            if (rspBean == null) {
                rspBean = new VideoDramaRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }
            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            VideoDramaRspBean rspBean = new VideoDramaRspBean();
            rspBean.setCode(
                    isNetworkError(e) ? -3 : -1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /**
     * 获取单集视频url
     */
    public final VideoDramaUrlRspBean fetchVideoDramaUrl(String vid, String dramaNum) {
        // Key for the single-episode address request, checked before any work is done.
        final String requestKey = "fetchVideoDramaUrl";
        if (!isRequestAllowed(requestKey)) {
            VideoDramaUrlRspBean rspBean = new VideoDramaUrlRspBean();
            rspBean.setCode(1);
            return rspBean;
        }
        try {
            // Same request bean type as fetchVideoDrama, now with drama_num added so
            // getVideoDramaSite can pick one episode.
            VideoPraiseReqBean reqBean = new VideoPraiseReqBean();
            reqBean.setVid(vid);
            reqBean.setDrama_num(dramaNum);
            Response<VideoDramaUrlRspBean> response = service
                    .getVideoDramaSite("max-age=0", buildBody(reqBean), 1).execute();
            if (response.raw().code() != 200) {
                VideoDramaUrlRspBean rspBean = new VideoDramaUrlRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            VideoDramaUrlRspBean rspBean = response.body();
            if (rspBean == null) {
                rspBean = new VideoDramaUrlRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }
            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            VideoDramaUrlRspBean rspBean = new VideoDramaUrlRspBean();
            // Network failures give -3 and other exceptions -1. Unlike a non-200 status, this path
            // also carries getErrorMessage's text.
            rspBean.setCode(
                    isNetworkError(e) ? -3 : -1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /**
     * 获取视频结束推荐列表
     */
    public final EndRecommendRspBean fetchEndRecommend(String vid) {
        // When isRequestAllowed refuses this key, no recommendation request is sent and code 1 is
        // returned.
        final String requestKey = "fetchEndRecommendVideo";
        if (!isRequestAllowed(requestKey)) {
            EndRecommendRspBean rspBean = new EndRecommendRspBean();
            rspBean.setCode(1);
            return rspBean;
        }
        try {
            // End-of-video recommendations are looked up by vid alone, sent to getEndRecommend.
            EndRecommendReqBean reqBean = new EndRecommendReqBean();
            reqBean.setVid(vid);
            Response<EndRecommendRspBean> response = service
                    .getEndRecommend("max-age=0", buildBody(reqBean), 1).execute();
            if (response.raw().code() != 200) {
                EndRecommendRspBean rspBean = new EndRecommendRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            EndRecommendRspBean rspBean = response.body();
            if (rspBean == null) {
                rspBean = new EndRecommendRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }
            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            EndRecommendRspBean rspBean = new EndRecommendRspBean();
            rspBean.setCode(
                    isNetworkError(e) ? -3 : -1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /** 给视频点赞 **/
    public final VideoPraiseRspBean submitVideoPraise(String vid, String dramaId, String dramaNum) {
        // Key for the praise submission. A refusal returns code 1 and nothing reaches the server.
        final String requestKey = "fetchVideoPraise";
        if (!isRequestAllowed(requestKey)) {
            VideoPraiseRspBean rspBean = new VideoPraiseRspBean();
            rspBean.setCode(1);
            return rspBean;
        }
        try {
            // All three identifiers are filled here: vid, drama_id and drama_num. The two read
            // methods above set only some of them.
            VideoPraiseReqBean reqBean = new VideoPraiseReqBean();
            reqBean.setVid(vid);
            reqBean.setDrama_id(dramaId);
            reqBean.setDrama_num(dramaNum);
            // Synchronous POST to userVideoPraise with the shared header and version values.
            Response<VideoPraiseRspBean> response = service
                    .userVideoPraise("max-age=0", buildBody(reqBean), 1).execute();
            if (response.raw().code() != 200) {
                VideoPraiseRspBean rspBean = new VideoPraiseRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            VideoPraiseRspBean rspBean = response.body();
            if (rspBean == null) {
                rspBean = new VideoPraiseRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }
            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            VideoPraiseRspBean rspBean = new VideoPraiseRspBean();
            if (isNetworkError(e))
                rspBean.setCode(-3);
            else
                rspBean.setCode(-1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /**
     * Each declaration maps one POST path under the VideoCenter prefix to a response bean type.
     * The header, body and version arguments are passed through unchanged by the wrapper methods
     * above.
     */
    public interface VideoService {
        @POST("/VideoCenter/getIconBlock")
        Call<TheaterCategoryRspBean> getIconBlock(@Header("Cache-Control")String cacheControl, @Body RequestBody body, @Query("version")int version);

        @POST("/VideoCenter/getIconVideoList")
        Call<CategoryVideoRspBean> getIconVideoList(@Header("Cache-Control")String cacheControl, @Body RequestBody body, @Query("version")int version);

        @POST("/VideoCenter/getVideoList")
        Call<VideoListRspBean> getVideoList(@Header("Cache-Control")String cacheControl, @Body RequestBody body, @Query("version")int version);

        @POST("/VideoCenter/getVideoDrama")
        Call<VideoDramaRspBean> getVideoDrama(@Header("Cache-Control")String cacheControl, @Body RequestBody body, @Query("version")int version);

        @POST("/VideoCenter/getVideoDramaSite")
        Call<VideoDramaUrlRspBean> getVideoDramaSite(@Header("Cache-Control")String cacheControl, @Body RequestBody body, @Query("version")int version);

        @POST("/VideoCenter/getVideosEndRecommend")
        Call<EndRecommendRspBean> getEndRecommend(@Header("Cache-Control")String cacheControl, @Body RequestBody body, @Query("version")int version);

        @POST("/VideoCenter/userVideoPraise")
        Call<VideoPraiseRspBean> userVideoPraise(@Header("Cache-Control")String cacheControl, @Body RequestBody body, @Query("version")int version);

        @POST("/VideoCenter/getBlock")
        Call<TheaterBlockRspBean> getBlock(@Header("Cache-Control")String cacheControl, @Body RequestBody body, @Query("version")int version);

        @POST("/VideoCenter/getBanner")
        Call<TheaterBannerRspBean> getBanner(@Header("Cache-Control")String cacheControl, @Body RequestBody body, @Query("version")int version);
    }

    /**
     * volatile so a thread that sees a non-null value without locking also sees the object fully
     * constructed.
     */
    public static volatile VideoApi instance;

    public static VideoApi getInstance() {
        // Double-checked locking. The lock is taken only while the field is still null, and the
        // second null test inside it keeps a racing thread from creating a second instance.
        if (instance == null) {
            synchronized (VideoApi.class) {
                if (instance == null) {
                    instance = new VideoApi();
                }
            }
        }
        // Called on every getInstance call, including after the first, and outside the
        // synchronized block.
        instance.init();
        return instance;
    }
}
