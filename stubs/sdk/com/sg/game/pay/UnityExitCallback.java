// Stand-in for the channel SDK's exit-screen callback.
package com.sg.game.pay;

public interface UnityExitCallback {
	void exit();

	void cancel();
}
