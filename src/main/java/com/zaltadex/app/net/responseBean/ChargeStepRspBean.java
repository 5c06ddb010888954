/*
 * A response whose payload is the payConf list of ChargeStepModel entries. A missing payload is
 * not useful.
 */
package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.ChargeStepModel;

import java.util.List;

public class ChargeStepRspBean extends BaseRespBean<ChargeStepRspBean.Data> {
	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	public static class Data extends BaseUsefulBean {
		private List<ChargeStepModel> payConf;

		public List<ChargeStepModel> getPayConf() {
			return payConf;
		}

		@Override
		public boolean isUseful() {
			// Unlike the other list payloads here, an empty list also fails, so at least one entry
			// is required. Each entry is then called directly, so a null entry throws
			// NullPointerException.
			if (payConf == null || payConf.size() == 0) {
				return false;
			}
			for (ChargeStepModel chargeStepModel : payConf) {
				if (!chargeStepModel.isUseful()) {
					return false;
				}
			}
			return true;
		}

		public void setPayConf(List<ChargeStepModel> payConf) {
			this.payConf = payConf;
		}
	}
}
