package com.jh.APP05f177b09fdb49a7be9fe98e7fd63078.news;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
