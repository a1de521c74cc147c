/*
 * Declares one global mutable flag, isSiwang, initially false.
 */
package com.selrelio;

/**
 * 游戏配置类
 * 
 */
public class Config {

	public static boolean isSiwang = false;
}
