// Stand-in for com.android.support:multidex (not served by any registry): on the JVM every class is
// on the class path already, so install does nothing.
package android.support.multidex;

import android.content.Context;

public class MultiDex {
	public static void install(Context context) {
	}
}
