/*
 * Wraps the user-related POST endpoints declared in UserService as blocking calls, each returning
 * a response bean instead of letting an Exception from the request escape. UserApi is a lazily
 * created singleton whose constructor builds the UserService proxy. Each public method first asks
 * the inherited isRequestAllowed gate with its own key string, then fills a request bean,
 * serializes it with buildBody and runs the matching UserService call on the calling thread.
 * Outcomes are folded into the bean's code field: 1 when the gate refuses, -1 for a non-200 status
 * or an exception that isNetworkError rejects, -2 for a 200 with no body, and -3 for an exception
 * isNetworkError accepts. A body that did arrive is passed to syncServerTime before it is
 * returned.
 */
package app.api;

import android.os.Build;

import com.zaltadex.app.json.User;
import com.zaltadex.app.net.requestBean.ChangeUserReqBean;
import com.zaltadex.app.net.requestBean.FollowVideoReqBean;
import com.zaltadex.app.net.requestBean.NoParamReqBean;
import com.zaltadex.app.net.requestBean.PageAndSizeReqBean;
import com.zaltadex.app.net.requestBean.ReportVideoReqBean;
import com.zaltadex.app.net.requestBean.SendSmsReqBean;
import com.zaltadex.app.net.requestBean.SmsCheckReqBean;
import com.zaltadex.app.net.requestBean.UserInitReqBean;
import com.zaltadex.app.net.requestBean.VideoHistoryReqBean;
import com.zaltadex.app.net.responseBean.ChangeUserRespBean;
import com.zaltadex.app.net.responseBean.FollowListRspBean;
import com.zaltadex.app.net.responseBean.FollowVideoRspBean;
import com.zaltadex.app.net.responseBean.LogOutRespBean;
import com.zaltadex.app.net.responseBean.OaidInitRspBean;
import com.zaltadex.app.net.responseBean.PraiseVideoRspBean;
import com.zaltadex.app.net.responseBean.ReportRespBean;
import com.zaltadex.app.net.responseBean.SignInitRspBean;
import com.zaltadex.app.net.responseBean.SmsCheckRespBean;
import com.zaltadex.app.net.responseBean.SmsSendRespBean;
import com.zaltadex.app.net.responseBean.UserInfoRspBean;
import com.zaltadex.app.net.responseBean.UserInitRspBean;
import com.zaltadex.app.net.responseBean.VideoHistoryRspBean;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

import util.DeviceUtils;

public final class UserApi extends BaseApi<UserApi> {

    /**
     * Marked volatile so that the double-checked locking in getInstance works under the Java
     * memory model: without it, a thread reading outside the lock could see the reference before
     * the constructor has finished setting service.
     */
    public static volatile UserApi instance;

    /**
     * Proxy created once per UserApi object in the constructor; every request method in this class
     * goes through it, so it must be non-null before any of them runs.
     */
    public UserService service;

    /**
     * Returns the shared UserApi, creating it on first use; callers are expected to come through
     * here rather than the public constructor so they share one service proxy.
     */
    public static UserApi getInstance() {
        // The first null check skips the lock on the common path; the second, inside the lock,
        // stops two threads that both saw null from each building an instance.
        if (null == instance) {
            synchronized (UserApi.class) {
                if (null == instance) {
                    instance = new UserApi();
                }
            }
        }
        // init runs on every call, not just after creation, so whatever it does is repeated each
        // time a caller fetches the instance, and it runs outside the lock.
        instance.init();
        return instance;
    }

    public UserApi() {
        // Builds the service through RetrofitHelper; each new UserApi gets its own proxy, which is
        // why the singleton path in getInstance is the one that keeps a single proxy.
        service = RetrofitHelper.createService(UserService.class);
    }

    /**
     * Retrofit interface: every method takes a Cache-Control header, a raw RequestBody and a
     * version query parameter, and every caller in this class passes "max-age=0" and 1. For
     * example, initUser("max-age=0", body, 1) becomes POST /User/init?version=1 with header
     * Cache-Control: max-age=0.
     */
    public interface UserService {
        /**
         * A leading slash makes Retrofit resolve the path from the host root, so any path segments
         * in the base URL are not kept in front of /User/init.
         */
        @POST("/User/init")
        Call<UserInitRspBean> initUser(@Header("Cache-Control") String cacheControl,
                                       @Body RequestBody body, @Query("version") int version);

