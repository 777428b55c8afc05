package com.jh.util;

import android.content.Context;

/**
 * Stand-in for the maker's utility library: dp to pixels by the display's density.
 */
public class DensityUtil {
	public static int dip2px(Context context, float dpValue) {
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
