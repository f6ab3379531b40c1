/*
 * Base class for the app's request handlers. It inherits all behavior from LHandler and overrides
 * only getNetwork, so each request entity and sequence number is sent through a new MNetwork.
 */
package com.valrevia.handler;

import com.leo.base.activity.LActivity;
import com.leo.base.activity.fragment.LFragment;
import com.leo.base.handler.LHandler;
import com.leo.base.net.ILNetwork;
import com.leo.base.net.LReqEntity;

/**
 * 项目的Handler基类：请求交给MNetwork发送
 */
public abstract class MHandler extends LHandler {

	public MHandler(LActivity act) {
		super(act);
	}

	public MHandler(LFragment fragment) {
		super(fragment);
	}

	@Override
	protected ILNetwork getNetwork(LReqEntity entity, int seq) {
		return new MNetwork(entity, seq);
	}
}
