/*
 * Fetches six kinds of app configuration, each by one blocking POST with an empty parameter bean,
 * a max-age=0 Cache-Control header and a version=1 query. Every fetch follows the same path: the
 * isRequestAllowed gate, then buildBody and execute on the calling thread. The result is either
 * the parsed bean after syncServerTime or a fresh bean carrying a status code. Codes set here are
 * 1 for a refused call, -1 for a non-200 status or a non-network exception, -2 for an empty body
 * and -3 for a network exception; syncServerTime may put -4 on a returned body. Caught exceptions
 * put their text into the bean's message.
 */
package app.api;

import com.zaltadex.app.net.requestBean.NoParamReqBean;
import com.zaltadex.app.net.responseBean.AgreementServerRspBean;
import com.zaltadex.app.net.responseBean.ChargeStepRspBean;
import com.zaltadex.app.net.responseBean.ContactUsRspBean;
import com.zaltadex.app.net.responseBean.NormalConfigRespBean;
import com.zaltadex.app.net.responseBean.OAIDCertRespBean;
import com.zaltadex.app.net.responseBean.UpdateRspBean;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public final class ConfigApi extends BaseApi<ConfigApi> {
    /**
     * Set only by getInstance.
     */
    public static ConfigApi instance;
    /**
     * Built with the instance, which triggers RetrofitHelper's static setup of the HTTP client,
     * cache and interceptors on first use.
     */
    public ConfigService api = RetrofitHelper.createService(ConfigService.class);

    /**
     * Calls getPayTemplate; the gate key is the method's own name, so each fetch method has its
     * own entry in lastRequestTimes.
     */
    public final ChargeStepRspBean fetchChargeStep() {
        if (!isRequestAllowed("fetchChargeStep")) {
            ChargeStepRspBean result = new ChargeStepRspBean();
            result.setCode(1);
            return result;
        }
        NoParamReqBean noParamReqBean = new NoParamReqBean();
        try {
            // execute blocks until the reply arrives or the client's timeouts (5 s connect, 60 s
            // read) fire, so callers should keep this off the main thread.
            Response response = api.getPayTemplate("max-age=0", BaseApi.buildBody(noParamReqBean), 1).execute();
            // Any status other than 200, such as 201 or 404, gives -1 without reading the body.
            if (response.raw().code() != 200) {
                ChargeStepRspBean result = new ChargeStepRspBean();
                result.setCode(-1);
                return result;
            } else if (response.body() == null) {
                ChargeStepRspBean result = new ChargeStepRspBean();
                result.setCode(-2);
                return result;
            } else {
                // The body is changed in place and may come back with code -4; it is returned
                // either way.
                syncServerTime(response.body());
                return (ChargeStepRspBean) response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ChargeStepRspBean result = new ChargeStepRspBean();
            // Matching is on the message text: a ConnectException or SocketException gives -3,
            // while an unwrapped SocketTimeoutException matches neither string and gives -1.
            result.setCode(BaseApi.isNetworkError(e) ? -3 : -1);
            result.setMessage(BaseApi.getErrorMessage(e));
            return result;
        }
    }

    /**
     * Fetches the agreement configuration through the agreement endpoint, with the same gate,
     * codes and clock sync as the other fetches.
     */
    public final AgreementServerRspBean fetchAgreementServer() {
        if (!isRequestAllowed("fetchAgreementServer")) {
            AgreementServerRspBean result = new AgreementServerRspBean();
            result.setCode(1);
            return result;
        }
        NoParamReqBean noParamReqBean = new NoParamReqBean();
        try {
            Response response = api.agreement("max-age=0", BaseApi.buildBody(noParamReqBean), 1).execute();
            if (response.raw().code() != 200) {
                AgreementServerRspBean result = new AgreementServerRspBean();
                result.setCode(-1);
                return result;
            } else if (response.body() == null) {
                AgreementServerRspBean result = new AgreementServerRspBean();
                result.setCode(-2);
                return result;
            } else {
                syncServerTime(response.body());
                return (AgreementServerRspBean) response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AgreementServerRspBean result = new AgreementServerRspBean();
            result.setCode(BaseApi.isNetworkError(e) ? -3 : -1);
            result.setMessage(BaseApi.getErrorMessage(e));
            return result;
        }
    }

    /**
     * Fetches OAID certificate data from getOaidCert; the bean is returned as parsed, and its
     * content is not checked here.
     */
    public final OAIDCertRespBean fetchOAIDCert() {
        if (!isRequestAllowed("fetchOAIDCert")) {
            OAIDCertRespBean result = new OAIDCertRespBean();
            result.setCode(1);
            return result;
        }
        NoParamReqBean noParamReqBean = new NoParamReqBean();
        try {
            Response response = api.getOaidCert("max-age=0", BaseApi.buildBody(noParamReqBean), 1).execute();
            if (response.raw().code() != 200) {
                OAIDCertRespBean result = new OAIDCertRespBean();
                result.setCode(-1);
                return result;
            } else if (response.body() == null) {
                OAIDCertRespBean result = new OAIDCertRespBean();
                result.setCode(-2);
                return result;
            } else {
                syncServerTime(response.body());
                return (OAIDCertRespBean) response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            OAIDCertRespBean result = new OAIDCertRespBean();
            result.setCode(BaseApi.isNetworkError(e) ? -3 : -1);
            result.setMessage(BaseApi.getErrorMessage(e));
            return result;
        }
    }

    /**
     * Fetches contact information; on success the parsed bean keeps the server's own code unless
     * syncServerTime changed it to -4.
     */
    public final ContactUsRspBean fetchContactUs() {
        if (!isRequestAllowed("fetchContactUs")) {
            ContactUsRspBean result = new ContactUsRspBean();
            result.setCode(1);
            return result;
        }
        NoParamReqBean noParamReqBean = new NoParamReqBean();
        try {
            Response response = api.contact("max-age=0", BaseApi.buildBody(noParamReqBean), 1).execute();
            if (response.raw().code() != 200) {
                ContactUsRspBean result = new ContactUsRspBean();
                result.setCode(-1);
                return result;
            } else if (response.body() == null) {
                ContactUsRspBean result = new ContactUsRspBean();
                result.setCode(-2);
                return result;
            } else {
                syncServerTime(response.body());
                return (ContactUsRspBean) response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ContactUsRspBean result = new ContactUsRspBean();
            result.setCode(BaseApi.isNetworkError(e) ? -3 : -1);
            result.setMessage(BaseApi.getErrorMessage(e));
            return result;
        }
    }

    /**
     * Fetches update information via checkUpdate, whose path resolves differently from the others
     * (see the service interface).
     */
    public final UpdateRspBean fetchUpdateConfig() {
        if (!isRequestAllowed("fetchUpdateConfig")) {
            UpdateRspBean result = new UpdateRspBean();
            result.setCode(1);
            return result;
        }
        NoParamReqBean noParamReqBean = new NoParamReqBean();
        try {
            Response response = api.checkUpdate("max-age=0", BaseApi.buildBody(noParamReqBean), 1).execute();
            if (response.raw().code() != 200) {
                UpdateRspBean result = new UpdateRspBean();
                result.setCode(-1);
                return result;
            }
            // Written as a separate if, but the outcome is the same as the else-if chain in the
            // other fetches.
            if (response.body() == null) {
                UpdateRspBean result = new UpdateRspBean();
                result.setCode(-2);
                return result;
            } else {
                syncServerTime(response.body());
                return (UpdateRspBean) response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            UpdateRspBean result = new UpdateRspBean();
            result.setCode(BaseApi.isNetworkError(e) ? -3 : -1);
            result.setMessage(BaseApi.getErrorMessage(e));
            return result;
        }
    }

    /**
     * Fetches the general configuration from getConfig; the empty NoParamReqBean is not org.json,
     * so JsonEncoder serializes it.
     */
    public final NormalConfigRespBean fetchNormalConfig() {
        if (!isRequestAllowed("fetchNormalConfig")) {
            NormalConfigRespBean result = new NormalConfigRespBean();
            result.setCode(1);
            return result;
        }
        NoParamReqBean noParamReqBean = new NoParamReqBean();
        try {
            Response response = api.getConfig("max-age=0", BaseApi.buildBody(noParamReqBean), 1).execute();
            if (response.raw().code() != 200) {
                NormalConfigRespBean result = new NormalConfigRespBean();
                result.setCode(-1);
                return result;
            } else if (response.body() == null) {
                NormalConfigRespBean result = new NormalConfigRespBean();
                result.setCode(-2);
                return result;
            } else {
                syncServerTime(response.body());
                return (NormalConfigRespBean) response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            NormalConfigRespBean result = new NormalConfigRespBean();
            result.setCode(BaseApi.isNetworkError(e) ? -3 : -1);
            result.setMessage(BaseApi.getErrorMessage(e));
            return result;
        }
    }

    /**
     * Double-checked creation under the class lock gives one shared instance; init runs on every
     * call, not only the first.
     */
    public static ConfigApi getInstance() {
        if (instance == null) {
            synchronized (ConfigApi.class) {
                if (instance == null) {
                    instance = new ConfigApi();
                }
            }
        }
        instance.init();
        return instance;
    }

    /**
     * Retrofit service description: each call sends the given Cache-Control header, a JSON body
     * and version as a query parameter.
     */
    public interface ConfigService {

        /**
         * Without a leading slash this path resolves under the base URL's path, while the slashed
         * paths below resolve from the host root; with a base URL whose path is just /, both give
         * the same address.
         */
        @POST("Config/checkUpdate")
        Call<UpdateRspBean> checkUpdate(@Header("Cache-Control") String cacheControl, @Body RequestBody body, @Query("version") int version);

        @POST("/Config/getConfig")
        Call<NormalConfigRespBean> getConfig(@Header("Cache-Control") String cacheControl, @Body RequestBody body, @Query("version") int version);

        @POST("/Config/contact")
        Call<ContactUsRspBean> contact(@Header("Cache-Control") String cacheControl, @Body RequestBody body, @Query("version") int version);

        @POST("/Config/getPayTemplate")
        Call<ChargeStepRspBean> getPayTemplate(@Header("Cache-Control") String cacheControl, @Body RequestBody body, @Query("version") int version);

        @POST("/Config/agreement")
        Call<AgreementServerRspBean> agreement(@Header("Cache-Control") String cacheControl, @Body RequestBody body, @Query("version") int version);

        @POST("/Config/getOaidCert")
        Call<OAIDCertRespBean> getOaidCert(@Header("Cache-Control") String cacheControl, @Body RequestBody body, @Query("version") int version);
    }
}