        @POST("/SignIn/init")
        Call<SignInitRspBean> initSignIn(@Header("Cache-Control") String cacheControl,
                                         @Body RequestBody body, @Query("version") int version);

        @POST("/Login/sendCode")
        Call<SmsSendRespBean> sendCode(@Header("Cache-Control") String cacheControl,
                                       @Body RequestBody body, @Query("version") int version);

        @POST("/Login/loginPhone")
        Call<SmsCheckRespBean> loginPhone(@Header("Cache-Control") String cacheControl,
                                          @Body RequestBody body, @Query("version") int version);

        @POST("/Login/loginConfirm")
        Call<ChangeUserRespBean> loginConfirm(@Header("Cache-Control") String cacheControl,
                                              @Body RequestBody body, @Query("version") int version);

        @POST("/Login/logout")
        Call<LogOutRespBean> logout(@Header("Cache-Control") String cacheControl,
                                    @Body RequestBody body, @Query("version") int version);

        @POST("/User/saveUserVideoLogs")
        Call<ReportRespBean> saveVideoLogs(@Header("Cache-Control") String cacheControl,
                                           @Body RequestBody body, @Query("version") int version);

        @POST("/User/saveOaid")
        Call<OaidInitRspBean> saveOaid(@Header("Cache-Control") String cacheControl,
                                       @Body RequestBody body, @Query("version") int version);

        @POST("/User/get_info")
        Call<UserInfoRspBean> getUserInfo(@Header("Cache-Control") String cacheControl,
                                          @Body RequestBody body, @Query("version") int version);

        @POST("/User/getVideoHistory")
        Call<VideoHistoryRspBean> getVideoHistory(@Header("Cache-Control") String cacheControl,
                                                  @Body RequestBody body, @Query("version") int version);

        /**
         * saveVideoRack and cancelVideoRack both decode into FollowVideoRspBean, so followVideo
         * and unFollowVideo share one result type.
         */
        @POST("/User/saveUserVideoRack")
        Call<FollowVideoRspBean> saveVideoRack(@Header("Cache-Control") String cacheControl,
                                               @Body RequestBody body, @Query("version") int version);

        @POST("/User/cancelUserVideoRack")
        Call<FollowVideoRspBean> cancelVideoRack(@Header("Cache-Control") String cacheControl,
                                                 @Body RequestBody body, @Query("version") int version);

        @POST("/User/getVideosRack")
        Call<FollowListRspBean> getVideosRack(@Header("Cache-Control") String cacheControl,
                                              @Body RequestBody body, @Query("version") int version);

        @POST("/User/getMyPraise")
        Call<PraiseVideoRspBean> getMyPraise(@Header("Cache-Control") String cacheControl,
                                             @Body RequestBody body, @Query("version") int version);
    }

