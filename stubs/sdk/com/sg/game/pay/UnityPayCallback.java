// Stand-in for the channel SDK's billing callback: the stand-in SGUnity only ever calls payFail.
package com.sg.game.pay;

public interface UnityPayCallback {
	void paySuccess(int payCode);

	void payFail(int payCode, String msg);

	void payCancel(int payCode);
}
