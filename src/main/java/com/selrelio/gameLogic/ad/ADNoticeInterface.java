package com.selrelio.gameLogic.ad;

/**
 * The answer to one ad request (ADMessage.sendAD): the ad was watched, failed or was closed.
 */
public interface ADNoticeInterface {
	public void sendSuccess();

	public void sendFail();

	public void sendCancel();
}
