package com.jh.admanagerinterface.dto;

/**
 * One ad setting: the platform, its rate and the position it serves, with that platform's ids.
 */
public class PlatformADDto {
	private String adPlat;
	private String adRate;
	private String adPos;
	private String adId;
	private String adappid;

	public String getAdPlat() {
		return adPlat;
	}

	public void setAdPlat(String adPlat) {
		this.adPlat = adPlat;
	}

	public String getAdRate() {
		return adRate;
	}

	public void setAdRate(String adRate) {
		this.adRate = adRate;
	}

	public String getAdPos() {
		return adPos;
	}

	public void setAdPos(String adPos) {
		this.adPos = adPos;
	}

	public String getAdId() {
		return adId;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public String getAdappid() {
		return adappid;
	}

	public void setAdappid(String adappid) {
		this.adappid = adappid;
	}
}
