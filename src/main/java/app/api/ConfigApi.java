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

/**
 * Each fetch method returns a bean and never throws. Code 1 means the call was refused by
 * isRequestAllowed. -1 means a non-200 status or another exception, -2 means an empty body, and -3
 * means a network error. Successful beans pass through syncServerTime, which may set -4.
 */
public final class ConfigApi extends BaseApi<ConfigApi> {
    public static ConfigApi instance;
    /**
     * Creating the first ConfigApi also creates the shared Retrofit instance, because
     * createService builds it on first use.
     */
    public ConfigService api = RetrofitHelper.createService(ConfigService.class);

    public final ChargeStepRspBean fetchChargeStep() {
        if (!isRequestAllowed("fetchChargeStep")) {
            ChargeStepRspBean chargeStepRspBean = new ChargeStepRspBean();
            chargeStepRspBean.setCode(1);
            return chargeStepRspBean;
        }
        NoParamReqBean noParamReqBean = new NoParamReqBean();
        try {
            // "max-age=0" is sent as the request's Cache-Control. cacheInterceptor copies it onto
            // a 200 response that has none of its own, so these responses are stored with
            // max-age=0.
            Response copy = api.getPayTemplate("max-age=0", BaseApi.buildBody(noParamReqBean), 1).execute();
            if (copy.raw().code() != 200) {
                ChargeStepRspBean chargeStepRspBean2 = new ChargeStepRspBean();
                chargeStepRspBean2.setCode(-1);
                return chargeStepRspBean2;
            } else if (copy.body() == null) {
                ChargeStepRspBean chargeStepRspBean3 = new ChargeStepRspBean();
                chargeStepRspBean3.setCode(-2);
                return chargeStepRspBean3;
            } else {
                syncServerTime(copy.body());
                return (ChargeStepRspBean) copy.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ChargeStepRspBean chargeStepRspBean4 = new ChargeStepRspBean();
            // The error text is kept for both -1 and -3, so callers can show the cause.
            chargeStepRspBean4.setCode(BaseApi.isNetworkError(e) ? -3 : -1);
            chargeStepRspBean4.setMessage(BaseApi.getErrorMessage(e));
            return chargeStepRspBean4;
        }
    }

    public final AgreementServerRspBean fetchAgreementServer() {
        if (!isRequestAllowed("fetchAgreementServer")) {
            AgreementServerRspBean agreementServerRspBean = new AgreementServerRspBean();
            agreementServerRspBean.setCode(1);
            return agreementServerRspBean;
        }
        NoParamReqBean noParamReqBean = new NoParamReqBean();
        try {
            Response copy = api.agreement("max-age=0", BaseApi.buildBody(noParamReqBean), 1).execute();
            if (copy.raw().code() != 200) {
                AgreementServerRspBean agreementServerRspBean2 = new AgreementServerRspBean();
                agreementServerRspBean2.setCode(-1);
                return agreementServerRspBean2;
            } else if (copy.body() == null) {
                AgreementServerRspBean agreementServerRspBean3 = new AgreementServerRspBean();
                agreementServerRspBean3.setCode(-2);
                return agreementServerRspBean3;
            } else {
                syncServerTime(copy.body());
                return (AgreementServerRspBean) copy.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AgreementServerRspBean agreementServerRspBean4 = new AgreementServerRspBean();
            agreementServerRspBean4.setCode(BaseApi.isNetworkError(e) ? -3 : -1);
            agreementServerRspBean4.setMessage(BaseApi.getErrorMessage(e));
            return agreementServerRspBean4;
        }
    }

    public final OAIDCertRespBean fetchOAIDCert() {
        if (!isRequestAllowed("fetchOAIDCert")) {
            OAIDCertRespBean oAIDCertRespBean = new OAIDCertRespBean();
            oAIDCertRespBean.setCode(1);
            return oAIDCertRespBean;
        }
        NoParamReqBean noParamReqBean = new NoParamReqBean();
        try {
            Response copy = api.getOaidCert("max-age=0", BaseApi.buildBody(noParamReqBean), 1).execute();
            if (copy.raw().code() != 200) {
                OAIDCertRespBean oAIDCertRespBean2 = new OAIDCertRespBean();
                oAIDCertRespBean2.setCode(-1);
                return oAIDCertRespBean2;
            } else if (copy.body() == null) {
                OAIDCertRespBean oAIDCertRespBean3 = new OAIDCertRespBean();
                oAIDCertRespBean3.setCode(-2);
                return oAIDCertRespBean3;
            } else {
                syncServerTime(copy.body());
                return (OAIDCertRespBean) copy.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            OAIDCertRespBean oAIDCertRespBean4 = new OAIDCertRespBean();
            oAIDCertRespBean4.setCode(BaseApi.isNetworkError(e) ? -3 : -1);
            oAIDCertRespBean4.setMessage(BaseApi.getErrorMessage(e));
            return oAIDCertRespBean4;
        }
    }

    public final ContactUsRspBean fetchContactUs() {
        if (!isRequestAllowed("fetchContactUs")) {
            ContactUsRspBean contactUsRspBean = new ContactUsRspBean();
            contactUsRspBean.setCode(1);
            return contactUsRspBean;
        }
        NoParamReqBean noParamReqBean = new NoParamReqBean();
        try {
            Response copy = api.contact("max-age=0", BaseApi.buildBody(noParamReqBean), 1).execute();
            if (copy.raw().code() != 200) {
                ContactUsRspBean contactUsRspBean2 = new ContactUsRspBean();
                contactUsRspBean2.setCode(-1);
                return contactUsRspBean2;
            } else if (copy.body() == null) {
                ContactUsRspBean contactUsRspBean3 = new ContactUsRspBean();
                contactUsRspBean3.setCode(-2);
                return contactUsRspBean3;
            } else {
                syncServerTime(copy.body());
                return (ContactUsRspBean) copy.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ContactUsRspBean contactUsRspBean4 = new ContactUsRspBean();
            contactUsRspBean4.setCode(BaseApi.isNetworkError(e) ? -3 : -1);
            contactUsRspBean4.setMessage(BaseApi.getErrorMessage(e));
            return contactUsRspBean4;
        }
    }

    public final UpdateRspBean fetchUpdateConfig() {
        if (!isRequestAllowed("fetchUpdateConfig")) {
            UpdateRspBean updateRspBean = new UpdateRspBean();
            updateRspBean.setCode(1);
            return updateRspBean;
        }
        NoParamReqBean noParamReqBean = new NoParamReqBean();
        try {
            Response copy = api.checkUpdate("max-age=0", BaseApi.buildBody(noParamReqBean), 1).execute();
            if (copy.raw().code() != 200) {
                UpdateRspBean updateRspBean2 = new UpdateRspBean();
                updateRspBean2.setCode(-1);
                return updateRspBean2;
            }
            // This step is the same as the else-if in the other fetch methods. The null-body check
            // runs only after a 200 status.
            if (copy.body() == null) {
                UpdateRspBean updateRspBean3 = new UpdateRspBean();
                updateRspBean3.setCode(-2);
                return updateRspBean3;
            } else {
                syncServerTime(copy.body());
                return (UpdateRspBean) copy.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            UpdateRspBean updateRspBean4 = new UpdateRspBean();
            updateRspBean4.setCode(BaseApi.isNetworkError(e) ? -3 : -1);
            updateRspBean4.setMessage(BaseApi.getErrorMessage(e));
            return updateRspBean4;
        }
    }

    public final NormalConfigRespBean fetchNormalConfig() {
        if (!isRequestAllowed("fetchNormalConfig")) {
            NormalConfigRespBean normalConfigRespBean = new NormalConfigRespBean();
            normalConfigRespBean.setCode(1);
            return normalConfigRespBean;
        }
        NoParamReqBean noParamReqBean = new NoParamReqBean();
        try {
            Response copy = api.getConfig("max-age=0", BaseApi.buildBody(noParamReqBean), 1).execute();
            if (copy.raw().code() != 200) {
                NormalConfigRespBean normalConfigRespBean2 = new NormalConfigRespBean();
                normalConfigRespBean2.setCode(-1);
                return normalConfigRespBean2;
            } else if (copy.body() == null) {
                NormalConfigRespBean normalConfigRespBean3 = new NormalConfigRespBean();
                normalConfigRespBean3.setCode(-2);
                return normalConfigRespBean3;
            } else {
                syncServerTime(copy.body());
                return (NormalConfigRespBean) copy.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            NormalConfigRespBean normalConfigRespBean4 = new NormalConfigRespBean();
            normalConfigRespBean4.setCode(BaseApi.isNetworkError(e) ? -3 : -1);
            normalConfigRespBean4.setMessage(BaseApi.getErrorMessage(e));
            return normalConfigRespBean4;
        }
    }

    /**
     * Lazy singleton created under the class lock. init runs on every call and does nothing.
     */
    public static ConfigApi getInstance() {
        if (instance == null) {
            synchronized (ConfigApi.class) {
                if (instance == null) {
                    instance = new ConfigApi();
                }
            }
        }
        ConfigApi configApi = instance;
        configApi.init();
        ConfigApi configApi2 = instance;
        return configApi2;
    }

    public interface ConfigService {

        /**
         * This path has no leading slash while the others do. Against a base URL at the host root,
         * both forms resolve to the same path. With a base path, a leading slash would drop it.
         */
        @POST("Config/checkUpdate")
        Call<UpdateRspBean> checkUpdate(@Header("Cache-Control") String str, @Body RequestBody requestBody, @Query("version") int i);

        @POST("/Config/getConfig")
        Call<NormalConfigRespBean> getConfig(@Header("Cache-Control") String str, @Body RequestBody requestBody, @Query("version") int i);

        @POST("/Config/contact")
        Call<ContactUsRspBean> contact(@Header("Cache-Control") String str, @Body RequestBody requestBody, @Query("version") int i);

        @POST("/Config/getPayTemplate")
        Call<ChargeStepRspBean> getPayTemplate(@Header("Cache-Control") String str, @Body RequestBody requestBody, @Query("version") int i);

        @POST("/Config/agreement")
        Call<AgreementServerRspBean> agreement(@Header("Cache-Control") String str, @Body RequestBody requestBody, @Query("version") int i);

        @POST("/Config/getOaidCert")
        Call<OAIDCertRespBean> getOaidCert(@Header("Cache-Control") String str, @Body RequestBody requestBody, @Query("version") int i);
    }
}
