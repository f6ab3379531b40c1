/*
 * A network request that hands its entity and sequence number to LNetwork and answers each login
 * check with SUCCESS without doing any work.
 */
package com.valrevia.handler;

import com.leo.base.net.ILNetwork;
import com.leo.base.net.LNetwork;
import com.leo.base.net.LReqEntity;

/**
 * 网络请求模块
 */


public class MNetwork extends LNetwork{
	public MNetwork(LReqEntity entity, int seq) {
		super(entity, seq);
	}
	
	@Override
	public ILNetwork.LoginState doLogin() {
		return ILNetwork.LoginState.SUCCESS;
	}
}
