/*
 * Hosts the libGDX game as an Android activity. On creation it goes fullscreen, stores itself in
 * the static me and initialises the HandleSendSDK singleton. It then builds a GMain with the
 * installed version name and places its view in a vertical layout above a zero-height FrameLayout.
 * The lifecycle overrides pass each event on to the SGUnity object held by that singleton. The
 * static finished flag, raised on destroy or by the SDK exit path, makes a later onCreate in the
 * same process relaunch the app and exit.
 */
package com.selrelio.raiden;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.StreamUtils;
import com.selrelio.GMain;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class DIANL extends AndroidApplication {
    public static DIANL me;
    public static FrameLayout blank;
    /**
     * Static, so it outlives the activity within the process; raised in onDestroy and in
     * HandleSendSDK.exitDialog.
     */
    static boolean finished = false;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the extra dex files are installed before any
        // class stored in them is loaded.
        MultiDex.install(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before a content view is set, so this precedes both
		// branches.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// A new instance created in a process whose earlier instance was destroyed finds this flag
		// still true. It clears the flag, starts the game again from the launcher's intent and
		// exits this process instead of building a second game in it.
		if (finished) {
            finished = false;
            Intent intent =  getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName() );
            startActivity(intent);
            System.exit(0);
        }
		else {
			super.onCreate(savedInstanceState);
			
			GMain.dialog = new NoticeDilog();
			 // Must come before the SDK init below. The HandleSendSDK singleton and the SGUnity it creates
			 // both take DIANL.me at construction.
			 me = this;
	        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
	        cfg.useAccelerometer = false;
	        cfg.useCompass = false;
	        cfg.useWakelock = true;
	        cfg.useGL20 = true;
	        
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
	       
			HandleSendSDK.getInstance().init();//初始化sdk
	       
	        String versionName = "1.0.0";
			try {
				PackageInfo packInfo = this.getPackageManager().getPackageInfo(
						this.getPackageName(), 0);
				versionName = packInfo.versionName; // 版本名
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			} 
	        // initializeForView starts the libGDX backend and returns its view without setting it
	        // as content, so it can sit inside the custom layout.
	        View gameView = initializeForView(new GMain(versionName), cfg);
	        LinearLayout mainLayout = new LinearLayout(this);
	        mainLayout.setOrientation(LinearLayout.VERTICAL);
	        // With weight 1 in the vertical layout, the game view takes all leftover height, while
	        // blank starts at height 0 with no weight.
	        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.weight = 1;
			mainLayout.addView(gameView, params);
			blank = new FrameLayout(this);
			LinearLayout.LayoutParams blankParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
			
			blank.setLayoutParams(blankParams);
			mainLayout.addView(blank);
			View blackStrip;
			LinearLayout rootLayout;

		// Only for this one Build.MODEL string is an 80-pixel black View stacked above the game
		// layout; the height is in raw pixels.
		if (android.os.Build.MODEL.equals("PACM00")) {
			rootLayout = new LinearLayout(this);
			blackStrip = new View(this);
			blackStrip.setBackgroundColor(Color.BLACK);
			rootLayout.setOrientation(LinearLayout.VERTICAL);
			rootLayout.addView(blackStrip, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 80));
			rootLayout.addView(mainLayout);
			this.setContentView(rootLayout);
		}

		else {
			this.setContentView(mainLayout);}
		}
    }
	 //获得计费渠道
	 private String getBillingChannel() {
			// Returns the third underscore-separated token, for example c from a_b_c_d, or an
			// empty string when there are fewer than three tokens; it expects a non-null channel
			// string.
			String[] tokens = getSonggeChannel().split("_");
			int i = 0;
			for (String tokenStr : tokens) {
				i++;
				if (i == 3) {
					return tokenStr;
				}
			}
			return "";
		 }
	 private String getSonggeChannel() {
			// Gdx.files is only usable once initializeForView has started the backend. A missing
			// key or an IOException gives null, and the finally block closes the stream on every
			// path.
			InputStream inputStream = Gdx.files.internal("songgeChannel.txt")
					.read();
			Properties prop = new Properties();
			try {
				prop.load(inputStream);
				return prop.getProperty("songgeChannel");
			} catch (IOException e) {
				return null;
			} finally {
				StreamUtils.closeQuietly(inputStream);
			}
		}

    @Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so Back does not close the activity by itself;
		// AppUtil.checkInfo decides.
		AppUtil.checkInfo(me);
	}
    
    @Override
    protected void onStop() {
    	// Each lifecycle override calls the superclass first, then forwards the event to unity,
    	// which is null until HandleSendSDK.init has run.
    	super.onStop();
    	HandleSendSDK.getInstance().unity.onStop();
    }
    
    @Override
    protected void onDestroy() {
    	// Raised before teardown, so if the process survives, the next onCreate takes the relaunch
    	// path.
    	finished = true;
    	super.onDestroy();
    	HandleSendSDK.getInstance().unity.onDestroy();
    }
    
    @Override
    protected void onRestart() {
    	super.onRestart();
    	HandleSendSDK.getInstance().unity.onRestart();
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    	HandleSendSDK.getInstance().unity.onNewIntent(intent);
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
    	HandleSendSDK.getInstance().unity.onStart();
    }
    @Override
    protected void onPause() {
    	super.onPause();
    	HandleSendSDK.getInstance().unity.onPause();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	HandleSendSDK.getInstance().unity.onResume();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	HandleSendSDK.getInstance().unity.onActivityResult(requestCode, resultCode, data);
    }
}
