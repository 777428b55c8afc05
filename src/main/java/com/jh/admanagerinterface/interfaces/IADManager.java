/*
 * Contract other components use to store and read ad settings by platform and position, and to get
 * the platform for a position; every call takes a Context.
 */
package com.jh.admanagerinterface.interfaces;

import android.content.Context;

import com.jh.admanagerinterface.dto.PlatformADDto;

import java.util.List;

/**
 * The ad-settings store that other components call.
 */
public interface IADManager {
	void insertPlatformADDto(Context context, PlatformADDto add);

	List<PlatformADDto> getADConfig(Context context);

	PlatformADDto getSpecialConfig(Context context, String adplat, String adpos);

	String getADPlat(Context context, String adpos);
}
