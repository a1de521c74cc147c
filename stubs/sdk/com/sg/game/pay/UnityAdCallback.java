// Stand-in for the channel SDK's ad callback: the stand-in SGUnity calls failed when the channel has no ad
// network, else click or close as the player presses its ad dialog; completed is never called.
package com.sg.game.pay;

public interface UnityAdCallback {
	void completed();

	void failed(String errorMsg);

	void click();

	void close();
}
