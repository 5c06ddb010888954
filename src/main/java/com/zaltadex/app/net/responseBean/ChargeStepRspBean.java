package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.ChargeStepMode;

import java.util.List;

public class ChargeStepRspBean extends BaseRespBean<ChargeStepRspBean.Data> {
	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	public static class Data extends BaseUsefulBean {
		private List<ChargeStepMode> payConf;

		public List<ChargeStepMode> getPayConf() {
			return payConf;
		}

		@Override
		public boolean isUseful() {
			// Unlike the other list responses, a null or empty list is not useful here.
			if (payConf == null || payConf.size() == 0) {
				return false;
			}
			// Each step must also be useful on its own.
			for (ChargeStepMode chargeStepMode : payConf) {
				if (!chargeStepMode.isUseful()) {
					return false;
				}
			}
			return true;
		}

		public void setPayConf(List<ChargeStepMode> payConf) {
			this.payConf = payConf;
		}
	}
}
