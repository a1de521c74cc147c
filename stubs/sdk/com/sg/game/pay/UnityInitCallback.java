// Stand-in for the channel SDK's init callback: the methods HandleSendSDK's anonymous class overrides.
package com.sg.game.pay;

public interface UnityInitCallback {
	void success();

	void fail(String msg);
}
