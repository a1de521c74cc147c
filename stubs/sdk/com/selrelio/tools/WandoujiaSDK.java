// Stand-in for the app store's leaderboard SDK (a sign-in service, not rebuilt): asking for the
// rank only tells the player that it is not available.
package com.selrelio.tools;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class WandoujiaSDK {
	private Context context;

	public WandoujiaSDK(Context context) {
		this.context = context;
	}

	public void getWDJRank() {
		new Handler(context.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, "排行榜暂不可用", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
