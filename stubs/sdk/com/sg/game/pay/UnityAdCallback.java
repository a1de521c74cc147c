// Stand-in for the channel SDK's ad callback: the stand-in SGUnity only ever calls failed, so no ad grants a reward.
package com.sg.game.pay;

public interface UnityAdCallback {
	void completed();

	void failed(String errorMsg);

	void click();

	void close();
}
