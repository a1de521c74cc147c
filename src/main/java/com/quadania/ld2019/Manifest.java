package com.quadania.ld2019;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  /**
   * Permission names declared in the app manifest, kept as string constants.
   */
  public static final class permission {
    public static final String INTERACT_ACROSS_USERS_FULL="android.permission.INTERACT_ACROSS_USERS_FULL";
  }
}
