/*
 * Keeps purchase codes in an in-memory list mirrored to the "zx" preferences file under the keys
 * item0, item1 and so on. initData must run first, since it creates the preferences handle and
 * reloads saved codes. addData appends and saves one code, and readData reports each stored code's
 * index in GMessage.payCode_mm as a success, then empties both list and file.
 */
package com.selrelio.raiden;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.badlogic.gdx.utils.Array;
import com.selrelio.core.util.GMessage;

public class SharePreSave {
	private static SharedPreferences shPreferences;
	
	private static Array<String> list = new Array<String>();

	public static void initData(Context context){
		shPreferences = context.getSharedPreferences("zx", Context.MODE_PRIVATE); // 实例化
		// The key count is used as the index bound, so codes saved as item0 to itemN-1 come back
		// in order; a missing key loads as an empty string.
		int length=shPreferences.getAll().size();
		for (int i = 0; i <length; i++) {
			String value=shPreferences.getString("item"+i, "");
			list.add(value);
		}
	}
	private static void saveOneData(){
		// Writes only the newest entry, at index size-1; for example, the third code goes to
		// item2.
		int count=list.size-1;
		SharedPreferences.Editor editor = shPreferences.edit(); // 获取编辑器
		editor.putString("item"+count, list.get(count));
		editor.commit(); // 提交修改
		Log.i("zx", "item"+count);
	}
	private static void removeOneData(int count){
		SharedPreferences.Editor editor = shPreferences.edit();
		editor.remove("item"+count);
		editor.clear();
		editor.commit(); // 提交修改
	}
	public static void readData() {
		if (list==null) {
			return;
		}
		if (list.size<=0) {
			return;
		}
		SharedPreferences.Editor editor = shPreferences.edit();
		for (int i = 0; i < list.size; i++) {
			editor.remove("item"+i);
			GMessage.sendSuccess(getItemId(list.get(i)));
		}
		list.clear();		
		editor.clear();
		editor.commit();
		
	}
	/**
	 * Returns the code's position in payCode_mm, or -1 if it is not listed.
	 */
	private static int getItemId(String item){
		int itemId=-1;
		for (int i = 0; i < GMessage.payCode_mm.length; i++) {
			if (item.equals(GMessage.payCode_mm[i])) {
				itemId=i;
				return itemId;
			}
		}
		return itemId;
	}
	public static void addData(String payCode) {
		list.add(payCode);
		saveOneData();
		
	}
	public static void removeData(int count) {
		removeOneData(count);
		list.clear();
		
	}
	public static int getListSize() {
		return list.size;
		
	}
	
}
