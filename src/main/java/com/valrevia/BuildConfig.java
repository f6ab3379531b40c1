package com.valrevia;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
