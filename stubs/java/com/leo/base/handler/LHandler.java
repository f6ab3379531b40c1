/* Stand-in for the com.leo.base library's request handler (not served by any registry): a small
 * working replacement written for this project from the app's calls. */
package com.leo.base.handler;

import android.os.Handler;
import android.os.Looper;

import com.leo.base.activity.LActivity;
import com.leo.base.activity.fragment.LFragment;
import com.leo.base.entity.LMessage;
import com.leo.base.exception.LLoginException;
import com.leo.base.net.ILNetwork;
import com.leo.base.net.LReqEntity;

import org.json.JSONException;

import java.io.IOException;

/**
 * Runs each request in the background and hands the parsed reply, or null after an error hook,
 * to its owner's onResultHandler on the main thread.
 */
public abstract class LHandler {

	private final LActivity activity;
	private final LFragment fragment;
	private final Handler main = new Handler(Looper.getMainLooper());

	public LHandler(LActivity activity) {
		this.activity = activity;
		this.fragment = null;
	}

	public LHandler(LFragment fragment) {
		this.activity = null;
		this.fragment = fragment;
	}

	/** The network request that sends entity. */
	protected abstract ILNetwork getNetwork(LReqEntity entity, int seq);

	public abstract LMessage onNetParse(String str, int seq) throws JSONException, LLoginException;

	protected abstract void onNetWorkExc();

	protected abstract void onParseExc();

	protected abstract void onLoginError();

	protected abstract void onLoginNone();

	protected abstract void onOtherExc();

	public void startLoadingData(final LReqEntity entity, final int seq) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				LMessage msg = null;
				Runnable hook = null;
				try {
					ILNetwork network = getNetwork(entity, seq);
					ILNetwork.LoginState state = network.doLogin();
					if (state == ILNetwork.LoginState.ERROR) {
						hook = () -> onLoginError();
					} else if (state == ILNetwork.LoginState.NONE) {
						hook = () -> onLoginNone();
					} else {
						msg = onNetParse(network.request(), seq);
					}
				} catch (IOException e) {
					hook = () -> onNetWorkExc();
				} catch (JSONException e) {
					hook = () -> onParseExc();
				} catch (LLoginException e) {
					hook = () -> onLoginError();
				} catch (Exception e) {
					hook = () -> onOtherExc();
				}
				final LMessage result = msg;
				final Runnable error = hook;
				main.post(new Runnable() {
					@Override
					public void run() {
						if (error != null) {
							error.run();
						}
						if (activity != null) {
							activity.onResultHandler(result, seq);
						} else {
							fragment.onResultHandler(result, seq);
						}
					}
				});
			}
		}).start();
	}
}
