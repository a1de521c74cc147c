// Stand-in for the channel SDK's login callback: the method HandleSendSDK's anonymous class overrides.
package com.sg.game.pay;

public interface UnityLoginCallback {
	void loginFinish();
}