    /**
     * 处理 初始化用户信息 请求
     */
    public final UserInitRspBean userInit() {
        // When the gate refuses, a bean with code 1 is made locally and returned without any
        // network call; this check sits outside the try, so nothing it throws is turned into a
        // result code.
        if (!isRequestAllowed("userInitWorkThread")) {
            UserInitRspBean result = new UserInitRspBean();
            result.setCode(1);
            return result;
        }
        try {
            UserInitReqBean request = new UserInitReqBean();
            // checkSmsCode sends the same device fields with the login, and confirmUserChange sends
            // them without device_id.
            request.setDevice_id(User.getInstance().getDeviceId());
            request.setOaid(User.getInstance().getOaid());
            request.setAndroid_id(DeviceUtils.getAndroidId());
            request.setBrand(Build.BRAND);
            request.setModel(Build.MODEL);
            request.setManufacturer(Build.MANUFACTURER);
            request.setOs_version(Build.VERSION.SDK_INT);
            // execute() is Retrofit's synchronous call, so this method blocks the calling thread
            // until a response or an exception arrives.
            Response<UserInitRspBean> response = service.initUser("max-age=0", buildBody(request), 1).execute();
            // Only status 200 counts as success; for example, a 204 or a 404 both end up as code
            // -1 with no message, because the message is set only in the catch branch.
            if (response.raw().code() != 200) {
                // 出现错误
                UserInitRspBean result = new UserInitRspBean();
                result.setCode(-1);
                return result;
            } else {
                UserInitRspBean info = response.body();
                // A 200 response can still yield a null body; that case gets its own code -2 so
                // callers can tell it apart from an HTTP error.
                if (null == info) {
                    UserInitRspBean result = new UserInitRspBean();
                    result.setCode(-2);
                    return result;
                } else {
                    // syncServerTime is applied only to a body that arrived, never to the locally
                    // built error beans.
                    syncServerTime(info);
                    return info;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            UserInitRspBean result = new UserInitRspBean();
            // The split depends only on isNetworkError: an exception it accepts becomes -3,
            // anything else -1; in both cases getErrorMessage supplies the message text.
            result.setCode(isNetworkError(localException) ? -3 : -1);
            result.setMessage(getErrorMessage(localException));
            return result;
        }
    }

    /**
     * 处理 拉取签到 请求
     */
    public final SignInitRspBean fetchSignInit() {
        // Same gate-then-request pattern as userInit, with its own key string.
        if (!isRequestAllowed("fetchSignInitWorkThread")) {
            SignInitRspBean result = new SignInitRspBean();
            result.setCode(1);
            return result;
        }
        try {
            // NoParamReqBean is sent so that the endpoint still receives a body built by buildBody
            // even though no fields are set here.
            Response<SignInitRspBean> response = service.initSignIn("max-age=0", buildBody(new NoParamReqBean()), 1).execute();
            if (response.raw().code() != 200) {
                // 出现错误
                SignInitRspBean result = new SignInitRspBean();
                result.setCode(-1);
                return result;
            } else {
                SignInitRspBean info = response.body();
                if (null == info) {
                    SignInitRspBean result = new SignInitRspBean();
                    result.setCode(-2);
                    return result;
                } else {
                    syncServerTime(info);
                    return info;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            SignInitRspBean result = new SignInitRspBean();
            result.setCode(isNetworkError(localException) ? -3 : -1);
            result.setMessage(getErrorMessage(localException));
            return result;
        }
    }

    /**
     * 发送验证码 请求
     */
    public final SmsSendRespBean sendSmsCode(String phoneNum) {
        // Gate key for SMS sending; a refusal returns code 1 and no SMS request is made.
        if (!isRequestAllowed("sendSmsCode")) {
            SmsSendRespBean result = new SmsSendRespBean();
            result.setCode(1);
            return result;
        }
        try {
            SendSmsReqBean request = new SendSmsReqBean();
            // phoneNum goes into the bean as given; it is not checked or normalized here, so a
            // null or empty value reaches buildBody unchanged.
            request.setPhone(phoneNum);
            Response<SmsSendRespBean> response = service.sendCode("max-age=0", buildBody(request), 1).execute();
            if (response.raw().code() != 200) {
                // 出现错误
                SmsSendRespBean result = new SmsSendRespBean();
                result.setCode(-1);
                return result;
            } else {
                SmsSendRespBean info = response.body();
                if (null == info) {
                    SmsSendRespBean result = new SmsSendRespBean();
                    result.setCode(-2);
                    return result;
                } else {
                    syncServerTime(info);
                    return info;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            SmsSendRespBean result = new SmsSendRespBean();
            result.setCode(isNetworkError(localException) ? -3 : -1);
            result.setMessage(getErrorMessage(localException));
            return result;
        }
    }

    /**
     * 提交验证码 请求
     */
    public final SmsCheckRespBean checkSmsCode(String phoneNum, String smsCode) {
        if (!isRequestAllowed("checkSmsCode")) {
            SmsCheckRespBean result = new SmsCheckRespBean();
            result.setCode(1);
            return result;
        }
        try {
            // Carries the phone and the code the user entered, plus the same device fields
            // userInit sends.
            SmsCheckReqBean request = new SmsCheckReqBean();
            request.setPhone(phoneNum);
            request.setCode(smsCode);
            request.setDevice_id(User.getInstance().getDeviceId());
            request.setOaid(User.getInstance().getOaid());
            request.setAndroid_id(DeviceUtils.getAndroidId());
            request.setBrand(Build.BRAND);
            request.setModel(Build.MODEL);
            request.setManufacturer(Build.MANUFACTURER);
            request.setOs_version(Build.VERSION.SDK_INT);
            // loginPhone returns SmsCheckRespBean; the HTTP and body checks below mirror the other
            // methods, so a wrong code that the server answers with status 200 comes back as the
            // server's bean, not as a local error code.
            Response<SmsCheckRespBean> response = service.loginPhone("max-age=0", buildBody(request), 1).execute();
            if (response.raw().code() != 200) {
                // 出现错误
                SmsCheckRespBean result = new SmsCheckRespBean();
                result.setCode(-1);
                return result;
            } else {
                SmsCheckRespBean info = response.body();
                if (null == info) {
                    SmsCheckRespBean result = new SmsCheckRespBean();
                    result.setCode(-2);
                    return result;
                } else {
                    syncServerTime(info);
                    return info;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            SmsCheckRespBean result = new SmsCheckRespBean();
            result.setCode(isNetworkError(localException) ? -3 : -1);
            result.setMessage(getErrorMessage(localException));
            return result;
        }
    }

    /**
     * 确定更换手机
     */
    public final ChangeUserRespBean confirmUserChange(String changeToken) {
        // The gate key for this method is fetchUserChangeWorkThread, distinct from every other key
        // in the class.
        if (!isRequestAllowed("fetchUserChangeWorkThread")) {
            ChangeUserRespBean result = new ChangeUserRespBean();
            result.setCode(1);
            return result;
        }
        try {
            ChangeUserReqBean request = new ChangeUserReqBean();
            // changeToken is stored through setChangeToken. No device_id is set here, unlike
            // userInit and checkSmsCode.
            request.setChangeToken(changeToken);
            request.setAndroid_id(DeviceUtils.getAndroidId());
            request.setOaid(User.getInstance().getOaid());
            request.setBrand(Build.BRAND);
            request.setModel(Build.MODEL);
            request.setManufacturer(Build.MANUFACTURER);
            request.setOs_version(Build.VERSION.SDK_INT);
            // Posts to /Login/loginConfirm; the result is decoded as ChangeUserRespBean.
            Response<ChangeUserRespBean> response = service.loginConfirm("max-age=0", buildBody(request), 1).execute();
            if (response.raw().code() != 200) {
                // 出现错误
                ChangeUserRespBean result = new ChangeUserRespBean();
                result.setCode(-1);
                return result;
            } else {
                ChangeUserRespBean info = response.body();
                if (null == info) {
                    ChangeUserRespBean result = new ChangeUserRespBean();
                    result.setCode(-2);
                    return result;
                } else {
                    syncServerTime(info);
                    return info;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            ChangeUserRespBean result = new ChangeUserRespBean();
            result.setCode(isNetworkError(localException) ? -3 : -1);
            result.setMessage(getErrorMessage(localException));
            return result;
        }
    }

    /**
     * 退出登录
     */
    public final LogOutRespBean logOut() {
        // Logout follows the same pattern; a refused or failed request returns a local bean, so
        // callers must check the code before treating the user as logged out.
        if (!isRequestAllowed("logOut")) {
            LogOutRespBean result = new LogOutRespBean();
            result.setCode(1);
            return result;
        }
        try {
            NoParamReqBean request = new NoParamReqBean();
            // The request bean has no fields set, so the body carries nothing beyond what
            // NoParamReqBean and buildBody produce.
            Response<LogOutRespBean> response = service.logout("max-age=0", buildBody(request), 1).execute();
            if (response.raw().code() != 200) {
                // 出现错误
                LogOutRespBean result = new LogOutRespBean();
                result.setCode(-1);
                return result;
            } else {
                LogOutRespBean info = response.body();
                if (null == info) {
                    LogOutRespBean result = new LogOutRespBean();
                    result.setCode(-2);
                    return result;
                } else {
                    syncServerTime(info);
                    return info;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            LogOutRespBean result = new LogOutRespBean();
            result.setCode(isNetworkError(localException) ? -3 : -1);
            result.setMessage(getErrorMessage(localException));
            return result;
        }
    }

    /**
     * 提交播放记录
     */
    public final ReportRespBean reportPlayVideo(String vid, String dramaNum, long playTime) {
        if (!isRequestAllowed("reportPlayVideo")) {
            ReportRespBean result = new ReportRespBean();
            result.setCode(1);
            return result;
        }
        try {
            ReportVideoReqBean request = new ReportVideoReqBean();
            request.setVid(vid);
            request.setDramaNum(dramaNum);
            // playTime is sent through setPublishTime; vid and dramaNum are passed through as
            // strings without checks.
            request.setPublishTime(playTime);
            Response<ReportRespBean> response = service.saveVideoLogs("max-age=0", buildBody(request), 1).execute();
            if (response.raw().code() != 200) {
                // 出现错误
                ReportRespBean result = new ReportRespBean();
                result.setCode(-1);
                return result;
            } else {
                ReportRespBean info = response.body();
                if (null == info) {
                    ReportRespBean result = new ReportRespBean();
                    result.setCode(-2);
                    return result;
                } else {
                    syncServerTime(info);
                    return info;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            ReportRespBean result = new ReportRespBean();
            // Written as if/else instead of the conditional used elsewhere, but the mapping is the
            // same: -3 when isNetworkError accepts the exception, otherwise -1.
            if (isNetworkError(localException)) {
                result.setCode(-3);
            } else {
                result.setCode(-1);
            }
            result.setMessage(getErrorMessage(localException));
            return result;
        }
    }

    /**
     * 获取用户信息 请求
     */
    public final UserInfoRspBean fetchUserInfo() {
        if (!isRequestAllowed("fetchUserInfoWorkThread")) {
            UserInfoRspBean result = new UserInfoRspBean();
            result.setCode(1);
            return result;
        }
        try {
            // No parameters are sent, so the server has to work out which user this is from what
            // it gets outside these fields.
            Response<UserInfoRspBean> response = service.getUserInfo("max-age=0", buildBody(new NoParamReqBean()), 1).execute();
            if (response.raw().code() != 200) {
                // 出现错误
                UserInfoRspBean result = new UserInfoRspBean();
                result.setCode(-1);
                return result;
            } else {
                UserInfoRspBean info = response.body();
                if (null == info) {
                    UserInfoRspBean result = new UserInfoRspBean();
                    result.setCode(-2);
                    return result;
                } else {
                    syncServerTime(info);
                    return info;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            UserInfoRspBean result = new UserInfoRspBean();
            result.setCode(isNetworkError(localException) ? -3 : -1);
            result.setMessage(getErrorMessage(localException));
            return result;
        }
    }

    /**
     * 处理 获取历史记录 请求
     */
    public final VideoHistoryRspBean fetchVideoHistory(int page, int size) {
        if (!isRequestAllowed("fetchVideoHistoryWorkThread")) {
            VideoHistoryRspBean result = new VideoHistoryRspBean();
            result.setCode(1);
            return result;
        }
        try {
            VideoHistoryReqBean request = new VideoHistoryReqBean();
            // page and size are copied as given; there is no range check here, so zero or negative
            // values go to the server unchanged.
            request.setPage(page);
            request.setPageSize(size);
            // Posts to /User/getVideoHistory with the page request built above.
            Response<VideoHistoryRspBean> response = service.getVideoHistory("max-age=0", buildBody(request), 1).execute();
            if (response.raw().code() != 200) {
                // 出现错误
                VideoHistoryRspBean result = new VideoHistoryRspBean();
                result.setCode(-1);
                return result;
            } else {
                VideoHistoryRspBean info = response.body();
                if (null == info) {
                    VideoHistoryRspBean result = new VideoHistoryRspBean();
                    result.setCode(-2);
                    return result;
                } else {
                    syncServerTime(info);
                    return info;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            VideoHistoryRspBean result = new VideoHistoryRspBean();
            result.setCode(isNetworkError(localException) ? -3 : -1);
            result.setMessage(getErrorMessage(localException));
            return result;
        }
    }

    /**
     * 添加到追剧列表
     */
    public final FollowVideoRspBean followVideo(String vid) {
        // The gate key is followVideoHistoryWorkThread, different from the key fetchVideoHistory
        // uses.
        if (!isRequestAllowed("followVideoHistoryWorkThread")) {
            FollowVideoRspBean result = new FollowVideoRspBean();
            result.setCode(1);
            return result;
        }
        try {
            FollowVideoReqBean request = new FollowVideoReqBean();
            // Only the video id is sent; the same FollowVideoReqBean shape is reused by
            // unFollowVideo.
            request.setVid(vid);
            Response<FollowVideoRspBean> response = service.saveVideoRack("max-age=0", buildBody(request), 1).execute();
            if (response.raw().code() != 200) {
                // 出现错误
                FollowVideoRspBean result = new FollowVideoRspBean();
                result.setCode(-1);
                return result;
            } else {
                FollowVideoRspBean info = response.body();
                if (null == info) {
                    FollowVideoRspBean result = new FollowVideoRspBean();
                    result.setCode(-2);
                    return result;
                } else {
                    syncServerTime(info);
                    return info;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            FollowVideoRspBean result = new FollowVideoRspBean();
            result.setCode(isNetworkError(localException) ? -3 : -1);
            result.setMessage(getErrorMessage(localException));
            return result;
        }
    }

    /**
     * 从追剧列表移除
     */
    public final FollowVideoRspBean unFollowVideo(String vid) {
        if (!isRequestAllowed("unFollowVideoWorkThread")) {
            FollowVideoRspBean result = new FollowVideoRspBean();
            result.setCode(1);
            return result;
        }
        try {
            FollowVideoReqBean request = new FollowVideoReqBean();
            request.setVid(vid);
            // Same bean and body as followVideo; only the endpoint differs,
            // /User/cancelUserVideoRack instead of /User/saveUserVideoRack.
            Response<FollowVideoRspBean> response = service.cancelVideoRack("max-age=0", buildBody(request), 1).execute();
            if (response.raw().code() != 200) {
                // 出现错误
                FollowVideoRspBean result = new FollowVideoRspBean();
                result.setCode(-1);
                return result;
            } else {
                FollowVideoRspBean info = response.body();
                if (null == info) {
                    FollowVideoRspBean result = new FollowVideoRspBean();
                    result.setCode(-2);
                    return result;
                } else {
                    syncServerTime(info);
                    return info;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            FollowVideoRspBean result = new FollowVideoRspBean();
            result.setCode(isNetworkError(localException) ? -3 : -1);
            result.setMessage(getErrorMessage(localException));
            return result;
        }
    }

    /**
     * 处理 追剧列表 请求
     */
    public final FollowListRspBean fetchFollowList(int page, int size) {
        if (!isRequestAllowed("fetchFollowListWorkThread")) {
            FollowListRspBean result = new FollowListRspBean();
            result.setCode(1);
            return result;
        }
        try {
            // Uses PageAndSizeReqBean rather than the VideoHistoryReqBean of fetchVideoHistory,
            // though both are filled with the same setPage and setPageSize calls.
            PageAndSizeReqBean request = new PageAndSizeReqBean();
            request.setPage(page);
            request.setPageSize(size);
            // Posts to /User/getVideosRack and decodes a FollowListRspBean.
            Response<FollowListRspBean> response = service.getVideosRack("max-age=0", buildBody(request), 1).execute();
            if (response.raw().code() != 200) {
                // 出现错误
                FollowListRspBean result = new FollowListRspBean();
                result.setCode(-1);
                return result;
            } else {
                FollowListRspBean info = response.body();
                if (null == info) {
                    FollowListRspBean result = new FollowListRspBean();
                    result.setCode(-2);
                    return result;
                } else {
                    syncServerTime(info);
                    return info;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            FollowListRspBean result = new FollowListRspBean();
            result.setCode(isNetworkError(localException) ? -3 : -1);
            result.setMessage(getErrorMessage(localException));
            return result;
        }
    }

    /**
     * 处理 点赞列表 请求
     */
    public final PraiseVideoRspBean fetchPraiseList(int page, int size) {
        if (!isRequestAllowed("fetchPraiseListWorkThread")) {
            PraiseVideoRspBean result = new PraiseVideoRspBean();
            result.setCode(1);
            return result;
        }
        try {
            PageAndSizeReqBean request = new PageAndSizeReqBean();
            request.setPage(page);
            request.setPageSize(size);
            // Same paging body as fetchFollowList, sent to /User/getMyPraise instead.
            Response<PraiseVideoRspBean> response = service.getMyPraise("max-age=0", buildBody(request), 1).execute();
            if (response.raw().code() != 200) {
                // 出现错误
                PraiseVideoRspBean result = new PraiseVideoRspBean();
                result.setCode(-1);
                return result;
            } else {
                PraiseVideoRspBean info = response.body();
                if (null == info) {
                    PraiseVideoRspBean result = new PraiseVideoRspBean();
                    result.setCode(-2);
                    return result;
                } else {
                    syncServerTime(info);
                    return info;
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            PraiseVideoRspBean result = new PraiseVideoRspBean();
            // As in every method here, only the exception path sets a message; the -1 and -2 beans
            // built above leave it unset.
            result.setCode(isNetworkError(localException) ? -3 : -1);
            result.setMessage(getErrorMessage(localException));
            return result;
        }
    }
}
